/*
 * Inflates a news row with three image slots and opens NewsWebAct for the story when tapped.
 * setData shows the title and description and keeps the id, url and title; the click listener
 * sends these under the id, url and name keys, together with an images extra.
 */
package com.daltetia.item;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.mobile.news.proto.MAppNews;
import com.daltetia.act.NewsWebAct;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

public class NewsItem3 extends LinearLayout {
	public NewsItem3(Context context) {
		super(context);
		init();
	}

	TextView title, fromwhere, pinglun, time, detail;
	MImageView img1, img2, img3;
	LinearLayout linear;
	ImageView mayby;

	void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_news3, this);
		title = findViewById(R.id.title);
		fromwhere = findViewById(R.id.fromwhere);
		pinglun = findViewById(R.id.pinglun);
		time = findViewById(R.id.time);
		img1 = findViewById(R.id.img1);
		img2 = findViewById(R.id.img2);
		img3 = findViewById(R.id.img3);
		mayby = findViewById(R.id.mayby);
		detail = findViewById(R.id.detail);
		linear = findViewById(R.id.linear);
		// Sends the title under name, where the one-picture rows use title and also add time.
		linear.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent in= new Intent(getContext(), NewsWebAct.class);
				in.putExtra("id", id);
				in.putExtra("url", url);
				in.putExtra("name", name);
				in.putExtra("images", images);
				getContext().startActivity(in);
			}
		});
	}

	/**
	 * Empty strings until setData fills id, url and name.
	 */
	String id = "", url = "", name = "", images = "";

	public void setData(MAppNews.MNews store) {
		title.setText(store.title);
		detail.setText(store.description);
		id = store.mid;
		name = store.title;
		url = store.url;
	}

	/**
	 * Strips each "[news]" occurrence, so "[news]Match report" becomes "Match report"; a null s
	 * throws at contains.
	 */
	public String ChangeTitle(String s) {
		String realtitle = s;
		if (s.contains("[news]")) {
			realtitle = s.replace("[news]", "");
		}

		return realtitle;

	}
}
