/*
 * Checks the panorama screen and its OpenGL renderer without a GPU. frame passes onDrawFrame a
 * Proxy GL10 that records texture and rotation calls as text, and field reads private state by
 * reflection. The tests can therefore compare call logs, and compare the renderer's bitmap with
 * the image files the test server serves. ids counts texture names across frames, so a replaced
 * texture gets a new number.
 */
package com.daltetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.act.PanoramicView;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;
import com.daltetia.util.PanoramicRenderer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import javax.microedition.khronos.opengles.GL10;

public class PanoramaTest extends AppTest {
	/**
	 * The last texture name handed out by the proxy's GenTextures; it starts at 0, so the first
	 * texture is 1.
	 */
	int ids;

	/**
	 * Reads a field declared on the object's own class only, not an inherited one; any reflection
	 * failure becomes an IllegalStateException.
	 */
	static Object field(Object o, String name) {
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	static boolean shows(PanoramicRenderer r, String img) {
		// Compares pixels with Bitmap.sameAs against the file the server sends for that entry.
		return ((Bitmap) field(r, "bitmap")).sameAs(BitmapFactory.decodeFile("stubs/apiserver/apiserver/img/" + img));
	}

	static void colours(LinearLayout row, int white, int grey) {
		// The selected entry's text is opaque white and the other entry's is white at alpha 0x77.
		assertEquals(0xFFFFFFFF, ((TextView) row.getChildAt(white)).getCurrentTextColor());
		assertEquals(0x77ffffff, ((TextView) row.getChildAt(grey)).getCurrentTextColor());
	}

	/** Draws a frame on a GL10 that records the texture and rotation calls. */
	String frame(PanoramicRenderer r) {
		StringBuilder s = new StringBuilder();
		r.onDrawFrame((GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, (p, m, a) -> {
			// substring(2) drops the gl prefix of every GL10 method name, turning glGenTextures
			// into GenTextures.
			String n = m.getName().substring(2);
			if (n.equals("GenTextures"))
				((int[]) a[1])[0] = ++ids;
			// Matches both GenTextures and DeleteTextures and logs the texture name held in a[1].
			if (n.endsWith("Textures"))
				s.append(n).append(((int[]) a[1])[0]).append(' ');
			if (n.equals("BindTexture") || n.equals("Rotatef"))
				s.append(n).append(Arrays.toString(a)).append(' ');
			return null;
		}));
		return s.toString().trim();
	}

	@Test
	public void entriesOpenAndDragTurns() {
		PanoramicView act = Robolectric.buildActivity(PanoramicView.class).setup().get();
		PanoramicRenderer r = (PanoramicRenderer) field(act, "mPanoramic");
		LinearLayout row = (LinearLayout) act.pagelist.getChildAt(0);
		waitFor(() -> row.getChildCount() == 2 && shows(r, "pano1.png"));
		colours(row, 0, 1);
		View loading = act.findViewById(R.id.loading);
		row.getChildAt(1).performClick();
		assertEquals(View.VISIBLE, loading.getVisibility());
		waitFor(() -> loading.getVisibility() == View.GONE && shows(r, "pano2.png"));
		colours(row, 1, 0);
		View gl = ((FrameLayout) act.findViewById(R.id.frameview)).getChildAt(0);
		// The drag moves +50 in x and -50 in y, and the frame shows it as pitch 10 and yaw -10: 50
		// pixels turn 10 degrees, with both signs reversed.
		gl.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
		gl.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 150, 50, 0));
		gl.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150, 50, 0));
		assertTrue(frame(r).contains("Rotatef[10.0, 1.0, 0.0, 0.0] Rotatef[-10.0, 0.0, 1.0, 0.0]"));
	}

	/** A new texture replaces the old one once; pitch stops at ±90. */
	@Test
	public void rendererTextureAndPitchLimit() {
		// A blank 4x2 bitmap is enough, because only the GL call log is checked.
		PanoramicRenderer r = new PanoramicRenderer(Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888), null);
		String still = "Rotatef[-0.0, 1.0, 0.0, 0.0] Rotatef[0.0, 0.0, 1.0, 0.0] BindTexture[3553, ";
		// The first frame generates texture 1 and binds it before the rotations; the second frame
		// reuses it with no GenTextures.
		assertEquals("GenTextures1 BindTexture[3553, 1] " + still + "1]", frame(r));
		assertEquals(still + "1]", frame(r));
		r.setTexture(Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888));
		// After setTexture the next frame deletes texture 1 and generates texture 2, once.
		assertEquals("DeleteTextures1 GenTextures2 BindTexture[3553, 2] " + still + "2]", frame(r));
		r.onTouchDown(0, 0);
		// A 1000-pixel drag would turn far more than 90 degrees at 10 degrees per 50 pixels, but
		// pitch is held at -90.
		r.onTouchUp(0, 1000);
		assertTrue(frame(r).startsWith("Rotatef[-90.0, 1.0"));
		// Moving back past the other limit holds pitch at +90.
		r.onTouchMove(0, -2000);
		assertTrue(frame(r).startsWith("Rotatef[90.0, 1.0"));
	}
}
