/*
 * Checks NewsWebAct, the page opened by news rows and banners. It loads the url extra, shows a
 * title taken from either title or name plus the time, and shares through Frontia's social share.
 * Its WebViewClient sends tel, sms, mailto and web links to outside activities, and opens image
 * links in a PhotoShow dialog instead of starting anything.
 */
package com.daltetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.baidu.frontia.Frontia;
import com.daltetia.act.NewsWebAct;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;
import com.mdx.framework.dialog.PhotoShow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class NewsWebTest extends AppTest {
	/**
	 * The shadow WebView only records loads, so the unreachable port never matters.
	 */
	private static final String PAGE = "http://127.0.0.1:1/n";

	/** Title under "title" (NewsItem1/2) or "name" (NewsItem3): page, header, time, share. */
	@Test
	public void showsAndShares() {
		// Each pass builds a new activity with the title under a different key; both keys must
		// give the same header and share text.
		for (String key : new String[] { "title", "name" }) {
			Intent in = new Intent().putExtra(key, key + "T").putExtra("url", PAGE).putExtra("time", "2015");
			NewsWebAct act = Robolectric.buildActivity(NewsWebAct.class, in).setup().get();
			WebView web = act.findViewById(com.mdx.framework.R.id.webview);
			assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
			assertEquals(key + "T 2015", ((TextView) act.findViewById(R.id.textView1)).getText() + " "
					+ ((TextView) act.findViewById(R.id.textView2)).getText());
			act.findViewById(R.id.share).performClick();
			var c = Frontia.getSocialShare().getShown();
			assertEquals(key + "T", c.getTitle());
			assertEquals("我在Tino发现了一条有趣的新闻:" + key + "T", c.getContent());
			// Only the ends of the share link and image are checked: the link's id parameter and a
			// QR image request whose msg is an http link.
			assertTrue(c.getLinkUrl().endsWith("id=93bb01eac60144fb84acac1ec139b4e2"));
			assertTrue(c.getImageUri().toString().contains("qr.do?msg=http"));
		}
	}

	/** Links go to their intents; images open PhotoShow instead. */
	@Test
	public void linksAndImages() {
		NewsWebAct act = Robolectric.buildActivity(NewsWebAct.class,
				new Intent().putExtra("url", PAGE)).setup().get();
		WebView web = act.findViewById(com.mdx.framework.R.id.webview);
		var client = shadowOf(web).getWebViewClient();
		// Each pair holds a link and its expected action plus data; sms: becomes smsto: for
		// SENDTO, and a plain web link goes to ACTION_VIEW instead of loading in place.
		String[][] links = { { "http://a.example/p", Intent.ACTION_VIEW + " http://a.example/p" },
				{ "tel:12", Intent.ACTION_DIAL + " tel:12" }, { "sms:12", Intent.ACTION_SENDTO + " smsto:12" },
				{ "mailto:a@b.c", Intent.ACTION_SENDTO + " mailto:a@b.c" } };
		for (String[] l : links) {
			assertTrue(client.shouldOverrideUrlLoading(web, l[0]));
			Intent in = shadowOf(act).getNextStartedActivity();
			assertEquals(l[1], in.getAction() + " " + in.getDataString());
		}
		// One image link uses the image: prefix and the other is a plain URL ending in .jpg; both
		// must open PhotoShow and start no activity.
		String[] images = { "image:http://127.0.0.1:1/a.png", "http://127.0.0.1:1/b.jpg" };
		Dialog[] shown = new Dialog[2];
		for (int i = 0; i < 2; i++) {
			assertTrue(client.shouldOverrideUrlLoading(web, images[i]));
			shown[i] = ShadowDialog.getLatestDialog();
			assertTrue(shown[i] instanceof PhotoShow && shown[i].isShowing());
			assertNull(shadowOf(act).getNextStartedActivity());
		}
		// Once the second image opens, the first dialog is no longer showing.
		assertFalse(shown[0].isShowing());
	}
}
