package com.mobile.news.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 *  Api 产品详情
 */
public class ApiProduct extends ApiUpdate {
	/**
	 *
	 *
	 * @param context
	 *            上下文
	 * @param parent
	 *            父Activity或者Fragment
	 * @param method
	 *            方法名
	 * @param proid
	 *            （String） 产品ID
	 * @param type
	 *            （String）类型
	 * @return
	 */
	public UpdateOne get(Context context, Object parent, String method,
						 String proid, String type) {
		// set() calls this with null method, context and parent, so the setters receive null on
		// that path.
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// Request "Product" with parameters in order proid, type.
		UpdateOne one = new UpdateOne("Product", new String[][] {  { "proid", proid },{ "type", type } });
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
	 * @param proid
	 *            （String） 产品ID
	 * @param type
	 *            （String）类型
	 * @return
	 */
	public UpdateOne load(Context context, Object parent, String method,
						  String proid, String type) {
		UpdateOne one = get(context, parent, method, proid, type);
		// Context and parent are read back through the getters, so load relies on get having
		// stored them. The same UpdateOne is returned.
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
		return one;
	}

	/**
	 *
	 *
	 * @param proid
	 *            （String） 产品编号
	 * @param type
	 *            （String）类型
	 */
	public ApiProduct set(String proid, String type) {
		get(null, null, null, proid, type);
		return this;
	}
}
