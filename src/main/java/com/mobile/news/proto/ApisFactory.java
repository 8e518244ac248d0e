/*
 * Hands out request objects for the news and product APIs: each static method builds a new
 * instance of one request class and keeps no state of its own. Callers then fill that instance
 * through get, set or load, which store the method, context and parent on it, so a fresh object
 * per call keeps requests apart.
 */
package com.mobile.news.proto;

import com.mobile.news.proto.apis.ApiBackGround;
import com.mobile.news.proto.apis.ApiBanner;
import com.mobile.news.proto.apis.ApiMNewsTypeList;
import com.mobile.news.proto.apis.ApiMProductList;
import com.mobile.news.proto.apis.ApiMenu;
import com.mobile.news.proto.apis.ApiMore;
import com.mobile.news.proto.apis.ApiNew;
import com.mobile.news.proto.apis.ApiNewsList;
import com.mobile.news.proto.apis.ApiOverAll;
import com.mobile.news.proto.apis.ApiProTypeList;
import com.mobile.news.proto.apis.ApiProduct;
import com.mobile.news.proto.apis.ApiProfile;
import com.mobile.news.proto.apis.ApiRetn;

public class ApisFactory {

	public static ApiProduct getApiProduct() {
		return new ApiProduct();
	}

	public static ApiMProductList getApiMProductList() {
		return new ApiMProductList();
	}

	/**
	 * Returns ApiNewsList, whose request is named "NewsList" and carries cateId and begintime.
	 */
	public static ApiNewsList getApiNewsList() {
		return new ApiNewsList();
	}

	public static ApiNew getApiNew() {
		return new ApiNew();
	}

	public static ApiProfile getApiProfile() {
		return new ApiProfile();
	}

	/**
	 * Builds ApiMNewsTypeList, whose request key is "MNewsTypeList", with a single "parentid"
	 * parameter.
	 */
	public static ApiMNewsTypeList getApiNewTypeList() {
		return new ApiMNewsTypeList();
	}

	/**
	 * ApiProTypeList sends "ProTypeList" with the same lone "parentid" key as the news type list.
	 */
	public static ApiProTypeList getApiProTypeList() {
		return new ApiProTypeList();
	}

	public static ApiMenu getApiMenu() {
		return new ApiMenu();
	}

	public static ApiBackGround getApiBackGround() {
		return new ApiBackGround();
	}

	public static ApiOverAll getApiOverAll() {
		return new ApiOverAll();
	}

	public static ApiBanner getApiBanner() {
		return new ApiBanner();
	}

	public static ApiMore getApiMore() {
		return new ApiMore();
	}

	public static ApiRetn getApiRetn() {
		return new ApiRetn();
	}

}
