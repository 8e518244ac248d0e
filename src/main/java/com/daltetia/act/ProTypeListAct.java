/*
 * Lists products of the type named by the id extra, under a header built from the title and detail
 * extras. create reads the extras, then initView builds the title and the list header. initData
 * links ApiProTypeList to the paged list, which loads from pullLoad on.
 */
package com.daltetia.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.mobile.news.proto.ApisFactory;
import com.mobile.news.proto.apis.ApiProTypeList;
import com.daltetia.dataformat.MDataFormatProtype;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;
import com.daltetia.widget.panel.ListViewHead;

public class ProTypeListAct extends MActivity {
	TextView title;
	String name = "", id = "",detail="";
	private MPageListView mListView;
	private ListViewHead head;
	boolean pricedown = true;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.protypelist_act);
		if (getIntent().getStringExtra("id") != null)
			id = getIntent().getStringExtra("id");
		if (getIntent().getStringExtra("title") != null)
			name = getIntent().getStringExtra("title");
		if (getIntent().getStringExtra("detail") != null)
			detail = getIntent().getStringExtra("detail");
		initView();
		initData();
	}

	void initView() {
		title = findViewById(R.id.textView1);
		// An empty title leaves the layout's own text in place.
		if (!TextUtils.isEmpty(name)) {
			title.setText(name);
		}
		mListView = findViewById(R.id.listview);
		head = new ListViewHead(getContext());
		// The header takes detail as its title and the screen title as its detail.
		head.setTitle(detail);
		head.setDetail(name);
		mListView.addHeaderView(head);
	}

	void initData() {
		ApiProTypeList apiupdate = ApisFactory.getApiProTypeList();
		// The request is prepared with the given id and the ProTypeList callback name. It is then
		// handed to the list, which drives loading from pullLoad onward.
		apiupdate.get(this, this, "ProTypeList", id);
		mListView.setDataFormat(new MDataFormatProtype());
		mListView.setPullView(new MpullView(getActivity()));
		mListView.setApiUpdate(apiupdate);
		// Starts the first load; the list asks apiupdate for each page after that.
		mListView.pullLoad();

	}

	public void goback(View v) {
		finish();
	}

}
