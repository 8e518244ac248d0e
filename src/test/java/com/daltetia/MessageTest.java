/*
 * Exercises the online message form: four fields validated in order, a submit that posts to the
 * test server and closes the activity, and a failing post that leaves the form as typed. The field
 * initializer builds a new activity for each test, and server.messages from AppTest records each
 * posted message.
 */
package com.daltetia;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.EditText;

import com.daltetia.act.OnlineMessageAct;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;
import com.mdx.framework.server.api.ApiManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MessageTest extends AppTest {
	OnlineMessageAct act = Robolectric.setupActivity(OnlineMessageAct.class);
	/**
	 * ids and toasts line up by index, so field i pairs with toast i and the loop index drives
	 * both.
	 */
	int[] ids = { R.id.contact, R.id.tel, R.id.email, com.mdx.framework.R.id.message };
	String[] toasts = { "请输入联系人姓名", "请输入联系电话", "请输入邮箱地址", "请输入留言内容" };

	EditText field(int i) {
		return act.findViewById(ids[i]);
	}

	/** Each empty field in turn stops the form with focus and its toast. */
	@Test
	public void emptyFieldsStop() {
		int before = server.messages.size();
		// Each pass fills only field i, so the next click stops at field i+1; after the fourth
		// pass no further click is made, so nothing is posted.
		for (int i = 0; i < 4; i++) {
			act.findViewById(R.id.submit).performClick();
			assertTrue(field(i).isFocused());
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
			field(i).setText("v" + i);
		}
		assertEquals(before, server.messages.size());
	}

	@Test
	public void sendsAndCloses() {
		for (int i = 0; i < 4; i++)
			field(i).setText("v" + i);
		act.findViewById(R.id.submit).performClick();
		waitFor(() -> act.isFinishing());
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		// The last posted message must hold the four typed values in field order.
		assertEquals("[v0, v1, v2, v3]", server.messages.get(server.messages.size() - 1).values().toString());
	}

	@Test
	public void errorKeepsForm() {
		// Nothing listens on port 1 of localhost, so the request fails and only the loading dialog
		// closing marks its end.
		ApiManager.url = "http://127.0.0.1:1/";
		for (int i = 0; i < 4; i++)
			field(i).setText("v" + i);
		act.findViewById(R.id.submit).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		waitFor(() -> !d.isShowing());
		assertFalse(act.isFinishing());
		assertEquals("v3", field(3).getText().toString());
	}
}
