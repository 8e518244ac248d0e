/*
 * Shows a panorama image as a texture on an OpenGL surface, with a horizontal page list of
 * entries. create builds the touch-aware surface and a renderer that starts on a placeholder
 * bitmap, and links the list to ApiOverAll. The first loaded page's first entry is shown as the
 * texture. loadimage shows the loading view, resets the texture to the placeholder and fetches the
 * entry's background. Texture changes go through queueEvent to the GL thread, and the loading view
 * doubles as this screen's Prompt through show, dismiss and isShowing.
 */
package com.daltetia.act;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.prompt.Prompt;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.image.impl.DefaultImageBase;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.HPageListView;
import com.mdx.framework.widget.MListView;
import com.mobile.news.proto.ApisFactory;
import com.mobile.news.proto.MAppNews;
import com.mobile.news.proto.apis.ApiOverAll;
import com.daltetia.dataformat.PanoramicDataformat;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;
import com.daltetia.util.PanoramicRenderer;

public class PanoramicView extends MActivity implements Prompt {
	private TouchGLSurfaceView mGLSurfaceView;
	private PanoramicRenderer mPanoramic;
	private View loading;
	private MAppNews.Menu mimage = null;
	/**
	 * Set by loadimage and cleared when the image arrives; while set, dismiss leaves the loading
	 * view visible.
	 */
	private boolean isloading = false;
	public HPageListView pagelist;
	TextView txt1;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_panoramic);
		this.txt1 = findViewById(R.id.textView1);
		if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
			this.txt1.setText(getIntent().getStringExtra("title"));
		}
		this.pagelist = findViewById(R.id.listview);
		this.mGLSurfaceView = new TouchGLSurfaceView(this);
		this.loading = findViewById(R.id.loading);
		FrameLayout fg = findViewById(R.id.frameview);
		fg.addView(this.mGLSurfaceView);
		this.mPanoramic = new PanoramicRenderer(BitmapFactory.decodeResource(
				getResources(), R.drawable.witeback), this);
		this.mGLSurfaceView.setRenderer(this.mPanoramic);

		this.mGLSurfaceView.requestFocus();
		this.mGLSurfaceView.setFocusableInTouchMode(true);
		this.pagelist.setDataFormat(new PanoramicDataformat());
		ApiOverAll apioverall = ApisFactory.getApiOverAll();
		apioverall.get(this, this, "OverAll");
		this.pagelist.setApiUpdate(apioverall);
		pagelist.setOnDataLoaded(new MListView.OnDataLoaded() {

			@Override
			public void onReload() {

			}

			@Override
			public void onDataLoaded(Son son) {
				MAppNews.MenuList mcb = (MAppNews.MenuList) son.getBuild();
				// isfirst lets only the first load that has entries pick the texture. An empty
				// first load leaves it true, so a later load can still choose.
				if (PanoramicView.this.isfirst && mcb.menus.size() > 0) {
					PanoramicView.this.mimage = mcb.menus.get(0);
					PanoramicView.this
							.loadimage(PanoramicView.this.mimage);
					PanoramicView.this.isfirst = false;
				}
			}
		});
		this.pagelist.reload();
	}

	private boolean isfirst = true;

	@Override
	protected void onResume() {
		super.onResume();
		this.mGLSurfaceView.onResume();
		// Reloads the current entry, since pausing a GLSurfaceView can drop its GL context and the
		// textures in it.
		if (this.mimage != null)
			loadimage(mimage);
	}

	public void loadimage(MAppNews.Menu image) {
		isloading = true;
		show();

		// The placeholder goes in first, so the previous panorama is not shown while the new one
		// downloads.
		this.mGLSurfaceView.queueEvent(new Runnable() {
			@Override
			public void run() {
				PanoramicView.this.mPanoramic
						.setTexture(BitmapFactory.decodeResource(
								PanoramicView.this.getResources(),
								R.drawable.witeback));
			}
		});
		Helper.loadImage(image.background, new DefaultImageBase.OnLoadedListener() {
			public void onLoaded(final Drawable drawable, String loadingid) {
				PanoramicView.this.isloading = false;
				
				// The view change is posted to handler, while the texture change below is queued
				// to the GL thread.
				handler.post(new Runnable() {
					@Override
					public void run() {
						PanoramicView.this.loading.setVisibility(View.GONE);
					}
				});
				mGLSurfaceView.queueEvent(new Runnable() {
					@Override
					public void run() {
						// A drawable that is not a BitmapDrawable is ignored, leaving the
						// placeholder texture in place.
						if ((drawable instanceof BitmapDrawable)) {
							mPanoramic.setTexture(((BitmapDrawable) drawable).getBitmap());
						}
					}
				});
			}

			@Override
			public void onLoaded(Bitmap bitmap, String loadingid) {}
		});
	}
	
	/**
	 * Hands each down, up and move event, with its x and y, to the renderer and returns the
	 * renderer's result. Every other action is consumed with true. setRenderer must run before the
	 * first touch, or mRender is null.
	 */
	private static class TouchGLSurfaceView extends GLSurfaceView {
		private PanoramicRenderer mRender;

		public TouchGLSurfaceView(Context context) {
			super(context);
		}

		public void setRenderer(PanoramicRenderer renderer) {
			super.setRenderer(renderer);
			this.mRender = renderer;
		}

		public boolean onTouchEvent(MotionEvent event) {
			float x = event.getX();
			float y = event.getY();
			switch (event.getAction()) {
			default:
				return true;
			case MotionEvent.ACTION_DOWN:
				return this.mRender.onTouchDown(x, y);
			case MotionEvent.ACTION_UP:
				return this.mRender.onTouchUp(x, y);
			case MotionEvent.ACTION_MOVE:
				return this.mRender.onTouchMove(x, y);
			}
			
		}
	}

	protected void onPause() {
		super.onPause();
		// Pauses the GL thread; onResume restarts it and reloads the texture.
		this.mGLSurfaceView.onPause();
	}

	public void show() {
		this.loading.setVisibility(View.VISIBLE);
	}

	public void dismiss() {
		if (!isloading)
			this.loading.setVisibility(View.GONE);

	}

	public boolean isShowing() {
		return this.loading.getVisibility() == View.VISIBLE;
	}

	/**
	 * Always true, so the framework may show this loading view at any time.
	 */
	public boolean canShow() {
		return true;
	}

	public void goback(View v) {
		finish();
	}

}
