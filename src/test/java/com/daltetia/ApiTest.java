/*
 * Calls every API wrapper against the ApiServer and checks which ids reach the named callback on
 * Parent. check clears son, runs the load, pumps the main looper until a callback sets son, and
 * then asserts that a nonzero error, null data and a null expected id string always occur
 * together.
 */
package com.daltetia;

import static com.mobile.news.proto.ApisFactory.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.mdx.framework.server.api.Son;
import com.mobile.news.proto.MAppNews;
import com.mobile.news.proto.apis.ApiMCateList;
import com.mobile.news.proto.apis.ApiMNewsList;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ApiTest extends AppTest {
	/**
	 * Each public method is a callback named in a load call. It reduces the reply to comma-joined
	 * ids so that one string comparison checks the whole reply.
	 */
	public static class Parent {
		Object data;
		Son son;
		String ids;

		public void menus(MAppNews.MenuList d, Son s) {
			put(d, s, d.menus.stream().map(m -> m.mid));
		}

		public void cates(MAppNews.MCateList d, Son s) {
			put(d, s, d.list.stream().map(m -> m.mid));
		}

		public void news(MAppNews.MNewsList d, Son s) {
			put(d, s, d.news.stream().map(m -> m.mid));
		}

		public void products(MAppNews.MProductList d, Son s) {
			put(d, s, d.products.stream().map(m -> m.mid));
		}

		public void one(MAppNews.MNews d, Son s) {
			put(d, s, Stream.of(d.mid));
		}

		public void product(MAppNews.MProduct d, Son s) {
			// ofNullable lets the refused product request reach put with null data instead of
			// throwing, and the last check depends on that.
			put(d, s, Stream.ofNullable(d).map(m -> m.mid));
		}

		public void retn(MAppNews.Retn d, Son s) {
			put(d, s, Stream.of(d.message));
		}

		void put(Object d, Son s, Stream<String> id) {
			data = d;
			ids = id.collect(Collectors.joining(","));
			// son is set last, so waitFor sees it only after data and ids are already in place.
			son = s;
		}
	}

	private final Parent p = new Parent();
	private final Activity a = Robolectric.buildActivity(Activity.class).setup().get();

	/** Each call's name and parameters reach the server; its reply or error reaches its callback. */
	@Test
	public void everyCall() {
		check("m1,m2,m3,m4,m5,m6,m7,m8,m9,m10,m11", () -> getApiMenu().load(a, p, "menus"));
		check("mo1,mo2", () -> getApiMore().load(a, p, "menus"));
		check("b1,b2", () -> getApiBanner().load(a, p, "menus"));
		check("o1,o2", () -> getApiOverAll().load(a, p, "menus"));
		check("bg1", () -> getApiBackGround().load(a, p, "menus"));
		check("c11,c12", () -> getApiProTypeList().load(a, p, "cates", "c1"));
		check("c21,c22", () -> new ApiMCateList().load(a, p, "cates", "c2"));
		check("t1,t2", () -> getApiNewTypeList().load(a, p, "cates", ""));
		check("n1,n2", () -> getApiNewsList().load(a, p, "news", "t1", null));
		check("n3,n4", () -> new ApiMNewsList().load(a, p, "news", "t2", ""));
		check("n2", () -> getApiNew().load(a, p, "one", "n2", ""));
		check("pf1", () -> getApiProfile().load(a, p, "one", "pf1", ""));
		check("pr3", () -> getApiMProductList().load(a, p, "products", "c12", "", "1", "10"));
		check("pr2", () -> getApiMProductList().load(a, p, "products", "c1", "", "2", "1"));
		check("pr2", () -> getApiProduct().load(a, p, "product", "pr2", ""));
		check("留言成功", () -> getApiRetn().load(a, p, "retn", "c", "t", "e", "m"));
		// The last message the server recorded holds the four Retn parameters in the order they
		// were passed.
		assertEquals("{contact=c, tel=t, email=e, message=m}",
				server.messages.get(server.messages.size() - 1).toString());
		check(null, () -> getApiProduct().load(a, p, "product", "nope", ""));
	}

	private void check(String ids, Runnable load) {
		// son is cleared first so that a reply left over from the previous call cannot end the
		// wait.
		p.son = null;
		load.run();
		waitFor(() -> p.son != null);
		// A null expected id string means the call must fail, with a nonzero error and null data.
		assertEquals(ids == null, p.son.getError() != 0);
		assertEquals(ids == null, p.data == null);
		if (ids != null)
			assertEquals(ids, p.ids);
	}
}
