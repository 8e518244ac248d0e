/*
 * Builds and sends the Retn request, which carries four strings. get stores the callback method
 * name, context and parent, builds the named parameter pairs and wraps them with initUpdateOne;
 * load then passes the request to ApiManager.Load. set prepares the same request without a
 * callback. In ApiTest the reply reaches a callback taking MAppNews.Retn, and the test checks its
 * message field.
 */
package com.mobile.news.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 *  Api 在线留言
 */

public class ApiRetn extends ApiUpdate {

	/**
	 *
	 *
	 * @param context
	 *            上下文
	 * @param parent
	 *            父Activity或者Fragment
	 * @param method
	 *            方法名
	 * @param contact
	 *            （String）联系人
	 * @param tel
	 *            （String）联系电话
	 * @param email
	 *            （String）邮箱地址
	 * @param message
	 *            （String）留言内容
	 * @return
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String contact, String tel, String email, String message) {
		// set() calls this with null method, context and parent.
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// Request "Retn" with parameters in order contact, tel, email, message.
		UpdateOne one = new UpdateOne("Retn", new String[][] {
				{ "contact", contact }, { "tel", tel }, { "email", email },
				{ "message", message } });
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
	 * @param contact
	 *            （String）联系人
	 * @param tel
	 *            （String）联系电话
	 * @param email
	 *            （String）邮箱地址
	 * @param message
	 *            （String）留言内容
	 * @return
	 */
	public UpdateOne load(Context context, Object parent, String method,
			String contact, String tel, String email, String message) {
		// Every argument is placed in the request as given, null included. ApiTest confirms the
		// server records them as contact, tel, email and message, in that order.
		UpdateOne one = get(context, parent, method, contact, tel, email, message);
		// Context and parent are read back through the getters, so load relies on get having
		// stored them. The same UpdateOne is returned.
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { one });
		return one;
	}

	/**
	 *
	 *
	 * @param contact
	 *            （String）联系人
	 * @param tel
	 *            （String）联系电话
	 * @param email
	 *            （String）邮箱地址
	 * @param message
	 *            （String）留言内容
	 */
	public ApiRetn set(String contact, String tel, String email, String message) {
		get(null, null, null, contact, tel, email, message);
		// Returns this with the request prepared but not sent; of these methods only load calls
		// ApiManager.Load.
		return this;
	}
}
