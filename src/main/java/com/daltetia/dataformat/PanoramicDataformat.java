/*
 * Builds a PanoramicSelectAdapter from a server response whose result is a MenuList, returning
 * null when there is no result or the error code is nonzero.
 */
package com.daltetia.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.mobile.news.proto.MAppNews.MenuList;
import com.daltetia.adapter.PanoramicSelectAdapter;

public class PanoramicDataformat implements DataFormat {

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		if (son.getBuild() == null || son.getError() != 0) {
			return null;
		}
		MenuList mcb = (MenuList) son.getBuild();
		PanoramicSelectAdapter adapter = new PanoramicSelectAdapter(context,
				mcb.menus);
		return adapter;
	}

	@Override
	public String[][] getPageNext() {
		// Paging is off: no next-page parameters and hasNext is false, so one response fills the
		// list.
		return null;
	}

	@Override
	public boolean hasNext() {
		return false;
	}

	@Override
	public void reload() {
	}

}
