/*
 * Binds MProduct entries to ProductItem views, keeping a recycled view when one is supplied and
 * creating a new one only for null, then filling it with setData.
 */
package com.daltetia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mobile.news.proto.MAppNews.MProduct;
import com.daltetia.item.ProductItem;

import java.util.List;

public class ProductAdapter extends MAdapter<MProduct> {

	public ProductAdapter(Context context, List<MProduct> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View vt, ViewGroup arg2) {
		MProduct store = get(position);
		vt = vt == null ? (new ProductItem(getContext())) : vt;
		((ProductItem) vt).setData(store);
		return vt;
	}
}
