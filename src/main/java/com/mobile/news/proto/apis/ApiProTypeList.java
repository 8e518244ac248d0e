package com.mobile.news.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 *  Api 类别列表
 */

public class ApiProTypeList extends ApiUpdate {

	/**
	 *
	 *
	 * @param context
	 *            上下文
	 * @param parent
	 *            父Activity或者Fragment
	 * @param method
	 *            方法名（加网址）
	 * @param parentid
	 *            （String）类别ID
	 * @return
	 */
	public UpdateOne get(Context context, Object parent, String method,
						 String parentid) {
		// set() calls this with null method, context and parent, so the setters receive null on
		// that path.
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// Request "ProTypeList" with one parameter, parentid.
		UpdateOne one = new UpdateOne("ProTypeList", new String[][] {
				{ "parentid", parentid },});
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
	 *            方法名（加网址）
	 * @param parentid
	 *            （String）类别ID
	 * @return
	 */
	public UpdateOne load(Context context, Object parent, String method,
						  String parentid) {
		UpdateOne one = get(context, parent, method, parentid);
		// Context and parent are read back through the getters, so load relies on get having
		// stored them.
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
		return one;
	}

	/**
	 *
	 *
	 * @param parentid
	 *            （String）类别ID
	 */
	public ApiProTypeList set(String parentid) {
		get(null, null, null, parentid);
		return this;
	}
}
