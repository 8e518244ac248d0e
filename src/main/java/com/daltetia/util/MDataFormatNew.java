/*
 * Turns a news list reply into a NewsAdapter over its news items and also hands the whole
 * MNewsList to the adapter. The page argument is ignored, getPageNext returns null, hasNext
 * returns false and reload does nothing.
 */
package com.daltetia.util;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.mobile.news.proto.MAppNews.MNewsList;
import com.daltetia.adapter.NewsAdapter;

public class MDataFormatNew implements DataFormat {

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		// A missing response or a nonzero error code gives no adapter.
		if (son.getBuild() == null || son.getError() != 0) {
			return null;
		}
		// The build must be an MNewsList. Paging is off, so there is only one page.
		MNewsList mcb = (MNewsList) son.getBuild();
		NewsAdapter adapter = new NewsAdapter(context, mcb.news, mcb);
		return adapter;
	}

	@Override
	public String[][] getPageNext() {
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
