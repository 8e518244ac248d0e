/*
 * Carries a reply as a Wire protobuf message: a required integer errorCode and errorMsg string,
 * plus an optional returnMethod name and an opaque retnMessage byte payload. Builder collects the
 * four fields, and build() checks the two required ones before calling the private constructor;
 * the public constructor stores its arguments unchecked. The DEFAULT_ constants are not applied
 * here, so an unset field stays null rather than taking 0 or an empty value.
 */
package com.mdx.framework.server.api.base;

import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

public final class Msg_Retn extends Message {

	private static final long serialVersionUID = 1L;
	public static final Integer DEFAULT_ERRORCODE = 0;
	public static final String DEFAULT_ERRORMSG = "";
	public static final String DEFAULT_RETURNMETHOD = "";
	public static final ByteString DEFAULT_RETNMESSAGE = ByteString.EMPTY;

	@ProtoField(tag = 1, type = INT32, label = REQUIRED)
	public Integer errorCode;

	@ProtoField(tag = 2, type = STRING, label = REQUIRED)
	public String errorMsg;

	@ProtoField(tag = 3, type = STRING)
	public String returnMethod;

	@ProtoField(tag = 4, type = BYTES)
	public ByteString retnMessage;

	public Msg_Retn(Integer errorCode, String errorMsg, String returnMethod,
			ByteString retnMessage) {
		this.errorCode = errorCode;
		this.errorMsg = errorMsg;
		this.returnMethod = returnMethod;
		this.retnMessage = retnMessage;
	}

	private Msg_Retn(Builder builder) {
		this(builder.errorCode, builder.errorMsg, builder.returnMethod,
				builder.retnMessage);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof Msg_Retn))
			return false;
		Msg_Retn o = (Msg_Retn) other;
		// All four fields take part, including the byte payload, which ByteString compares by
		// content.
		return equals(errorCode, o.errorCode) && equals(errorMsg, o.errorMsg)
				&& equals(returnMethod, o.returnMethod)
				&& equals(retnMessage, o.retnMessage);
	}

	@Override
	public int hashCode() {
		// Each field is folded in as hash * 37 + field hash in declaration order; for example
		// errorCode 1 with every other field null gives ((1 * 37 + 0) * 37 + 0) * 37 + 0 = 50653,
		// which is cached, while a result of 0 is recomputed on every call.
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = (errorCode != null ? errorCode.hashCode() : 0);
			hashCode = hashCode * 37
					+ (errorMsg != null ? errorMsg.hashCode() : 0);
			hashCode = hashCode * 37
					+ (returnMethod != null ? returnMethod.hashCode() : 0);
			hashCode = hashCode * 37
					+ (retnMessage != null ? retnMessage.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<Msg_Retn> {

		private static final long serialVersionUID = 1L;
		public Integer errorCode;
		public String errorMsg;
		public String returnMethod;
		public ByteString retnMessage;

		public Builder() {
		}

		public Builder(Msg_Retn message) {
			super(message);
			if (message == null)
				return;
			this.errorCode = message.errorCode;
			this.errorMsg = message.errorMsg;
			this.returnMethod = message.returnMethod;
			this.retnMessage = message.retnMessage;
		}

		public Builder errorCode(Integer errorCode) {
			this.errorCode = errorCode;
			return this;
		}

		public Builder errorMsg(String errorMsg) {
			this.errorMsg = errorMsg;
			return this;
		}

		public Builder returnMethod(String returnMethod) {
			this.returnMethod = returnMethod;
			return this;
		}

		public Builder retnMessage(ByteString retnMessage) {
			this.retnMessage = retnMessage;
			return this;
		}

		@Override
		public Msg_Retn build() {
			// Throws if errorCode or errorMsg is null; returnMethod and retnMessage may be left
			// unset.
			checkRequiredFields();
			return new Msg_Retn(this);
		}
	}
}
