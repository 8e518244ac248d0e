/*
 * Checks the news screen: one tab per news type from the server, and a list per tab whose row
 * class depends on each item's image count. It also checks a tap through to NewsWebAct, and the
 * single untabbed list shown when the types request fails. rows builds every row view from the
 * list's inner adapter and keeps the views in list, so a test can click one afterwards.
 */
package com.daltetia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.act.NewsAct;
import com.daltetia.act.NewsWebAct;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.widget.MPageListView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NewsTest extends AppTest {
	/** A tab per news type, its list of that type, row kind by image count; a tap opens the page. */
	@Test
	public void tabsListsAndRows() {
		NewsAct act = Robolectric.setupActivity(NewsAct.class);
		LinearLayout tabs = act.findViewById(R.id.tabs);
		// Two tabs, one for each news type the server returns.
		waitFor(() -> tabs.getChildCount() == 2);
		assertEquals("公司新闻 行业动态", ((TextView) tabs.getChildAt(0)).getText() + " "
				+ ((TextView) tabs.getChildAt(1)).getText());
		// Each row's class name shows the row kind chosen for that item, here NewsItem1 and then
		// NewsItem2 in the first tab.
		assertEquals("NewsItem1 公司乔迁新址,NewsItem2 年度新品发布会,", rows(act));
		tabs.getChildAt(1).performClick();
		// A tab click switches the list through posted work, so the main looper is idled before
		// rows reads the new list.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("NewsItem3 行业展会回顾,NewsItem2 家电市场走势,", rows(act));
		// list now holds the second tab's rows; row 0 is the NewsItem3 whose tap opens the page
		// with id n3.
		list[0].findViewById(R.id.linear).performClick();
		Intent in = shadowOf(act).getNextStartedActivity();
		assertEquals(NewsWebAct.class.getName() + " n3 行业展会回顾", in.getComponent().getClassName() + " "
				+ in.getStringExtra("id") + " " + in.getStringExtra("name"));
	}

	/** Without news types (server refusing) one list with id "" is shown. */
	@Test
	public void refusedShowsOneList() {
		// Nothing listens on port 1 of localhost, so no news types come back.
		ApiManager.url = "http://127.0.0.1:1/";
		NewsAct act = Robolectric.setupActivity(NewsAct.class);
		waitFor(() -> act.getFragmentManager().findFragmentById(R.id.content) != null);
		assertEquals("", act.getFragmentManager().findFragmentById(R.id.content).getArguments().getString("id"));
		assertEquals(0, ((LinearLayout) act.findViewById(R.id.tabs)).getChildCount());
	}

	private View[] list;

	private String rows(NewsAct act) {
		MPageListView[] lv = new MPageListView[1];
		// lv is a one-slot array because the lambda can only capture effectively final locals; the
		// list view is found again on every poll because a tab change can replace it.
		waitFor(() -> (lv[0] = act.findViewById(R.id.listview)) != null && lv[0].getAdapter() != null);
		// The list view wraps its adapter in a HeaderViewListAdapter, so the inner adapter gives
		// the item count without header rows.
		var a = ((HeaderViewListAdapter) lv[0].getAdapter()).getWrappedAdapter();
		list = new View[a.getCount()];
		String s = "";
		for (int i = 0; i < list.length; i++) {
			// Each view is built fresh, with no view to reuse, so every row holds its own item.
			list[i] = a.getView(i, null, lv[0]);
			s += list[i].getClass().getSimpleName() + " " + ((TextView) list[i].findViewById(R.id.title)).getText() + ",";
		}
		return s;
	}
}
