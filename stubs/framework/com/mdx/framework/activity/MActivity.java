// Stand-in for the mobile framework com.mdx.framework (not served by any registry): its base activity.
package com.mdx.framework.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Base screen. onCreate hands over to the subclass's create.
 */
public abstract class MActivity extends Activity {
	public Handler handler = new Handler(Looper.getMainLooper());
	private String id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		create(savedInstanceState);
	}

	protected abstract void create(Bundle savedInstanceState);

	public void setId(String id) {
		this.id = id;
	}

	public Context getContext() {
		return this;
	}

	public Activity getActivity() {
		return this;
	}
}
