package com.daltetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.mdx.framework.server.api.base.Msg_Post;
import com.mdx.framework.server.api.base.Msg_Request;
import com.mdx.framework.server.api.base.Msg_Retn;
import com.squareup.wire.Wire;

import org.json.JSONObject;
import org.junit.Test;

import java.net.URL;
import java.util.ArrayList;

import apiserver.ApiServer;

public class ServerTest {
	/** Answers from its data; refuses unknown ids, names and empty Retn fields. */
	@Test
	public void answersAndRefuses() throws Exception {
		ApiServer server = new ApiServer(0);
		try {
			String url = "http://127.0.0.1:" + server.getPort() + "/";
			Msg_Retn r = post(url, "api", "ProTypeList", "parentid", "c1");
			assertEquals("MCateList", r.returnMethod);
			var list = new JSONObject(r.retnMessage.utf8()).getJSONArray("list");
			assertEquals("2 c11 c12", list.length() + " " + list.getJSONObject(0).getString("ID") + " "
					+ list.getJSONObject(1).getString("ID"));
			String[][] bad = { { "api", "Product", "proid", "pr9" }, { "api", "Nope" },
					{ "api", "Retn", "contact", "c", "tel", "t", "email", "", "message", "m" } };
			for (String[] b : bad) {
				r = post(url, b);
				assertNotEquals(0, (int) r.errorCode);
				assertFalse(r.errorMsg.isEmpty());
			}
			assertEquals(0, server.messages.size());
		} finally {
			server.stop();
		}
	}

	private static Msg_Retn post(String url, String... kv) throws Exception {
		var posts = new ArrayList<Msg_Post>();
		for (int i = 0; i < kv.length; i += 2)
			posts.add(new Msg_Post(kv[i], kv[i + 1]));
		var c = new URL(url).openConnection();
		c.setDoOutput(true);
		c.getOutputStream().write(new Msg_Request.Builder().posts(posts).build().toByteArray());
		return new Wire().parseFrom(c.getInputStream().readAllBytes(), Msg_Retn.class);
	}
}
