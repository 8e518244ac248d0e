/*
 * Wraps a request as a Wire protobuf message: a repeated list of Msg_Post name/value pairs under
 * tag 1 and an opaque byte payload under tag 2. Both fields are optional, so build() makes no
 * required-field check and goes straight to the private constructor, and the list given to the
 * public constructor passes through Wire's immutableCopyOf before it is stored.
 */
package com.mdx.framework.server.api.base;

import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Label.REPEATED;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

public final class Msg_Request extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<Msg_Post> DEFAULT_POSTS = Collections
			.emptyList();
	public static final ByteString DEFAULT_REQUESTMESSAGE = ByteString.EMPTY;

	@ProtoField(tag = 1, messageType = Msg_Post.class, label = REPEATED)
	public List<Msg_Post> posts;

	@ProtoField(tag = 2, type = BYTES)
	public ByteString requestMessage;

	public Msg_Request(List<Msg_Post> posts, ByteString requestMessage) {
		this.posts = immutableCopyOf(posts);
		this.requestMessage = requestMessage;
	}

	private Msg_Request(Builder builder) {
		this(builder.posts, builder.requestMessage);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof Msg_Request))
			return false;
		Msg_Request o = (Msg_Request) other;
		// Lists compare element by element through Msg_Post.equals, so the same posts in another
		// order are not equal.
		return equals(posts, o.posts)
				&& equals(requestMessage, o.requestMessage);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// A null list contributes 1 rather than 0, so with both fields null the hash is 1 * 37
			// + 0 = 37 instead of the 0 that would force recomputation on every call.
			hashCode = (posts != null ? posts.hashCode() : 1);
			hashCode = hashCode
					* 37
					+ (requestMessage != null ? requestMessage.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<Msg_Request> {

		private static final long serialVersionUID = 1L;
		public List<Msg_Post> posts;
		public ByteString requestMessage;

		public Builder() {
		}

		public Builder(Msg_Request message) {
			super(message);
			if (message == null)
				return;
			this.posts = copyOf(message.posts);
			this.requestMessage = message.requestMessage;
		}

		public Builder posts(List<Msg_Post> posts) {
			this.posts = checkForNulls(posts);
			return this;
		}

		public Builder requestMessage(ByteString requestMessage) {
			this.requestMessage = requestMessage;
			return this;
		}

		@Override
		public Msg_Request build() {
			return new Msg_Request(this);
		}
	}
}
