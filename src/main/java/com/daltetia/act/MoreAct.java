/*
 * Shows a grid of menu entries fetched from the server, under a header built from the launching
 * intent's extras. create copies the title, detail and url extras into fields, and initViews fills
 * the header and starts the request. MoreList later receives the response and fills the grid.
 */
package com.daltetia.act;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.prompt.LoadingDialog;
import com.mdx.framework.server.api.Son;
import com.mobile.news.proto.ApisFactory;
import com.mobile.news.proto.MAppNews;
import com.daltetia.adapter.GridAdapter;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

import java.util.ArrayList;
import java.util.List;

public class MoreAct extends MActivity {
	GridView gridView;
	LoadingDialog dialog;
	TextView txt1, textV1, textV2;
	String info = "", imgurl = "", id = "", url = "", realurl = "", title = "",
			detail = "";

	List<MAppNews.Menu> gridViewData = new ArrayList<MAppNews.Menu>();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_more);
		if (getIntent().getStringExtra("title") != null)
			title = getIntent().getStringExtra("title");
		if (getIntent().getStringExtra("detail") != null)
			detail = getIntent().getStringExtra("detail");
		if (getIntent().getStringExtra("url") != null)
			url = getIntent().getStringExtra("url");
		initViews();
	}

	private void initViews() {
		txt1 = findViewById(R.id.textView);
		textV1 = findViewById(R.id.textView1);
		textV2 = findViewById(R.id.textView2);
		// Only an empty title triggers this fixed label on both header views; a non-empty title
		// extra is not written to them here.
		if (title.equals("")) {
			txt1.setText("更多");
			textV1.setText("更多");
		}

		textV2.setText(detail);
		gridView = findViewById(com.mdx.framework.R.id.gridview);
		// A transparent selector, so tapped cells show no highlight.
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// The string names MoreList below, the method that takes this request's response.
		ApisFactory.getApiMore().load(this, this, "MoreList");

	}

	/**
	 * On a server error or null data the grid is left without an adapter, and a null or empty menu
	 * list does the same, so the screen shows only the header.
	 */
	public void MoreList(final MAppNews.MenuList data, Son son) {
		if (son.getError() != 0 || data == null)
			return;
		gridViewData = data.menus;
		if (gridViewData != null && gridViewData.size() > 0)
			gridView.setAdapter(new GridAdapter(this, gridViewData, "MoreAct"));
	}

	public void goback(View v) {
		finish();
	}
}
