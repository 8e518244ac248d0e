// Stand-in for the mobile framework com.mdx.framework (not served by any registry): a list that loads
// its own data.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.widget.util.DataFormat;

/**
 * Runs its ApiUpdate's request and shows the adapter that the DataFormat makes of the answer.
 */
public class MPageListView extends ListView implements ApiManager.OnLoaded {
	private DataFormat dataFormat;
	private ApiUpdate apiUpdate;
	private View pullView, loadView;

	public MPageListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDataFormat(DataFormat dataFormat) {
		this.dataFormat = dataFormat;
	}

	public void setApiUpdate(ApiUpdate apiUpdate) {
		this.apiUpdate = apiUpdate;
	}

	/** A view set again replaces the one before. */
	public void setPullView(MpullView view) {
		if (pullView != null)
			removeHeaderView(pullView);
		addHeaderView(pullView = view);
	}

	public void setLoadView(View view) {
		if (loadView != null)
			removeFooterView(loadView);
		addFooterView(loadView = view);
	}

	public void pullLoad() {
		if (loadView != null)
			loadView.setVisibility(VISIBLE);
		ApiManager.Load(getContext(), apiUpdate.getParent(),
				new UpdateOne[] { apiUpdate.getUpdateOne() }, this);
	}

	@Override
	public void onLoaded(Son son) {
		if (loadView != null)
			loadView.setVisibility(GONE);
		setAdapter(dataFormat.getAdapter(getContext(), son, 1));
	}
}
