/*
 * Collects a contact name, phone, email and message and posts them to the server. The header is
 * taken from the title and detail extras. Submit checks the four fields in order, focusing the
 * first empty one with a toast. When all four are filled it sends them, and OnlineMessage toasts
 * success and closes the screen.
 */
package com.daltetia.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.prompt.LoadingDialog;
import com.mdx.framework.server.api.Son;
import com.mobile.news.proto.ApisFactory;
import com.mobile.news.proto.MAppNews;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

public class OnlineMessageAct extends MActivity implements View.OnClickListener {
	WebView webview;
	LoadingDialog dialog;
	String info = "", imgurl = "", id = "", url = "", realurl = "", title = "",
			detail = "";
	TextView txt1, textV1, textV2, submit;
	EditText contact, tel, email, message;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_onlinemessage);
		if (getIntent().getStringExtra("title") != null)
			title = getIntent().getStringExtra("title");
		if (getIntent().getStringExtra("detail") != null)
			detail = getIntent().getStringExtra("detail");
		initViews();
	}

	private void initViews() {
		txt1 = findViewById(R.id.textView);
		textV1 = findViewById(R.id.textView1);
		textV2 = findViewById(R.id.textView2);
		// title and detail default to "", so missing extras leave the header blank.
		txt1.setText(title);
		textV1.setText(title);
		textV2.setText(detail);
		contact = findViewById(R.id.contact);
		tel = findViewById(R.id.tel);
		email = findViewById(R.id.email);
		message = findViewById(com.mdx.framework.R.id.message);
		submit = findViewById(R.id.submit);
		submit.setOnClickListener(this);
	}

	public void goback(View v) {
		finish();
	}

	@Override
	public void onClick(View v) {
		if (v.equals(submit)) {
			// Only emptiness is checked, so a single space counts as filled and the email format
			// is not validated.
			if (TextUtils.isEmpty(contact.getText().toString())) {
				contact.requestFocus();
				Toast.makeText(getApplication(), "请输入联系人姓名", Toast.LENGTH_LONG)
						.show();
			} else if (TextUtils.isEmpty(tel.getText().toString())) {
				tel.requestFocus();
				Toast.makeText(getApplication(), "请输入联系电话", Toast.LENGTH_LONG)
						.show();

			} else if (TextUtils.isEmpty(email.getText().toString())) {
				email.requestFocus();
				Toast.makeText(getApplication(), "请输入邮箱地址", Toast.LENGTH_LONG)
						.show();

			} else if (TextUtils.isEmpty(message.getText().toString())) {
				message.requestFocus();
				Toast.makeText(getApplication(), "请输入留言内容", Toast.LENGTH_LONG)
						.show();

			} else {
				// Fields go in the order contact, tel, email, message; the string names the
				// callback that takes the response.
				ApisFactory.getApiRetn().load(this, this, "OnlineMessage", contact.getText()
						.toString(), tel.getText().toString(), email.getText()
						.toString(), message.getText().toString());
			}
		}
	}

	/**
	 * On an error or null data the form stays open with its input kept, and no message is shown.
	 */
	public void OnlineMessage(MAppNews.Retn data, Son son) {
		if (son.getError() != 0 || data == null)
			return;
		Toast.makeText(getApplication(), "提交成功", Toast.LENGTH_LONG).show();
		finish();
	}
}
