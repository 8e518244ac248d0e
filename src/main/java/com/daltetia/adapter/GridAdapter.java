/*
 * Turns Menu items into grid cells, picking the cell view by the where tag given at construction:
 * "FragmentChangeQyAct" uses GridItem and "MoreAct" uses GridItem1.
 */
package com.daltetia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mobile.news.proto.MAppNews.Menu;
import com.daltetia.item.GridItem;
import com.daltetia.item.GridItem1;

import java.util.List;

public class GridAdapter extends MAdapter<Menu> {

	String where;

	public GridAdapter(Context context, List<Menu> list, String where) {
		super(context, list);
		this.where = where;
	}

	@Override
	public View getView(int position, View vt, ViewGroup arg2) {
		Menu data = get(position);
		// where is compared with equals, so it must be non-null; the recycled view is cast without
		// a type check, so it relies on the list handing back a view this same branch created.
		if (where.equals("FragmentChangeQyAct")) {
			if (vt == null) {
				vt = new GridItem(getContext());
			}
			((GridItem) vt).setData(data);
		} else if (where.equals("MoreAct")) {
			if (vt == null) {
				vt = new GridItem1(getContext());
			}
			((GridItem1) vt).setData(data);
		}

		return vt;
	}
}
