package com.mobile.news.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 *  Api 产品列表
 */

public class ApiMProductList extends ApiUpdate {

	/**
	 *
	 *
	 * @param context
	 *            上下文
	 * @param parent
	 *            父Activity或者Fragment
	 * @param method
	 *            方法名（加网址）
	 * @param parentId
	 *            （String）类别ID
	 *            @param begintime
	 *            （String）开始时间
	 *            @param pageindex
	 *            （String）页码
	 *            @param pagesize
	 *            （String）每页显示条数
	 * @return
	 */
	public UpdateOne get(Context context, Object parent, String method,
						 String parentId, String begintime,String pageindex,String pagesize) {
		// set() calls this with null method, context and parent, so the setters receive null on
		// that path.
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// Request "MProductList". Its key is "parentId" with a capital I, unlike the "parentid"
		// used by the category requests. Parameters go in order parentId, begintime, pageindex,
		// pagesize.
		UpdateOne one = new UpdateOne("MProductList", new String[][] {
				{ "parentId", parentId },{ "begintime", begintime },
				{ "pageindex", pageindex },{ "pagesize", pagesize },});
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
	 * @param parentId
	 *            （String）类别ID
	 @param begintime
	 *            （String）开始时间
	 @param pageindex
	 *            （String）页码
	 @param pagesize
	 *            （String）每页显示条数
	 * @return
	 */
	public UpdateOne load(Context context, Object parent, String method,
						  String parentId, String begintime,String pageindex,String pagesize) {
		// All four query arguments are forwarded unchanged to get, in the same order.
		UpdateOne one = get(context, parent, method, parentId,begintime,pageindex,pagesize);
		// Context and parent are read back through the getters, so load relies on get having
		// stored them. The same UpdateOne is returned.
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
		return one;
	}
	/**
	 *
	 *
	 * @param parentId
	 *            （String）类别ID
	 @param begintime
	 *            （String）开始时间
	 @param pageindex
	 *            （String）页码
	 @param pagesize
	 *            （String）每页显示条数
	 */
	public ApiMProductList set(String parentId, String begintime,String pageindex,String pagesize) {
		get(null, null, null, parentId,begintime,pageindex,pagesize);
		return this;
	}
}
