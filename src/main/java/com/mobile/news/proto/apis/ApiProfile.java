package com.mobile.news.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 *  Api 简介
 */

public class ApiProfile extends ApiUpdate {

	/**
	 *
	 *
	 * @param context
	 *            上下文
	 * @param parent
	 *            父Activity或者Fragment
	 * @param method
	 *            方法名
	 * @param pid
	 *            （String） 简介ID
	 * @param type
	 *            （String）类型
	 * @return
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String pid, String type) {
		// set() calls this with null method, context and parent, so the setters receive null on
		// that path.
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// Request "Profile" with parameters in order pid, type.
		UpdateOne one = new UpdateOne("Profile", new String[][] {  { "pid", pid },{ "type", type } });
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
	 * @param pid
	 *            （String） 简介ID
	 * @param type
	 *            （String）类型
	 * @return
	 */
	public UpdateOne load(Context context, Object parent, String method,
			String pid, String type) {
		UpdateOne one = get(context, parent, method, pid, type);
		// Context and parent are read back through the getters, so load relies on get having
		// stored them. The same UpdateOne is returned.
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
		return one;
	}

	/**
	 *
	 *
	 * @param pid
	 *            （String） 简介ID
	 * @param type
	 *            （String）类型
	 */
	public ApiProfile set(String pid, String type) {
		get(null, null, null, pid, type);
		return this;
	}
}
