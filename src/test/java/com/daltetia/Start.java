/*
 * Runs the whole app against a local ApiServer and leaves a text dump and an image of the home
 * screen for a person to inspect. Apart from requiring the grid to have an adapter, it asserts
 * nothing. The server must start before the activity, because the home screen requests its data
 * while it is being set up.
 */
package com.daltetia;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.daltetia.act.FragmentChangeQyAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import apiserver.ApiServer;

/**
 * The start: Robolectric hosts the app. It starts the API stand-in server at the app's API_URL,
 * launches the launcher activity, prints the texts of the filled home screen and saves a PNG of it
 * as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		// API_URL comes from the manifest meta-data, so the server listens on the same port the
		// app will call.
		Uri api = Uri.parse(RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(
				RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_META_DATA)
				.metaData.getString("API_URL"));
		ApiServer server = new ApiServer(api.getPort());
		try {
			FragmentChangeQyAct act = Robolectric.setupActivity(FragmentChangeQyAct.class);
			GridView grid = act.findViewById(com.mdx.framework.R.id.gridview);
			// The loop runs for a fixed three seconds instead of waiting for a condition, idling
			// the main looper every 50 ms so that results posted from network threads, images
			// included, get applied.
			for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end;) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(50);
			}
			// A null adapter means the menu request never completed.
			if (grid.getAdapter() == null)
				throw new IllegalStateException("the home screen did not fill from " + api);
			View root = act.getWindow().getDecorView();
			print(root);
			// setupActivity has laid out the decor view, so its size is the screen size; native
			// graphics mode makes draw produce real pixels.
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			try (FileOutputStream out = new FileOutputStream("target/home.png")) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Saved target/home.png");
		} finally {
			// Stopped in finally so that a failure does not leave the port bound for later tests.
			server.stop();
		}
	}

	/**
	 * A depth-first walk that prints each shown TextView's text in layout order; the loop
	 * condition ends at once for views that are not groups.
	 */
	private static void print(View view) {
		if (view instanceof TextView && view.isShown())
			System.out.println(((TextView) view).getText());
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			print(((ViewGroup) view).getChildAt(i));
	}
}
