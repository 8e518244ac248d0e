// Stand-in for the mobile framework com.mdx.framework (not served by any registry): an image view that
// loads its image from an address.
package com.mdx.framework.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.mdx.framework.server.image.impl.DefaultImageBase;
import com.mdx.framework.utility.Helper;

public class MImageView extends ImageView {
	public MImageView(Context context) {
		super(context);
	}

	public MImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Loads the image at this address off the main thread and shows it. An empty address shows
	 * nothing.
	 */
	public void setObj(Object obj) {
		setImageDrawable(null);
		if (obj == null || TextUtils.isEmpty(obj.toString()))
			return;
		Helper.loadImage(obj.toString(), new DefaultImageBase.OnLoadedListener() {
			@Override
			public void onLoaded(final Drawable drawable, String loadingid) {
				post(new Runnable() {
					@Override
					public void run() {
						setImageDrawable(drawable);
					}
				});
			}

			@Override
			public void onLoaded(Bitmap bitmap, String loadingid) {
			}
		});
	}
}
