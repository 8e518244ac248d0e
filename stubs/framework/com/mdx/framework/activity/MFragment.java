// Stand-in for the mobile framework com.mdx.framework (not served by any registry): its base fragment.
package com.mdx.framework.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base fragment. create runs when the view is made and gives the view through setContentView.
 */
public abstract class MFragment extends Fragment {
	private LayoutInflater inflater;
	private ViewGroup container;
	private View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.inflater = inflater;
		this.container = container;
		create(savedInstanceState);
		return view;
	}

	protected abstract void create(Bundle savedInstanceState);

	public void setContentView(int layout) {
		view = inflater.inflate(layout, container, false);
	}

	public View findViewById(int id) {
		return view.findViewById(id);
	}
}
