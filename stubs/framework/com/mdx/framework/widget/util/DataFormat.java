// Stand-in for the mobile framework com.mdx.framework (not served by any registry): turns an answer into
// a list adapter.
package com.mdx.framework.widget.util;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;

public interface DataFormat {
	/** The adapter for this page of the answer, or null for none. */
	MAdapter<?> getAdapter(Context context, Son son, int page);

	String[][] getPageNext();

	boolean hasNext();

	void reload();
}
