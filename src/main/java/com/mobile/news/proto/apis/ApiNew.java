package com.mobile.news.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Api 新闻详情
 */

public class ApiNew extends ApiUpdate {

	/**
	 *
	 *
	 * @param context
	 *            上下文
	 * @param parent
	 *            父Activity或者Fragment
	 * @param method
	 *            方法名
	 * @param newid
	 *            （String） 新闻编号
	 * @param type
	 *            （String）类型
	 * @return
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String newid, String type) {
		// set() calls this with null method, context and parent, so the setters receive null on
		// that path.
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// Request "New" with parameters in order newid, type.
		UpdateOne one = new UpdateOne("New", new String[][] {  { "newid", newid },{ "type", type } });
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
	 * @param newid
	 *            （String） 新闻编号
	 * @param type
	 *            （String）类型
	 * @return
	 */
	public UpdateOne load(Context context, Object parent, String method,
			String newid, String type) {
		UpdateOne one = get(context, parent, method, newid, type);
		// Context and parent are read back through the getters, so load relies on get having
		// stored them. The same UpdateOne is returned.
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
		return one;
	}

	/**
	 *
	 *
	 * @param newid
	 *            （String） 新闻编号
	 * @param type
	 *            （String）类型
	 */
	public ApiNew set(String newid, String type) {
		get(null, null, null, newid, type);
		return this;
	}
}
