package com.daltetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import com.daltetia.act.WebViewAct;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;
import com.mdx.framework.utility.Device;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

public class WebViewTest extends AppTest {
	WebViewAct act;
	WebView web;

	ShadowWebView start(String url) {
		act = Robolectric.buildActivity(WebViewAct.class, new Intent().putExtra("url", url).putExtra("title", "官网")).setup().get();
		web = act.findViewById(R.id.webview);
		return shadowOf(web);
	}

	/** Follows a link and returns what the page then loads. */
	String click(String url) {
		// The client's return value is ignored; the result is whatever URL the WebView loaded
		// last.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
		return shadowOf(web).getLastLoadedUrl();
	}

	@Test
	public void pageLoadsAndLinksGoWhereTheyBelong() {
		ShadowWebView s = start("www.m.firsthost.example/a");
		assertEquals("官网", ((TextView) act.findViewById(R.id.title)).getText().toString());
		assertEquals("http://www.m.firsthost.example/a", s.getLastLoadedUrl());
		// A link on this host gets wxid, set to the device id, appended as a new query.
		assertEquals("http://m.firsthost.example/b?wxid=" + Device.getDevice(), click("http://m.firsthost.example/b"));
		click("tel:4001234567");
		Intent dial = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:4001234567", dial.getDataString());
	}

	@Test
	public void linkRules() {
		start("https://example.org/");
		// When the link already has a query, wxid is added after &.
		assertEquals("https://shop.thirdhost.example/p?id=1&wxid=" + Device.getDevice(), click("https://shop.thirdhost.example/p?id=1"));
		// A host that gets no wxid loads unchanged.
		assertEquals("http://other.example/x", click("http://other.example/x"));
		click("sms:13800000000");
		Intent sms = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:13800000000", sms.getDataString());
		// A mailto link loads nothing, so the last loaded URL is still the previous page.
		assertEquals("http://other.example/x", click("mailto:info@example.com"));
		Intent mail = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:info@example.com", mail.getDataString());
	}

	@Test
	public void fileChooserResultReachesPage() throws Exception {
		start("http://other.example/");
		Uri[] got = new Uri[1];
		ValueCallback<Uri> cb = v -> got[0] = v;
		Object chrome = shadowOf(web).getWebChromeClient();
		// openFileChooser with one ValueCallback argument is found by reflection on the client's
		// runtime class.
		java.lang.reflect.Method open = chrome.getClass().getMethod("openFileChooser", ValueCallback.class);
		open.setAccessible(true);
		open.invoke(chrome, cb);
		Intent chooser = shadowOf(act).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());
		Uri uri = Uri.parse("content://media/1");
		// Delivering the result for the chooser intent hands the same Uri object to the callback.
		shadowOf(act).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
		assertSame(uri, got[0]);
		// A second pick that is cancelled gives the callback null, even though the result intent
		// carries data.
		open.invoke(chrome, cb);
		shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, new Intent().setData(uri));
		assertNull(got[0]);
	}
}
