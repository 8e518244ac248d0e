/*
 * Opens the product type list for category c1 and checks that it lists c1's children, c11 and c12.
 * It also checks that a ProtypeItem row opens ProductListAct for that child, with the child's id
 * and name as extras.
 */
package com.daltetia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.daltetia.act.ProTypeListAct;
import com.daltetia.act.ProductListAct;
import com.daltetia.item.ProtypeItem;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;
import com.mdx.framework.adapter.MAdapter;
import com.mobile.news.proto.MAppNews;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProductTypesTest extends AppTest {
	/** The children of c1 show, and a row opens their product list. */
	@Test
	public void showsChildrenAndOpensList() {
		ProTypeListAct act = Robolectric.buildActivity(ProTypeListAct.class,
				new Intent().putExtra("id", "c1")).setup().get();
		ListView lv = act.findViewById(R.id.listview);
		waitFor(() -> lv.getAdapter() != null);
		// The MAdapter inside the header wrapper gives back the MCate items by position.
		MAdapter<?> a = (MAdapter<?>) ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
		assertEquals(2, a.getCount());
		assertEquals("c11", ((MAppNews.MCate) a.get(0)).mid);
		assertEquals("c12", ((MAppNews.MCate) a.get(1)).mid);
		// Row 1 is built fresh, so its click carries category c12.
		View row = a.getView(1, null, lv);
		assertTrue(row instanceof ProtypeItem);
		row.findViewById(R.id.linear).performClick();
		Intent in = shadowOf(act).getNextStartedActivity();
		assertEquals(ProductListAct.class.getName(), in.getComponent().getClassName());
		assertEquals("c12", in.getStringExtra("id"));
		assertEquals("冰箱", in.getStringExtra("name"));
	}
}
