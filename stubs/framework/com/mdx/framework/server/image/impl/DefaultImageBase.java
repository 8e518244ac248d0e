// Stand-in for the mobile framework com.mdx.framework (not served by any registry): image loading callbacks.
package com.mdx.framework.server.image.impl;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class DefaultImageBase {
	/** Told when an image has loaded; the drawable and bitmap are null when it could not be had. */
	public interface OnLoadedListener {
		void onLoaded(Drawable drawable, String loadingid);

		void onLoaded(Bitmap bitmap, String loadingid);
	}
}
