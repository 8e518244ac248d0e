/*
 * Builds the home screen from two independent requests started in initViews. The Banner reply
 * fills the banner container with a NoCurr pager over an ImageAdapter, and the Menu reply fills
 * the grid through a GridAdapter. Each callback touches only its own view, so the two replies may
 * arrive in either order.
 */
package com.daltetia.act;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.banner.NoCurr;
import com.mobile.news.proto.ApisFactory;
import com.mobile.news.proto.MAppNews;
import com.daltetia.adapter.GridAdapter;
import com.daltetia.adapter.ImageAdapter;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: an image banner from the "Banner" API above a grid of menu entries from the
 * "Menu" API. The "更多" button opens MoreAct.
 */
public class FragmentChangeQyAct extends MActivity {
	GridView gridView;
	LinearLayout banner;
	Button more;
	NoCurr noCurr;

	/**
	 * Starts as an empty list, but MenuList replaces it with the reply's list, which may be null.
	 */
	List<MAppNews.Menu> gridViewData = new ArrayList<MAppNews.Menu>();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_main);
		initViews();
	}

	private void initViews() {
		banner = findViewById(R.id.banner);
		more = findViewById(R.id.more);
		more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(FragmentChangeQyAct.this, MoreAct.class));
			}
		});
		gridView = findViewById(com.mdx.framework.R.id.gridview);
		// A transparent selector, so tapped cells show no highlight.
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// The strings name the callbacks below. Keep them in step when renaming.
		ApisFactory.getApiBanner().load(this, this, "BannerList");
		ApisFactory.getApiMenu().load(this, this, "MenuList");
	}

	/**
	 * On an error or null data nothing changes. Each banner tile opens NewsWebAct when tapped.
	 */
	public void BannerList(final MAppNews.MenuList data, Son son) {
		if (son.getError() != 0 || data == null)
			return;
		// A null or empty banner list leaves whatever the container already shows.
		if (data.menus != null && data.menus.size() > 0) {
			noCurr = new NoCurr(this);
			noCurr.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT));
			noCurr.setAdapter(new ImageAdapter(this, data.menus));
			// Old views are removed first, so a repeated reply replaces the pager instead of
			// stacking a second one beside it.
			banner.removeAllViews();
			banner.addView(noCurr);
		}
	}

	/**
	 * On an error or null data nothing changes. A null or empty menu list leaves the grid without
	 * an adapter.
	 */
	public void MenuList(final MAppNews.MenuList data, Son son) {
		if (son.getError() != 0 || data == null)
			return;
		// gridViewData is overwritten even when the new list is null or empty, but in that case
		// the grid keeps its earlier adapter.
		gridViewData = data.menus;
		if (gridViewData != null && gridViewData.size() > 0)
			gridView.setAdapter(new GridAdapter(this, gridViewData, "FragmentChangeQyAct"));
	}
}
