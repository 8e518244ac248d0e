/*
 * A footer view that inflates the foot_loading layout into itself when constructed and has no
 * other behaviour.
 */
package com.daltetia.widget.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

/**
 * Loading footer for paged lists: a progress mark with the text "加载中…".
 */
public class FootLoadingShow extends LinearLayout {
	public FootLoadingShow(Context context) {
		super(context);
		LayoutInflater.from(getContext()).inflate(R.layout.foot_loading, this);
	}
}
