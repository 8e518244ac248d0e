/*
 * Checks ProductListAct: a side list of categories, and a product list that reloads when a
 * category is tapped. It also checks a search button that slides the left layout, and
 * ProductItem's price text. The field initializer builds the activity for each test; priceRule
 * reuses one ProductItem for every price, so each setData must overwrite the previous text.
 */
package com.daltetia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.*;

import com.daltetia.act.ProductDetailAct;
import com.daltetia.act.ProductListAct;
import com.daltetia.item.ProductItem;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;
import com.mobile.news.proto.MAppNews;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProductListTest extends AppTest {
	ProductListAct act = Robolectric.setupActivity(ProductListAct.class);
	ListView side = act.findViewById(R.id.listview0), lv = act.findViewById(R.id.listview);

	String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** Categories and products fill; a category reloads; a product opens its detail. */
	@Test
	public void browse() {
		waitFor(() -> side.getAdapter() != null && lv.getAdapter() != null);
		HeaderViewListAdapter h = (HeaderViewListAdapter) lv.getAdapter();
		assertEquals(2, side.getAdapter().getCount());
		// The first load shows five products inside the list view's HeaderViewListAdapter.
		assertEquals(5, h.getWrappedAdapter().getCount());
		side.performItemClick(side.getAdapter().getView(1, null, side), 1, 1);
		// A category tap sets a new adapter, so waiting for a different adapter marks the reload.
		waitFor(() -> lv.getAdapter() != h);
		Adapter a = ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
		assertEquals(2, a.getCount());
		// The tapped category's name appears both in the page title and in the header row at
		// position 0 of the outer adapter.
		assertEquals("数码产品", text(act.getWindow().getDecorView(), R.id.title));
		assertEquals("数码产品", text(lv.getAdapter().getView(0, null, lv), R.id.title));
		View row = a.getView(1, null, lv);
		assertTrue(row instanceof ProductItem);
		// The detail intent carries the product's id and name as extras.
		row.findViewById(R.id.rev).performClick();
		Intent in = shadowOf(act).getNextStartedActivity();
		assertEquals(ProductDetailAct.class.getName(), in.getComponent().getClassName());
		assertEquals("pr5", in.getStringExtra("id"));
		assertEquals("数码相机", in.getStringExtra("name"));
	}

	/** The search button slides the page left by the panel's width, and back. */
	@Test
	public void searchSlides() {
		View left = act.findViewById(R.id.leftlayout), btn = act.findViewById(R.id.search_btn);
		// The slide distance is the width of the right-side layout, read before the first click.
		int w = act.findViewById(R.id.ringtlayout).getWidth();
		btn.performClick();
		assertEquals(-w, ((RelativeLayout.LayoutParams) left.getLayoutParams()).leftMargin);
		assertNotNull(left.getAnimation());
		btn.performClick();
		assertEquals(0, ((RelativeLayout.LayoutParams) left.getLayoutParams()).leftMargin);
		// Without a positive width, -w and 0 would both be 0 and the slide checks would prove
		// nothing.
		assertTrue(w > 0);
	}

	/** Prices show with ￥ and zero or empty prices hide. */
	@Test
	public void priceRule() throws Exception {
		ProductItem item = new ProductItem(act);
		// Pairs match by index: any price that reads as zero, such as 0 or 0.00, or an empty price
		// gives an empty text.
		String[] in = { "10", "9.90", "0", "0.00", "" }, out = { "￥10", "￥9.90", "", "", "" };
		for (int i = 0; i < in.length; i++) {
			MAppNews.MProduct p = new MAppNews.MProduct();
			p.price = in[i];
			item.setData(p);
			assertEquals(out[i], text(item, R.id.price));
		}
	}
}
