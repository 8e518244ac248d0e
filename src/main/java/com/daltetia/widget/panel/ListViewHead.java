/*
 * A header view that inflates list_head into itself once, in the constructor, and keeps its title
 * and detail text views for setTitle and setDetail to fill. The setters depend on init having run,
 * and the constructor always runs it.
 */
package com.daltetia.widget.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

/**
 * List header with a title line and a detail line.
 */
public class ListViewHead extends LinearLayout {
	TextView title, detail;

	public ListViewHead(Context context) {
		super(context);
		init();
	}

	void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.list_head, this);
		title = findViewById(R.id.title);
		detail = findViewById(R.id.detail);
	}

	public void setTitle(String text) {
		title.setText(text);
	}

	public void setDetail(String text) {
		detail.setText(text);
	}
}
