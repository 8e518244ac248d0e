// Stand-in for the mobile framework com.mdx.framework (not served by any registry): list callbacks.
package com.mdx.framework.widget;

import com.mdx.framework.server.api.Son;

public class MListView {
	/** Told when a list reloads and when its data has come. */
	public interface OnDataLoaded {
		void onReload();

		void onDataLoaded(Son son);
	}
}
