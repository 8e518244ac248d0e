/*
 * Checks where a tapped menu leads. tap builds a Menu from a menutype and url, fills a GridItem (k
 * 0) or a GridItem1 (k 1) with it and clicks it. describe reduces the started intent to its class
 * or action, its data and its extras, so both cell kinds must route every type the same way.
 */
package com.daltetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.daltetia.act.FragmentChangeQyAct;
import com.daltetia.item.GridItem;
import com.daltetia.item.GridItem1;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;
import com.mobile.news.proto.MAppNews;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Menu routes of GridItem and GridItem1. */
public class RoutesTest extends AppTest {
	@Test
	public void homeCellOpensProfile() {
		FragmentChangeQyAct act = Robolectric.setupActivity(FragmentChangeQyAct.class);
		GridView grid = act.findViewById(R.id.gridview);
		waitFor(() -> grid.getChildCount() > 0);
		grid.getChildAt(0).findViewById(R.id.linear).performClick();
		// The first home cell is the profile menu; its mark arrives as detail and its linkID as
		// linkid.
		assertEquals("AboutAct null title=公司简介 detail=了解我们 linkid=pf1", describe(shadowOf(act).getNextStartedActivity()));
	}

	@Test
	public void eachTypeRoutes() throws Exception {
		// Each case holds menutype, url and the expected description; a URL menu opens a web page
		// for http and https, and a call, SMS or mail action by scheme, with sms: turned into
		// smsto:.
		String[][] cases = { { "Profile", "", "AboutAct null title=T detail=D linkid=L" },
				{ "OverAll", "", "PanoramicView null title=T" },
				{ "Message", "", "OnlineMessageAct null title=T detail=D" },
				{ "ProductList", "", "ProductListAct null" }, { "NewsList", "", "NewsAct null" },
				{ "NewTypeList", "", "NewsAct null title=T" }, { "ProTypeList", "", "ProTypeListAct null id=L" },
				{ "URL", "http://h/", "WebViewAct null title=T url=http://h/" },
				{ "URL", "https://h/", "WebViewAct null title=T url=https://h/" },
				{ "URL", "tel:1", "android.intent.action.CALL tel:1" },
				{ "URL", "sms:1", "android.intent.action.SENDTO smsto:1" },
				{ "URL", "mailto:a@b", "android.intent.action.SENDTO mailto:a@b" } };
		Activity act = Robolectric.setupActivity(Activity.class);
		for (int k = 0; k < 2; k++) {
			for (String[] c : cases)
				assertEquals(c[2], describe(tap(act, k, c[0], c[1])));
			// With activity checking on, an intent that no activity can handle fails, so the
			// mailto route shows the 不存在邮箱 toast and starts nothing.
			shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
			ShadowToast.reset();
			assertNull(tap(act, k, "URL", "mailto:a@b"));
			assertEquals("不存在邮箱", ShadowToast.getTextOfLatestToast());
			// Checking is turned off again so the next k pass starts from the default.
			shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
		}
	}

	private static Intent tap(Activity act, int k, String type, String url) throws Exception {
		// mark comes back as the detail extra, and linkID as linkid or id, depending on the route.
		MAppNews.Menu m = new MAppNews.Menu(new JSONObject().put("menutype", type).put("url", url)
				.put("title", "T").put("mark", "D").put("linkID", "L"));
		if (k == 0) {
			GridItem g = new GridItem(act);
			g.setData(m);
			g.findViewById(R.id.linear).performClick();
		} else {
			GridItem1 g = new GridItem1(act);
			g.setData(m);
			g.findViewById(R.id.btn).performClick();
		}
		return shadowOf(act).getNextStartedActivity();
	}

	private static String describe(Intent in) {
		// Everything up to the last dot is stripped from the short class name; an intent without a
		// component shows its action.
		String d = (in.getComponent() == null ? in.getAction() : in.getComponent().getShortClassName().replaceAll(".*\\.", "")) + " " + in.getData();
		// Only extras that are present are listed, always in this fixed order.
		for (String k : new String[] { "title", "detail", "linkid", "id", "url" })
			if (in.hasExtra(k))
				d += " " + k + "=" + in.getStringExtra(k);
		return d;
	}
}
