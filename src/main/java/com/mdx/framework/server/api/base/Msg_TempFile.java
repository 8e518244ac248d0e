/*
 * Describes one file as a Wire protobuf message: a required filename under tag 1, plus an optional
 * long filesize, a filepath string and two long values, createtime and tempTime, under tags 2 to
 * 5. Msg_TempFiles holds a list of these. Values go through Builder's fluent setters into build(),
 * which checks only filename before handing every field to the private constructor. The public
 * constructor takes all five positionally and checks nothing.
 */
package com.mdx.framework.server.api.base;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Msg_TempFile extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_FILENAME = "";
	public static final Long DEFAULT_FILESIZE = 0L;
	public static final String DEFAULT_FILEPATH = "";
	public static final Long DEFAULT_CREATETIME = 0L;
	public static final Long DEFAULT_TEMPTIME = 0L;

	@ProtoField(tag = 1, type = STRING, label = REQUIRED)
	public String filename;

	@ProtoField(tag = 2, type = INT64)
	public Long filesize;

	@ProtoField(tag = 3, type = STRING)
	public String filepath;

	@ProtoField(tag = 4, type = INT64)
	public Long createtime;

	@ProtoField(tag = 5, type = INT64)
	public Long tempTime;

	/**
	 * Arguments are positional, filename and filepath share a type, and so do the three Long
	 * values, so swapping any of them compiles without error; Builder avoids that by naming each
	 * field.
	 */
	public Msg_TempFile(String filename, Long filesize, String filepath,
			Long createtime, Long tempTime) {
		this.filename = filename;
		this.filesize = filesize;
		this.filepath = filepath;
		this.createtime = createtime;
		this.tempTime = tempTime;
	}

	private Msg_TempFile(Builder builder) {
		this(builder.filename, builder.filesize, builder.filepath,
				builder.createtime, builder.tempTime);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof Msg_TempFile))
			return false;
		Msg_TempFile o = (Msg_TempFile) other;
		// Long fields compare with Long.equals, so null and 0 differ: a file with filesize unset
		// is not equal to one with filesize 0, even though DEFAULT_FILESIZE is 0.
		return equals(filename, o.filename) && equals(filesize, o.filesize)
				&& equals(filepath, o.filepath)
				&& equals(createtime, o.createtime)
				&& equals(tempTime, o.tempTime);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = (filename != null ? filename.hashCode() : 0);
			hashCode = hashCode * 37
					+ (filesize != null ? filesize.hashCode() : 0);
			hashCode = hashCode * 37
					+ (filepath != null ? filepath.hashCode() : 0);
			hashCode = hashCode * 37
					+ (createtime != null ? createtime.hashCode() : 0);
			hashCode = hashCode * 37
					+ (tempTime != null ? tempTime.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends
			Message.Builder<Msg_TempFile> {

		private static final long serialVersionUID = 1L;
		public String filename;
		public Long filesize;
		public String filepath;
		public Long createtime;
		public Long tempTime;

		public Builder() {
		}

		/**
		 * A null message yields a builder with every field null, as the no-argument constructor
		 * does.
		 */
		public Builder(Msg_TempFile message) {
			super(message);
			if (message == null)
				return;
			this.filename = message.filename;
			this.filesize = message.filesize;
			this.filepath = message.filepath;
			this.createtime = message.createtime;
			this.tempTime = message.tempTime;
		}

		public Builder filename(String filename) {
			this.filename = filename;
			return this;
		}

		public Builder filesize(Long filesize) {
			this.filesize = filesize;
			return this;
		}

		public Builder filepath(String filepath) {
			this.filepath = filepath;
			return this;
		}

		public Builder createtime(Long createtime) {
			this.createtime = createtime;
			return this;
		}

		public Builder tempTime(Long tempTime) {
			this.tempTime = tempTime;
			return this;
		}

		@Override
		public Msg_TempFile build() {
			// Throws when filename is null; the four optional fields may stay null.
			checkRequiredFields();
			return new Msg_TempFile(this);
		}
	}
}
