/*
 * Checks the framework's Wire protocol messages in two ways: each sample message, built with its
 * fields set, must encode to bytes and parse back to an equal message, and builders that leave
 * fields unset must refuse to build.
 */
package com.daltetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.mdx.framework.server.api.base.Msg_Key;
import com.mdx.framework.server.api.base.Msg_Post;
import com.mdx.framework.server.api.base.Msg_Request;
import com.mdx.framework.server.api.base.Msg_Retn;
import com.mdx.framework.server.api.base.Msg_TempFile;
import com.mdx.framework.server.api.base.Msg_TempFiles;
import com.mdx.framework.server.api.base.Msg_Update;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import org.junit.Test;

import java.util.Arrays;

import okio.ByteString;

public class WireTest {
	/** Every message survives a Wire round trip. */
	@Test
	public void roundTrip() throws Exception {
		var post = new Msg_Post.Builder().name("api").value("Menu").build();
		var key = new Msg_Key.Builder().code("k").value("v").build();
		var file = new Msg_TempFile.Builder().filename("f").filesize(3L).filepath("/p")
				.createtime(1L).tempTime(2L).build();
		// Nested and repeated fields are covered too: Msg_Request holds the same post twice and
		// Msg_TempFiles the same file twice, so the round trip must keep duplicates and their
		// order for the lists to compare equal.
		Message[] all = { post, key, file,
				new Msg_Request.Builder().posts(Arrays.asList(post, post))
						.requestMessage(ByteString.encodeUtf8("r")).build(),
				new Msg_Retn.Builder().errorCode(1).errorMsg("e").returnMethod("MenuList")
						.retnMessage(ByteString.encodeUtf8("{}")).build(),
				new Msg_Update.Builder().state(1).flag(2).url("u").content("c").keys(Arrays.asList(key)).build(),
				new Msg_TempFiles.Builder().tempSize(5L).files(Arrays.asList(file, file)).build() };
		// m.getClass() gives the concrete message type, so each byte array is parsed back as the
		// kind it came from.
		for (Message m : all)
			assertEquals(m, new Wire().parseFrom(m.toByteArray(), m.getClass()));
	}

	/** build() refuses a missing required field. */
	@Test
	public void requiredFields() {
		// Each builder sets only one field, so build() is expected to throw IllegalStateException
		// for every one of them.
		Message.Builder<?>[] missing = { new Msg_Post.Builder().name("n"), new Msg_Retn.Builder().errorCode(0),
				new Msg_Update.Builder().flag(1), new Msg_TempFile.Builder().filesize(1L) };
		for (Message.Builder<?> b : missing)
			assertThrows(IllegalStateException.class, b::build);
	}
}
