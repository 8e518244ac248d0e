/*
 * Binds each Menu to a GridItem1 cell, creating the cell only when the list offers no recycled
 * view and otherwise refilling the recycled one with setData.
 */
package com.daltetia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mobile.news.proto.MAppNews.Menu;
import com.daltetia.item.GridItem1;

import java.util.List;

public class GridAdapter1 extends MAdapter<Menu> {

	String where;

	public GridAdapter1(Context context, List<Menu> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View vt, ViewGroup arg2) {
		Menu data = get(position);
		if (vt == null) {
			vt = new GridItem1(getContext());
		}
		((GridItem1) vt).setData(data);
		return vt;
	}
}
