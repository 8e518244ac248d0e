/*
 * Checks that the MAppNews models read their fields from a JSONObject and build their lists from a
 * JSONArray stored under each list's own key.
 */
package com.daltetia;

import static org.junit.Assert.assertEquals;

import com.mobile.news.proto.MAppNews;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class DataTest {
	/** Exact keys, "" for absent or null values, one list element per array entry. */
	@Test
	public void keysAndLists() throws Exception {
		// Keys here differ only in case, so each model's choice between ID and id, or linkID and
		// linkid, shows which exact key it reads; title is a JSON null.
		var j = new JSONObject("{ID:'A',id:'a',linkID:'L',linkid:'l',title:null}");
		var menu = new MAppNews.Menu(j);
		// Expected "A L   ": mid is A and linkid is L, then title and url are both empty, so a
		// null title and a missing url both read as "".
		assertEquals("A L   ", menu.mid + " " + menu.linkid + " " + menu.title + " " + menu.url + " ");
		assertEquals("A", new MAppNews.MCate(j).mid);
		assertEquals("A", new MAppNews.MProduct(j).mid);
		assertEquals("a", new MAppNews.MNews(j).mid);
		var two = new JSONArray("[{ID:'1',id:'x'},{ID:'2',id:'y'}]");
		assertEquals("2", new MAppNews.MenuList(new JSONObject().put("menus", two)).menus.get(1).mid);
		assertEquals("2", new MAppNews.MCateList(new JSONObject().put("list", two)).list.get(1).mid);
		// MNews reads the lowercase id, so its second entry gives y where the other models give 2.
		assertEquals("y", new MAppNews.MNewsList(new JSONObject().put("news", two)).news.get(1).mid);
		var pl = new MAppNews.MProductList(new JSONObject().put("products", two));
		assertEquals("2 2", pl.products.size() + " " + pl.products.get(1).mid);
	}
}
