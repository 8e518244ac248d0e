/*
 * Shows a pull-to-refresh news list for one category id taken from the fragment arguments, wiring
 * an ApiNewsList request, MDataFormatNew and a pull header into an MPageListView and then starting
 * the load.
 */
package com.daltetia.fragment;

import android.os.Bundle;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.mobile.news.proto.ApisFactory;
import com.mobile.news.proto.apis.ApiNewsList;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;
import com.daltetia.util.MDataFormatNew;

public class ItemFragment extends MFragment {
	MPageListView mListView;
	String id = ""; 
	@Override
	protected void create(Bundle arg0) {
		setContentView(R.layout.fragment_item);
		// Without an "id" argument the request goes out with the empty default id; getArguments
		// itself must be non-null.
		if (getArguments().getString("id") != null) {
			id = getArguments().getString("id");
		}
		mListView = (MPageListView) findViewById(R.id.listview);
		ApiNewsList apiupdate = ApisFactory.getApiNewsList();
		apiupdate.get(getActivity(), this, "outInfoe", id, null);
		mListView.setDataFormat(new MDataFormatNew());
		mListView.setPullView(new MpullView(getActivity()));
		mListView.setApiUpdate(apiupdate);
		// Called last, once the data format, pull view and API are attached.
		mListView.pullLoad();
	}

}
