/*
 * Drives the home activity against the test server, where the menu grid and banner fill
 * asynchronously, so each check first polls with waitFor from AppTest. One test goes from the
 * filled grid to a banner tap and then the 更多 button. The other gives one GridItem two menus in
 * turn, to show that the second setData replaces the first banner instead of adding to it.
 */
package com.daltetia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltetia.act.FragmentChangeQyAct;
import com.daltetia.act.MoreAct;
import com.daltetia.act.NewsWebAct;
import com.daltetia.item.GridItem;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.widget.banner.NoCurr;
import com.mobile.news.proto.MAppNews;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Home: banner and menu grid from the server; 更多 opens MoreAct. */
public class HomeTest extends AppTest {
	@Test
	public void homeFills() {
		FragmentChangeQyAct act = Robolectric.setupActivity(FragmentChangeQyAct.class);
		GridView grid = act.findViewById(R.id.gridview);
		ViewGroup banner = act.findViewById(R.id.banner);
		// Both must hold: the grid has more than one child, and the banner's first child has
		// become the NoCurr that holds the tiles.
		waitFor(() -> grid.getChildCount() > 1 && banner.getChildAt(0) instanceof NoCurr);
		// Eleven is the number of menus the server returns; only the first two titles are checked.
		assertEquals(11, grid.getAdapter().getCount());
		String[] titles = { "公司简介", "全景展示" };
		for (int i = 0; i < 2; i++)
			assertEquals(titles[i], ((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText().toString());
		ImageView logo = grid.getChildAt(1).findViewById(R.id.logo);
		// Images load separately from the grid fill, so the logo drawable is awaited on its own.
		waitFor(() -> logo.getDrawable() != null);
		// The NoCurr's first child is the row of banner tiles; index 1 is the second banner.
		ViewGroup tiles = (ViewGroup) ((NoCurr) banner.getChildAt(0)).getChildAt(0);
		assertEquals(2, tiles.getChildCount());
		tiles.getChildAt(1).findViewById(R.id.image).performClick();
		Intent in = shadowOf(act).getNextStartedActivity();
		assertEquals(NewsWebAct.class.getName(), in.getComponent().getClassName());
		assertEquals("限时优惠", in.getStringExtra("title"));
		// The expected url is built on ApiManager.url, so it follows wherever that currently
		// points.
		assertEquals(ApiManager.url + "page/banner2.html", in.getStringExtra("url"));
		act.findViewById(R.id.more).performClick();
		assertEquals(MoreAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
	}

	/** A reused cell shows only the background images of its new menu. */
	@Test
	public void reusedCellShowsItsOwnBanner() throws Exception {
		GridItem cell = new GridItem(RuntimeEnvironment.getApplication());
		String red = ApiManager.url + "img/red.png";
		// The background field holds comma-separated image URLs: two here and only one in the next
		// call.
		cell.setData(new MAppNews.Menu(new JSONObject().put("background", red + "," + red)));
		cell.setData(new MAppNews.Menu(new JSONObject().put("background", red)));
		ViewGroup img = cell.findViewById(R.id.img);
		assertEquals(1, img.getChildCount());
		assertEquals(1, ((ViewGroup) ((NoCurr) img.getChildAt(0)).getChildAt(0)).getChildCount());
	}
}
