/*
 * Opens ProductDetailAct for a product id served by the test server and checks the filled fields,
 * the product page, link handling and the image tap. ids lists the five optional fields in display
 * order; open replaces act, so view always reads from the latest activity.
 */
package com.daltetia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.daltetia.act.ProductDetailAct;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;
import com.mdx.framework.dialog.PhotoShow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ProductDetailTest extends AppTest {
	ProductDetailAct act;
	int[] ids = { R.id.spec, R.id.code, R.id.pp, R.id.yyfw, R.id.xg };

	TextView view(int id) {
		return act.findViewById(id);
	}

	void open(String id) {
		act = Robolectric.buildActivity(ProductDetailAct.class, new Intent().putExtra("id", id)).setup().get();
	}

	/** pr3 shows its fields, its page and, on a tap, its images. */
	@Test
	public void showsProduct() {
		open("pr3");
		// The name fills only after the request returns, so a non-empty name marks the load as
		// done.
		waitFor(() -> view(R.id.name).length() > 0);
		assertEquals("双门冰箱", view(R.id.name).getText().toString());
		assertEquals("￥9.90", view(R.id.price).getText().toString());
		// Each optional field shows a label prefix before its value, in the order of ids.
		String[] shown = { "产品规格：200升", "产品型号：BX-200", "产品品牌：示例电器", "产品简介：免费送货", "产品相关：保鲜盒" };
		for (int i = 0; i < 5; i++)
			assertEquals(shown[i], view(ids[i]).getText().toString());
		WebView web = act.findViewById(com.mdx.framework.R.id.webview);
		// The page URL uses the port of the running test server.
		assertEquals("http://127.0.0.1:" + server.getPort() + "/page/product3.html", shadowOf(web).getLastLoadedUrl());
		// The mailto link must go out as a SENDTO activity, as it does in the news page.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:a@b.c");
		assertEquals(Intent.ACTION_SENDTO, shadowOf(act).getNextStartedActivity().getAction());
		act.findViewById(R.id.img).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof PhotoShow);
	}

	/** A zero price reads 价格面议 and empty fields hide; an unknown id changes nothing. */
	@Test
	public void zeroPriceEmptyFieldsAndUnknownId() {
		open("pr4");
		waitFor(() -> view(R.id.name).length() > 0);
		assertEquals("价格面议", view(R.id.price).getText().toString());
		for (int id : ids)
			assertEquals(View.GONE, view(id).getVisibility());
		int before = ShadowDialog.getShownDialogs().size();
		open("nope");
		// Skipping the first before dialogs leaves out those from the pr4 activity, so the wait
		// ends once the dialogs shown for nope have closed.
		waitFor(() -> ShadowDialog.getShownDialogs().stream().skip(before).noneMatch(Dialog::isShowing));
		assertEquals(0, view(R.id.name).length());
		// With no data the fields keep their layout state and stay visible, unlike the hidden
		// empty fields of pr4.
		assertEquals(View.VISIBLE, view(R.id.spec).getVisibility());
	}
}
