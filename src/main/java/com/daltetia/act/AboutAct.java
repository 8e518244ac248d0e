/*
 * Shows a profile screen. create copies the title, detail and linkid intent extras into fields,
 * then initViews fills the three text views and asks the Profile API for that linkid. The
 * framework later calls Profile by name with the reply, which puts the description HTML into the
 * web view. goback closes the screen.
 */
package com.daltetia.act;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.mobile.news.proto.ApisFactory;
import com.mobile.news.proto.MAppNews;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

/**
 * Profile page. Title and detail come from the intent, and the linkid extra names the profile
 * whose description is shown as HTML.
 */
public class AboutAct extends MActivity {
	WebView webview;
	TextView txt1, textV1, textV2;
	/**
	 * Empty defaults mean a missing extra shows blank text and sends linkid "" rather than null.
	 */
	String title = "", detail = "", linkid = "";

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_about);
		if (getIntent().getStringExtra("title") != null)
			title = getIntent().getStringExtra("title");
		if (getIntent().getStringExtra("detail") != null)
			detail = getIntent().getStringExtra("detail");
		if (getIntent().getStringExtra("linkid") != null)
			linkid = getIntent().getStringExtra("linkid");
		initViews();
	}

	private void initViews() {
		txt1 = findViewById(R.id.textView);
		textV1 = findViewById(R.id.textView1);
		textV2 = findViewById(R.id.textView2);
		txt1.setText(title);
		// txt1 and textV1 both show the title; only textV2 shows the detail.
		textV1.setText(title);
		textV2.setText(detail);
		webview = findViewById(com.mdx.framework.R.id.webview);
		// The string names the Profile callback below. Keep the two in step when renaming.
		ApisFactory.getApiProfile().load(this, this, "Profile", linkid, "");
	}

	/**
	 * On an error or null data the page stays empty. Otherwise the description is shown as HTML.
	 */
	public void Profile(MAppNews.MNews data, Son son) {
		if (son.getError() != 0 || data == null)
			return;
		webview.loadDataWithBaseURL(null, data.description, "text/html", "utf-8", null);
	}

	public void goback(View v) {
		finish();
	}
}
