/*
 * Checks the loading prompts. While its request runs, MoreAct shows a DefaultDialog with a
 * rotating image and text, and closes it when the grid fills. PanoramicView shows its own loading
 * view and no dialog. Activities are only created, not resumed, so the first state seen is during
 * the request.
 */
package com.daltetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.daltetia.act.MoreAct;
import com.daltetia.act.PanoramicView;
import com.daltetia.dialog.DefaultDialog;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The loading prompt while a request runs. */
public class PromptTest extends AppTest {
	@Test
	public void dialogShowsWhileLoading() {
		MoreAct act = Robolectric.buildActivity(MoreAct.class).create().get();
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d instanceof DefaultDialog && d.isShowing());
		assertTrue(d.findViewById(R.id.img).getAnimation() instanceof RotateAnimation);
		assertEquals("加载中…", ((TextView) d.findViewById(R.id.tipTextView)).getText().toString());
		waitFor(() -> !d.isShowing());
		// Two buttons arrive once the request ends.
		assertEquals(2, ((android.widget.GridView) act.findViewById(R.id.gridview)).getAdapter().getCount());
	}

	@Test
	public void panoramicShowsItsOwn() {
		PanoramicView act = Robolectric.buildActivity(PanoramicView.class).create().get();
		// Null means no dialog was ever shown, not just one that has closed.
		assertNull(ShadowDialog.getLatestDialog());
		View loading = act.findViewById(R.id.loading);
		assertTrue(act.isShowing());
		assertEquals(View.VISIBLE, loading.getVisibility());
		waitFor(() -> loading.getVisibility() == View.GONE);
	}
}
