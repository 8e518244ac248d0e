/*
 * Turns a list of image address strings into full-size, centre-cropped MImageView cells. A view is
 * created only when none is recycled; otherwise the recycled view is just bound to the address at
 * that position.
 */
package com.daltetia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.MImageView;

import java.util.List;

public class ImageAdapter1 extends MAdapter<String> {
	public ImageAdapter1(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View vt, ViewGroup arg2) {
		String url = get(position);
		// Recycled views come only from this adapter, so each is an MImageView and just needs
		// its address set.
		if (vt == null) {
			// MATCH_PARENT in both directions makes each image fill the cell its container gives
			// it.
			vt = new MImageView(getContext());
			vt.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			((MImageView) vt).setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		((MImageView) vt).setObj(url);
		return vt;
	}
}
