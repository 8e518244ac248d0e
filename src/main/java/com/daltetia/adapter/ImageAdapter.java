/*
 * Shows each Menu as an ItemDragImage, building the view once and reusing recycled views by
 * passing the item to set on every bind.
 */
package com.daltetia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mobile.news.proto.MAppNews.Menu;
import com.daltetia.item.ItemDragImage;

import java.util.List;

public class ImageAdapter extends MAdapter<Menu> {
	public ImageAdapter(Context context, List<Menu> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View vt, ViewGroup arg2) {
		final Menu tv = get(position);
		if (vt == null) {
			vt = new ItemDragImage(getContext());
		}
		((ItemDragImage) vt).set(tv);
		return vt;
	}
}
