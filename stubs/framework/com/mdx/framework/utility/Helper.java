// Stand-in for the mobile framework com.mdx.framework (not served by any registry): image download.
package com.mdx.framework.utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.mdx.framework.server.image.impl.DefaultImageBase;

import java.io.InputStream;
import java.net.URL;

public class Helper {
	/**
	 * Downloads the image off the main thread, then calls the listener on that thread with the
	 * image as a drawable and as a bitmap, or with null when it could not be had.
	 */
	public static void loadImage(final String url, final DefaultImageBase.OnLoadedListener listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				try (InputStream in = new URL(url).openStream()) {
					bitmap = BitmapFactory.decodeStream(in);
				} catch (Exception e) {
					e.printStackTrace();
				}
				listener.onLoaded(bitmap == null ? null : new BitmapDrawable(bitmap), url);
				listener.onLoaded(bitmap, url);
			}
		}).start();
	}
}
