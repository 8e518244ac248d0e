// Stand-in for the mobile framework com.mdx.framework (not served by any registry): its list adapter.
package com.mdx.framework.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapter over a list; subclasses make the views.
 */
public abstract class MAdapter<T> extends BaseAdapter {
	private final Context context;
	private final List<T> list;

	public MAdapter(Context context, List<T> list) {
		this.context = context;
		this.list = list;
	}

	public T get(int position) {
		return list.get(position);
	}

	public Context getContext() {
		return context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
