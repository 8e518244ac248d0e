/*
 * Lists Menu entries as text rows where one entry is the current selection, drawn in full white
 * while the rest are dimmed. Tapping a row makes it the selection, asks the hosting PanoramicView
 * to load that entry and redraws the list so the colours follow.
 */
package com.daltetia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.adapter.MAdapter;
import com.mobile.news.proto.MAppNews;
import com.daltetia.act.PanoramicView;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

import java.util.List;

public class PanoramicSelectAdapter extends MAdapter<MAppNews.Menu> {
	public MAppNews.Menu selecteditem;
	public long selectedTime = System.currentTimeMillis();

	public PanoramicSelectAdapter(Context context, List<MAppNews.Menu> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View vt, ViewGroup arg2) {
		MAppNews.Menu tv = get(position);
		// Until a row is tapped, the first item bound becomes the selection.
		if (selecteditem == null) {
			selecteditem = tv;
		}
		if (vt == null) {
			vt = LayoutInflater.from(getContext()).inflate(
					R.layout.item_probal_sel, null);
			ViewHolder holder = new ViewHolder();
			holder.tv = vt.findViewById(R.id.textview);
			vt.setTag(holder);
		}
		ViewHolder holder = (ViewHolder) vt.getTag();
		if (selecteditem == tv) {
			holder.tv.setTextColor(Color.WHITE);
		} else {
			// ARGB value: white with alpha 0x77, about 47% opacity.
			holder.tv.setTextColor(0x77ffffff);
		}
		holder.tv.setText(tv.title);
		// The holder is refreshed on every bind so a recycled row's click handler reads the entry
		// it shows now, not the one it first showed.
		holder.image = tv;
		vt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewHolder holder = (ViewHolder) v.getTag();
				selecteditem = holder.image;
				if (getContext() instanceof PanoramicView) {
					((PanoramicView) getContext()).loadimage(holder.image);
				}
				notifyDataSetChanged();
			}
		});
		return vt;
	}

	public static class ViewHolder {
		public TextView tv;
		public MAppNews.Menu image;
	}
}
