/*
 * Builds and sends the parameterless Banner request through the ApiUpdate base. get stores the
 * callback method name, context and parent and wraps the request with initUpdateOne; load then
 * passes it to ApiManager.Load. set prepares the request without a callback and returns this.
 * FragmentChangeQyAct reads the reply in its BannerList callback as a MenuList.
 */
package com.mobile.news.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 *  Api 广告图片
 */

public class ApiBanner extends ApiUpdate {

	/**
	 *
	 *
	 * @param context
	 *            上下文
	 * @param parent
	 *            父Activity或者Fragment
	 * @param method
	 *            方法名
	 * @return
	 */
	public UpdateOne get(Context context, Object parent, String method) {
		// set() calls this with null method, context and parent.
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// Request "Banner" with no parameters.
		UpdateOne one = new UpdateOne("Banner", new String[][] {});
		return initUpdateOne(one);
	}

	/**
	 *
	 *
	 * @param context
	 *            上下文
	 * @param parent
	 *            父Activity或者Fragment
	 * @param method
	 *            方法名
	 * @return
	 */
	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne one = get(context, parent, method);
		// Context and parent are read back through the getters, so load relies on get having
		// stored them. The same UpdateOne is returned.
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
		return one;
	}

	public ApiBanner set() {
		get(null, null, null);
		return this;
	}
}
