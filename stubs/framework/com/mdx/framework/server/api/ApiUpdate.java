// Stand-in for the mobile framework com.mdx.framework (not served by any registry): base of the API classes.
package com.mdx.framework.server.api;

import android.content.Context;

/**
 * Holds a request with the callback method, context and parent that it answers to.
 */
public class ApiUpdate {
	private String method;
	private Context context;
	private Object parent;
	private UpdateOne updateOne;

	public void setMethod(String method) {
		this.method = method;
	}

	public String getMethod() {
		return method;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public void setParent(Object parent) {
		this.parent = parent;
	}

	public Object getParent() {
		return parent;
	}

	/**
	 * Keeps the request for the list views and returns it.
	 */
	public UpdateOne initUpdateOne(UpdateOne one) {
		one.method = method;
		updateOne = one;
		return one;
	}

	public UpdateOne getUpdateOne() {
		return updateOne;
	}
}
