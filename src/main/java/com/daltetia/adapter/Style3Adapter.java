/*
 * Displays each MCate as a plain text row showing its typename, taken from the txt view of the
 * item_text layout.
 */
package com.daltetia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.adapter.MAdapter;
import com.mobile.news.proto.MAppNews.MCate;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

import java.util.List;

public class Style3Adapter extends MAdapter<MCate> {
	public Style3Adapter(Context context, List<MCate> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View vt, ViewGroup arg2) {
		MCate tv = get(position);
		// a fresh row view is inflated every time
		vt = LayoutInflater.from(getContext()).inflate(R.layout.item_text,
				null);
		// Because the passed-in view is overwritten, nothing from an earlier row carries over to
		// this one.
		TextView txt = vt.findViewById(R.id.txt);
		txt.setText(tv.typename);
		return vt;
	}
}
