/*
 * Shows each MCate category in a ProtypeItem view; recycled views are reused and refilled with
 * setData, and MDataFormatProtype builds this adapter from a fetched category list.
 */
package com.daltetia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mobile.news.proto.MAppNews.MCate;
import com.daltetia.item.ProtypeItem;

import java.util.List;

public class ProtypeAdapter extends MAdapter<MCate> {

	String where;

	public ProtypeAdapter(Context context, List<MCate> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View vt, ViewGroup arg2) {
		MCate data = get(position);
		if (vt == null) {
			vt = new ProtypeItem(getContext());
		}
		((ProtypeItem) vt).setData(data);
		return vt;
	}
}
