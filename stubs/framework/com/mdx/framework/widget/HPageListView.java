// Stand-in for the mobile framework com.mdx.framework (not served by any registry): a horizontal row that
// loads its own data.
package com.mdx.framework.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.widget.util.DataFormat;

/**
 * A scrolling row of the adapter's views, redrawn when the adapter's data changes.
 */
public class HPageListView extends HorizontalScrollView implements ApiManager.OnLoaded {
	protected final LinearLayout row;
	private BaseAdapter adapter;
	private DataFormat dataFormat;
	private ApiUpdate apiUpdate;
	private MListView.OnDataLoaded onDataLoaded;
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			fill();
		}
	};

	public HPageListView(Context context) {
		this(context, null);
	}

	public HPageListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		row = new LinearLayout(context);
		addView(row);
	}

	public void setAdapter(BaseAdapter adapter) {
		if (this.adapter != null)
			this.adapter.unregisterDataSetObserver(observer);
		this.adapter = adapter;
		row.removeAllViews();
		if (adapter != null)
			adapter.registerDataSetObserver(observer);
		fill();
	}

	/** Binds each position again, reusing the view that stands there. */
	private void fill() {
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			if (i < row.getChildCount())
				adapter.getView(i, row.getChildAt(i), row);
			else
				row.addView(adapter.getView(i, null, row));
		}
	}

	public void setDataFormat(DataFormat dataFormat) {
		this.dataFormat = dataFormat;
	}

	public void setApiUpdate(ApiUpdate apiUpdate) {
		this.apiUpdate = apiUpdate;
	}

	public void setOnDataLoaded(MListView.OnDataLoaded onDataLoaded) {
		this.onDataLoaded = onDataLoaded;
	}

	public void reload() {
		if (onDataLoaded != null)
			onDataLoaded.onReload();
		ApiManager.Load(getContext(), apiUpdate.getParent(),
				new UpdateOne[] { apiUpdate.getUpdateOne() }, this);
	}

	@Override
	public void onLoaded(Son son) {
		setAdapter(dataFormat.getAdapter(getContext(), son, 1));
		if (onDataLoaded != null)
			onDataLoaded.onDataLoaded(son);
	}
}
