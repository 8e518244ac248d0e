/*
 * Works as a GLSurfaceView renderer. The constructor builds the sphere mesh once into direct float
 * buffers, the surface callbacks set GL state and a 60° perspective, and onDrawFrame uploads any
 * pending bitmap before drawing with the current yaw and pitch. The changed flag hands a bitmap
 * from setTexture to the next frame. The touch methods only update yaw and pitch, and a drag must
 * begin with onTouchDown so that lastx and lasty hold the previous point.
 */
package com.daltetia.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.opengl.GLUtils;

/**
 * Draws a panorama bitmap on the inside of a sphere, seen from its centre. Dragging turns the
 * view: horizontally without limit, vertically within ±90°.
 */
public class PanoramicRenderer implements GLSurfaceView.Renderer {
	private static final int SLICES = 32;
	private static final int STACKS = 16;
	/** Degrees turned per pixel dragged. */
	private static final float TOUCH_SCALE = 0.2f;

	Context context;
	FloatBuffer vertices;
	FloatBuffer texcoords;
	/**
	 * SLICES × STACKS × 6 = 32 × 16 × 6 = 3072 vertices, with 3 floats each in vertices and 2 each
	 * in texcoords.
	 */
	int vertexcount;

	/** The bitmap to show, uploaded on the next frame when changed is set. */
	Bitmap bitmap;
	boolean changed;
	/** The current texture id, 0 when none. */
	int texture = 0;

	/** Heading in degrees, positive to the right, and pitch in degrees, positive up. */
	float yaw = 0;
	float pitch = 0;
	float lastx;
	float lasty;

	public PanoramicRenderer(Bitmap bitmap, Context context) {
		this.context = context;
		this.bitmap = bitmap;
		this.changed = bitmap != null;
		// Two triangles per cell. Longitude 0 is straight ahead (-z) and grows to the right, so
		// the bitmap reads left to right from inside; its top row is at the north pole.
		this.vertexcount = SLICES * STACKS * 6;
		float[] v = new float[vertexcount * 3];
		float[] t = new float[vertexcount * 2];
		int vi = 0, ti = 0;
		for (int i = 0; i < STACKS; i++) {
			for (int j = 0; j < SLICES; j++) {
				// The six corners form two triangles, (i,j),(i+1,j),(i,j+1) and
				// (i,j+1),(i+1,j),(i+1,j+1). Shared corners are repeated in the buffers rather
				// than indexed.
				int[][] cell = { { i, j }, { i + 1, j }, { i, j + 1 },
						{ i, j + 1 }, { i + 1, j }, { i + 1, j + 1 } };
				for (int[] c : cell) {
					float tu = (float) c[1] / SLICES;
					float tv = (float) c[0] / STACKS;
					double lon = 2 * Math.PI * tu;
					// Example: row 0 gives tv 0 and lat +90°, the north pole at y = 1; row 16
					// gives tv 1 and lat −90°; row 8 gives tv 0.5, the equator.
					double lat = Math.PI / 2 - Math.PI * tv;
					v[vi++] = (float) (Math.sin(lon) * Math.cos(lat));
					v[vi++] = (float) Math.sin(lat);
					// Example: column 8 gives tu 0.25 and lon 90°, so on the equator the point is
					// (1, 0, 0), directly to the right.
					v[vi++] = (float) (-Math.cos(lon) * Math.cos(lat));
					t[ti++] = tu;
					t[ti++] = tv;
				}
			}
		}
		this.vertices = toBuffer(v);
		this.texcoords = toBuffer(t);
	}

	private static FloatBuffer toBuffer(float[] data) {
		// The fixed-function pointer calls read from direct buffers in native byte order, 4 bytes
		// per float.
		FloatBuffer fb = ByteBuffer.allocateDirect(data.length * Float.BYTES)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		fb.put(data);
		fb.position(0);
		return fb;
	}

	/**
	 * Called on the GL thread. The bitmap is uploaded on the next frame.
	 */
	public void setTexture(Bitmap bitmap) {
		this.bitmap = bitmap;
		this.changed = true;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// A new surface has a new context: old texture ids are gone, so upload again.
		this.texture = 0;
		this.changed = this.bitmap != null;
		gl.glClearColor(0f, 0f, 0f, 1f);
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glDisable(GL10.GL_CULL_FACE);
		gl.glEnable(GL10.GL_TEXTURE_2D);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Math.max keeps the aspect ratio finite when height is 0. The near plane at 0.1 and the
		// far plane at 10 enclose the unit sphere, which lies at distance 1.
		GLU.gluPerspective(gl, 60f, (float) width / Math.max(height, 1), 0.1f, 10f);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		if (this.changed) {
			this.changed = false;
			// The old texture is deleted before a new one is made, so repeated setTexture calls do
			// not pile up texture ids. A null bitmap leaves texture at 0.
			if (this.texture != 0) {
				gl.glDeleteTextures(1, new int[] { this.texture }, 0);
				this.texture = 0;
			}
			if (this.bitmap != null) {
				int[] ids = new int[1];
				gl.glGenTextures(1, ids, 0);
				this.texture = ids[0];
				gl.glBindTexture(GL10.GL_TEXTURE_2D, this.texture);
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
				// With linear filtering, the horizontal repeat blends across the seam where
				// longitude 0 meets 360°, and the vertical clamp keeps the poles from sampling the
				// opposite edge.
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
				GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, this.bitmap, 0);
			}
		}
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		// Yaw is applied to the vertices first and pitch second, so tilting turns about the
		// viewer's own horizontal axis whatever the heading.
		gl.glRotatef(-this.pitch, 1f, 0f, 0f);
		gl.glRotatef(this.yaw, 0f, 1f, 0f);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, this.texture);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, this.vertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, this.texcoords);
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, this.vertexcount);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}

	public boolean onTouchDown(float x, float y) {
		this.lastx = x;
		this.lasty = y;
		return true;
	}

	/**
	 * The picture follows the finger: a drag to the right turns the view left, a drag down turns
	 * it up.
	 */
	public boolean onTouchMove(float x, float y) {
		// Example: a 50-pixel drag to the right gives a dx of 50, so yaw falls by 50 × 0.2 = 10°.
		this.yaw -= (x - this.lastx) * TOUCH_SCALE;
		this.pitch += (y - this.lasty) * TOUCH_SCALE;
		// Clamping stops the view at straight up or straight down instead of flipping over the
		// pole; yaw is never wrapped and can grow without bound.
		this.pitch = Math.max(-90f, Math.min(90f, this.pitch));
		this.lastx = x;
		this.lasty = y;
		return true;
	}

	public boolean onTouchUp(float x, float y) {
		return onTouchMove(x, y);
	}
}
