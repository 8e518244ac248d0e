/*
 * Builds a tabbed news screen. initViews requests the news types, and NewTypeList turns each type
 * into a clickable TextView tab kept in both the tabs layout and tabViews. select colours the
 * chosen tab and calls showType with that type's mid. showType swaps a fresh ItemFragment into the
 * content area, passing the id under the "id" key. tabViews and types share indexes, so tab i
 * always maps to types.get(i).
 */
package com.daltetia.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.mobile.news.proto.ApisFactory;
import com.mobile.news.proto.MAppNews;
import com.daltetia.fragment.ItemFragment;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * News screen: one tab per news type, each showing an ItemFragment for that type. Without any
 * type a single list with an empty id is shown.
 */
public class NewsAct extends MActivity {
	TextView title;
	LinearLayout tabs;
	String name = "";
	/**
	 * select runs only from tabs built from this list, so its index is always in range; after a
	 * failed request no tab exists and types stays empty.
	 */
	List<MAppNews.MCate> types = new ArrayList<MAppNews.MCate>();
	List<TextView> tabViews = new ArrayList<TextView>();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_news);
		if (getIntent().getStringExtra("title") != null)
			name = getIntent().getStringExtra("title");
		initViews();
	}

	private void initViews() {
		title = findViewById(R.id.textView1);
		if (!TextUtils.isEmpty(name)) {
			title.setText(name);
		}
		tabs = findViewById(R.id.tabs);
		// The string names the NewTypeList callback below. Keep the two in step when renaming.
		ApisFactory.getApiNewTypeList().load(this, this, "NewTypeList", "");
	}

	/**
	 * An error, null data or an empty list shows one list with id "". Otherwise one tab is added
	 * per type and the first one is shown.
	 */
	public void NewTypeList(MAppNews.MCateList data, Son son) {
		if (son.getError() != 0 || data == null || data.list == null
				|| data.list.size() == 0) {
			showType("");
			return;
		}
		types = data.list;
		for (int i = 0; i < types.size(); i++) {
			// A final copy of i is captured because the listener cannot use the changing loop
			// variable.
			final int index = i;
			TextView tab = new TextView(this);
			tab.setText(types.get(i).typename);
			tab.setGravity(Gravity.CENTER);
			tab.setTextSize(16);
			tab.setPadding(30, 20, 30, 20);
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					select(index);
				}
			});
			tabs.addView(tab);
			tabViews.add(tab);
		}
		// The first tab is chosen at once so a list is visible before any tap; the guard above
		// ensures there is at least one entry.
		select(0);
	}

	/**
	 * Marks the tab at index and shows the list of its type.
	 */
	void select(int index) {
		for (int i = 0; i < tabViews.size(); i++) {
			tabViews.get(i).setTextColor(getResources().getColor(
					i == index ? R.color.header : R.color.text_main));
		}
		showType(types.get(index).mid);
	}

	void showType(String id) {
		ItemFragment f = new ItemFragment();
		Bundle b = new Bundle();
		b.putString("id", id);
		f.setArguments(b);
		// replace drops the previous fragment, so switching tabs never stacks lists. Each tap
		// builds a new fragment rather than reusing one.
		getFragmentManager().beginTransaction().replace(R.id.content, f).commit();
	}

	public void goback(View v) {
		finish();
	}
}
