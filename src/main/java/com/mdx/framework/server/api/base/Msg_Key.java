/*
 * Holds a pair of optional strings, code and value, as a Wire protobuf message under tags 1 and 2,
 * and Msg_Update carries a list of these as its keys. Instances come either from the public
 * constructor or from Builder, whose build() hands its fields to the private constructor; neither
 * path checks anything, so either field may be null.
 */
package com.mdx.framework.server.api.base;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Msg_Key extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_VALUE = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String code;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String value;

	public Msg_Key(String code, String value) {
		this.code = code;
		this.value = value;
	}

	private Msg_Key(Builder builder) {
		this(builder.code, builder.value);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof Msg_Key))
			return false;
		Msg_Key o = (Msg_Key) other;
		return equals(code, o.code) && equals(value, o.value);
	}

	/**
	 * The hash is cached in the base class's hashCode field, where 0 means not yet computed; a key
	 * with both fields null hashes to 0 and is therefore recomputed on every call.
	 */
	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = (code != null ? code.hashCode() : 0);
			hashCode = hashCode * 37 + (value != null ? value.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends
			Message.Builder<Msg_Key> {

		private static final long serialVersionUID = 1L;
		public String code;
		public String value;

		public Builder() {
		}

		public Builder(Msg_Key message) {
			super(message);
			if (message == null)
				return;
			this.code = message.code;
			this.value = message.value;
		}

		public Builder code(String code) {
			this.code = code;
			return this;
		}

		public Builder value(String value) {
			this.value = value;
			return this;
		}

		@Override
		public Msg_Key build() {
			return new Msg_Key(this);
		}
	}
}
