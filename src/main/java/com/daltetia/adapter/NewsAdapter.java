/*
 * Renders MNews rows with one of three layouts chosen from the comma-separated img field, and
 * builds a new view on every call rather than reusing the recycled one.
 */
package com.daltetia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mobile.news.proto.MAppNews.MNews;
import com.mobile.news.proto.MAppNews.MNewsList;
import com.daltetia.item.NewsItem1;
import com.daltetia.item.NewsItem2;
import com.daltetia.item.NewsItem3;

import java.util.List;

public class NewsAdapter extends MAdapter<MNews> {
	String img[];
	String imgs;

	public NewsAdapter(Context context, List<MNews> list, MNewsList charts) {
		super(context, list);
	}

	@Override
	public View getView(int position, View vt, ViewGroup arg2) {
		MNews store = get(position);
		String imgs = store.img;
		if (imgs.equals("")) {
			vt = new NewsItem1(getContext());
			((NewsItem1) vt).setData(store);
		} else {
			// Splitting on commas counts the images: "a,b" gives 2 and picks NewsItem3, while "a"
			// gives 1 and picks NewsItem2; an empty img string picks NewsItem1 above.
			img = imgs.split(",");
			if (img.length > 1) {
				vt = new NewsItem3(getContext());
				((NewsItem3) vt).setData(store);
			} else if (img.length == 1) {
				vt = new NewsItem2(getContext());
				((NewsItem2) vt).setData(store);
			}
		}
		return vt;
	}
}
