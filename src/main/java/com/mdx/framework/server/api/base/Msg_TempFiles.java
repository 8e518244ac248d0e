/*
 * Groups a list of Msg_TempFile entries under tag 4 with an optional long tempSize under tag 1, as
 * a Wire protobuf message. No field is required, so build() goes straight to the private
 * constructor, and the list passes through immutableCopyOf on the way in.
 */
package com.mdx.framework.server.api.base;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Label.REPEATED;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class Msg_TempFiles extends Message {

	private static final long serialVersionUID = 1L;
	public static final Long DEFAULT_TEMPSIZE = 0L;
	public static final List<Msg_TempFile> DEFAULT_FILES = Collections
			.emptyList();

	@ProtoField(tag = 1, type = INT64)
	public Long tempSize;

	/**
	 * Readers and writers match this field by tag 4, not by its position after tempSize, so the
	 * number must not be renumbered.
	 */
	@ProtoField(tag = 4, messageType = Msg_TempFile.class, label = REPEATED)
	public List<Msg_TempFile> files;

	public Msg_TempFiles(Long tempSize, List<Msg_TempFile> files) {
		this.tempSize = tempSize;
		this.files = immutableCopyOf(files);
	}

	private Msg_TempFiles(Builder builder) {
		this(builder.tempSize, builder.files);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof Msg_TempFiles))
			return false;
		Msg_TempFiles o = (Msg_TempFiles) other;
		return equals(tempSize, o.tempSize) && equals(files, o.files);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = (tempSize != null ? tempSize.hashCode() : 0);
			// A null files list adds 1 rather than 0, so a message with both fields null hashes to
			// 0 * 37 + 1 = 1 and stays cached.
			hashCode = hashCode * 37 + (files != null ? files.hashCode() : 1);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends
			Message.Builder<Msg_TempFiles> {

		private static final long serialVersionUID = 1L;
		public Long tempSize;
		public List<Msg_TempFile> files;

		public Builder() {
		}

		public Builder(Msg_TempFiles message) {
			super(message);
			if (message == null)
				return;
			this.tempSize = message.tempSize;
			this.files = copyOf(message.files);
		}

		public Builder tempSize(Long tempSize) {
			this.tempSize = tempSize;
			return this;
		}

		public Builder files(List<Msg_TempFile> files) {
			// Wire's checkForNulls rejects a list holding a null element here, when the list is
			// set rather than at build().
			this.files = checkForNulls(files);
			return this;
		}

		@Override
		public Msg_TempFiles build() {
			return new Msg_TempFiles(this);
		}
	}
}
