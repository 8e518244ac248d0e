/*
 * Tests AboutAct against the ApiServer. start builds the activity with fixed extras, checks that
 * the title reaches both header views and the detail the third, and returns the web view's shadow.
 * One test waits for the profile HTML to load; the other waits for the loading dialog to close on
 * an unknown linkid and checks that nothing was loaded.
 */
package com.daltetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.daltetia.act.AboutAct;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

public class AboutTest extends AppTest {
	static ShadowWebView start(String linkid) {
		Intent i = new Intent().putExtra("title", "公司简介").putExtra("detail", "了解我们").putExtra("linkid", linkid);
		AboutAct act = Robolectric.buildActivity(AboutAct.class, i).setup().get();
		assertEquals("公司简介", ((TextView) act.findViewById(R.id.textView)).getText().toString());
		assertEquals("公司简介", ((TextView) act.findViewById(R.id.textView1)).getText().toString());
		assertEquals("了解我们", ((TextView) act.findViewById(R.id.textView2)).getText().toString());
		return shadowOf((WebView) act.findViewById(R.id.webview));
	}

	@Test
	public void profileShowsAsHtml() {
		ShadowWebView web = start("pf1");
		waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
		assertEquals("<p>本公司专业经营家用电器和数码产品。</p><p>欢迎来电垂询。</p>", web.getLastLoadDataWithBaseURL().data);
		assertEquals("text/html", web.getLastLoadDataWithBaseURL().mimeType);
	}

	/** The server refuses an unknown linkid: the page stays empty. */
	@Test
	public void unknownProfileLeavesPageEmpty() {
		ShadowWebView web = start("nope");
		// The test waits for the dialog to close because a refused request never loads data to
		// wait for. This assumes the request showed a dialog.
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertNull(web.getLastLoadDataWithBaseURL());
	}
}
