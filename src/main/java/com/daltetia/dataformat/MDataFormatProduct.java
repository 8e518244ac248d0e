/*
 * Turns a product list reply into a ProductAdapter over its products. The page argument is
 * ignored, getPageNext returns null, hasNext returns false and reload does nothing.
 */
package com.daltetia.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.mobile.news.proto.MAppNews.MProductList;
import com.daltetia.adapter.ProductAdapter;

public class MDataFormatProduct implements DataFormat {

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		// A missing response or a nonzero error code gives no adapter.
		if (son.getBuild() == null || son.getError() != 0) {
			return null;
		}
		// The build must be an MProductList. Paging is off, so there is only one page.
		MProductList mcb = (MProductList) son.getBuild();
		ProductAdapter adapter = new ProductAdapter(context, mcb.products);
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
