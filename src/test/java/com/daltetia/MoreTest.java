/*
 * Opens MoreAct with one extra and checks its grid of GridItem1 buttons and its header texts.
 * start waits for both grid cells, so each test sees the filled screen; a detail extra fills the
 * third text, while a title extra leaves the second empty.
 */
package com.daltetia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.daltetia.act.AboutAct;
import com.daltetia.act.MoreAct;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** MoreAct: GridItem1 buttons from More, the headers and the detail. */
public class MoreTest extends AppTest {
	private static MoreAct start(String key, String value) {
		MoreAct act = Robolectric.buildActivity(MoreAct.class, new Intent().putExtra(key, value)).setup().get();
		GridView grid = act.findViewById(R.id.gridview);
		// Two is the number of buttons the More list returns.
		waitFor(() -> grid.getChildCount() == 2);
		return act;
	}

	private static String text(Activity act, int id) {
		return ((TextView) act.findViewById(id)).getText().toString();
	}

	@Test
	public void moreFills() {
		MoreAct act = start("detail", "D");
		GridView grid = act.findViewById(R.id.gridview);
		assertEquals("关于我们", ((TextView) grid.getChildAt(0).findViewById(R.id.btn)).getText().toString());
		assertEquals("意见反馈", ((TextView) grid.getChildAt(1).findViewById(R.id.btn)).getText().toString());
		// Expected "更多 更多 D": both headers show 更多 and textView2 shows the detail extra.
		assertEquals("更多 更多 D", text(act, R.id.textView) + " " + text(act, R.id.textView1) + " " + text(act, R.id.textView2));
		grid.getChildAt(0).findViewById(R.id.btn).performClick();
		assertEquals(AboutAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void titleKeepsHeader() {
		// Passing title T does not reach textView1, which stays empty.
		assertEquals("", text(start("title", "T"), R.id.textView1));
	}
}
