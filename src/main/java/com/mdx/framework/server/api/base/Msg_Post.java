/*
 * Holds a required name and value string pair as a Wire protobuf message, and Msg_Request carries
 * a list of these as its posts. The public constructor stores whatever it is given, while
 * Builder.build() refuses to create a post unless both fields are set.
 */
package com.mdx.framework.server.api.base;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Msg_Post extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_VALUE = "";

	@ProtoField(tag = 1, type = STRING, label = REQUIRED)
	public String name;

	@ProtoField(tag = 2, type = STRING, label = REQUIRED)
	public String value;

	public Msg_Post(String name, String value) {
		this.name = name;
		this.value = value;
	}

	/**
	 * Used by Builder.build(); setBuilder gives the builder to the Message base so the base class
	 * can take over state the builder holds, such as unknown fields read off the wire.
	 */
	private Msg_Post(Builder builder) {
		this(builder.name, builder.value);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof Msg_Post))
			return false;
		Msg_Post o = (Msg_Post) other;
		return equals(name, o.name) && equals(value, o.value);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = (name != null ? name.hashCode() : 0);
			hashCode = hashCode * 37 + (value != null ? value.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<Msg_Post> {

		private static final long serialVersionUID = 1L;
		public String name;
		public String value;

		public Builder() {
		}

		public Builder(Msg_Post message) {
			super(message);
			if (message == null)
				return;
			this.name = message.name;
			this.value = message.value;
		}

		public Builder name(String name) {
			this.name = name;
			return this;
		}

		public Builder value(String value) {
			this.value = value;
			return this;
		}

		@Override
		public Msg_Post build() {
			// Throws before construction if name or value is still null; an empty string counts as
			// set.
			checkRequiredFields();
			return new Msg_Post(this);
		}
	}
}
