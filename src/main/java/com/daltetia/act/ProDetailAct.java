/*
 * An activity whose create only calls an empty initView, so it sets no layout or content.
 */
package com.daltetia.act;

import android.os.Bundle;
import android.widget.TextView;

import com.mdx.framework.activity.MActivity;

public class ProDetailAct extends MActivity {
	TextView title;

	@Override
	protected void create(Bundle savedInstanceState) {
        initView();
	}
	
	public void initView(){
	}

}
