// Stand-in for the mobile framework com.mdx.framework (not served by any registry): the pull header.
package com.mdx.framework.widget;

import android.content.Context;
import android.view.View;

/**
 * The list's pull header view; the stand-in draws nothing.
 */
public class MpullView extends View {
	public MpullView(Context context) {
		super(context);
	}
}
