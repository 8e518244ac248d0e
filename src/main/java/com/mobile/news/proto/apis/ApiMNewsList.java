package com.mobile.news.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 *  Api 新闻列表
 */

public class ApiMNewsList extends ApiUpdate {

	/**
	 *
	 *
	 * @param context
	 *            上下文
	 * @param parent
	 *            父Activity或者Fragment
	 * @param method
	 *            方法名
	 * @param cateId
	 *            （String）栏目ID
	 * @param begintime
	 *            （String）开始时间
	 * @return
	 */
	public UpdateOne get(Context context, Object parent, String method,
						 String cateId, String begintime) {
		// set() calls this with null method, context and parent, so the setters receive null on
		// that path.
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// Request "MNewsList"; it differs from ApiNewsList only in this name. Parameters go in
		// order cateId, begintime.
		UpdateOne one = new UpdateOne("MNewsList", new String[][] {
				{ "cateId", cateId }, { "begintime", begintime}});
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
	 * @param cateId
	 *            （String）栏目ID
	 * @param begintime
	 *            （String）开始时间
	 * @return
	 */
	public UpdateOne load(Context context, Object parent, String method,
						  String cateId, String begintime) {
		UpdateOne one = get(context, parent, method, cateId, begintime);
		// Context and parent are read back through the getters, so load relies on get having
		// stored them. The same UpdateOne is returned.
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
		return one;
	}


	/**
	 *
	 *
	 * @param cateId
	 *            （String）栏目ID
	 * @param begintime
	 *            （String）开始时间
	 */
	public ApiMNewsList set(String cateId, String begintime) {
		get(null, null, null, cateId, begintime);
		return this;
	}
}
