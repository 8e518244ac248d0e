// Stand-in for the mobile framework com.mdx.framework (not served by any registry): a photo viewer.
package com.mdx.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.mdx.framework.widget.MImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A dialog that shows the given images in a scrolling row.
 */
public class PhotoShow extends Dialog {
	public PhotoShow(Context context, String url) {
		this(context, Arrays.asList(url));
	}

	/** images is comma-separated; current is shown first when it is not among them. */
	public PhotoShow(Context context, String images, String current) {
		this(context, with(images, current));
	}

	public PhotoShow(Context context, List<String> images) {
		super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		LinearLayout row = new LinearLayout(context);
		for (String image : images) {
			MImageView view = new MImageView(context);
			view.setObj(image);
			row.addView(view, context.getResources().getDisplayMetrics().widthPixels, -1);
		}
		HorizontalScrollView scroll = new HorizontalScrollView(context);
		scroll.addView(row);
		setContentView(scroll);
	}

	private static List<String> with(String images, String current) {
		List<String> list = new ArrayList<String>(Arrays.asList(images.split(",")));
		if (!list.contains(current))
			list.add(0, current);
		return list;
	}
}
