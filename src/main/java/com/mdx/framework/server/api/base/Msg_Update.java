/*
 * Carries a required int state, an optional int flag, optional url and content strings, and a
 * repeated list of Msg_Key code/value pairs under tag 5, as a Wire protobuf message.
 * Builder.build() checks that state is set and then calls the private constructor. The public
 * constructor stores its arguments unchecked and passes keys through immutableCopyOf.
 */
package com.mdx.framework.server.api.base;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class Msg_Update extends Message {

	private static final long serialVersionUID = 1L;
	public static final Integer DEFAULT_STATE = 0;
	public static final Integer DEFAULT_FLAG = 0;
	public static final String DEFAULT_URL = "";
	public static final String DEFAULT_CONTENT = "";
	public static final List<Msg_Key> DEFAULT_KEYS = Collections
			.emptyList();

	@ProtoField(tag = 1, type = INT32, label = REQUIRED)
	public Integer state;

	@ProtoField(tag = 2, type = INT32)
	public Integer flag;

	@ProtoField(tag = 3, type = STRING)
	public String url;

	@ProtoField(tag = 4, type = STRING)
	public String content;

	@ProtoField(tag = 5, messageType = Msg_Key.class, label = REPEATED)
	public List<Msg_Key> keys;

	/**
	 * The DEFAULT_ constants are not applied here; an omitted flag, url or content stays null,
	 * which equals() treats as different from 0 or an empty string.
	 */
	public Msg_Update(Integer state, Integer flag, String url, String content,
			List<Msg_Key> keys) {
		this.state = state;
		this.flag = flag;
		this.url = url;
		this.content = content;
		this.keys = immutableCopyOf(keys);
	}

	private Msg_Update(Builder builder) {
		this(builder.state, builder.flag, builder.url, builder.content,
				builder.keys);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof Msg_Update))
			return false;
		Msg_Update o = (Msg_Update) other;
		// keys compares element by element through Msg_Key.equals, so two updates with the same
		// keys in another order are not equal.
		return equals(state, o.state) && equals(flag, o.flag)
				&& equals(url, o.url) && equals(content, o.content)
				&& equals(keys, o.keys);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = (state != null ? state.hashCode() : 0);
			hashCode = hashCode * 37 + (flag != null ? flag.hashCode() : 0);
			hashCode = hashCode * 37 + (url != null ? url.hashCode() : 0);
			hashCode = hashCode * 37 + (content != null ? content.hashCode() : 0);
			// The null-list case adds 1, so an update with every field null, or with state 0 and
			// all else null, hashes to 1 rather than 0 and is cached.
			hashCode = hashCode * 37 + (keys != null ? keys.hashCode() : 1);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends
			Message.Builder<Msg_Update> {

		private static final long serialVersionUID = 1L;
		public Integer state;
		public Integer flag;
		public String url;
		public String content;
		public List<Msg_Key> keys;

		public Builder() {
		}

		/**
		 * Lets a caller start from an existing update and change single fields; a null message
		 * gives an empty builder.
		 */
		public Builder(Msg_Update message) {
			super(message);
			if (message == null)
				return;
			this.state = message.state;
			this.flag = message.flag;
			this.url = message.url;
			this.content = message.content;
			this.keys = copyOf(message.keys);
		}

		public Builder state(Integer state) {
			this.state = state;
			return this;
		}

		public Builder flag(Integer flag) {
			this.flag = flag;
			return this;
		}

		public Builder url(String url) {
			this.url = url;
			return this;
		}

		public Builder content(String content) {
			this.content = content;
			return this;
		}

		public Builder keys(List<Msg_Key> keys) {
			this.keys = checkForNulls(keys);
			return this;
		}

		@Override
		public Msg_Update build() {
			// Throws if state is null; state 0 passes, since only null counts as missing.
			checkRequiredFields();
			return new Msg_Update(this);
		}
	}
}
