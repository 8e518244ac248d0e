// Stand-in for the mobile framework com.mdx.framework (not served by any registry): an image banner.
package com.mdx.framework.widget.banner;

import android.content.Context;

import com.mdx.framework.widget.HPageListView;

/**
 * A horizontal banner of the adapter's views, each filling the banner.
 */
public class NoCurr extends HPageListView {
	public NoCurr(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		for (int i = 0; i < row.getChildCount(); i++) {
			row.getChildAt(i).getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
			row.getChildAt(i).getLayoutParams().height = LayoutParams.MATCH_PARENT;
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
