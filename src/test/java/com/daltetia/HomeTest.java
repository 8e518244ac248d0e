package com.daltetia;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import com.daltetia.act.FragmentChangeQyAct;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends AppTest {
	@Test
	public void menuGridFills() {
		FragmentChangeQyAct act = Robolectric.setupActivity(FragmentChangeQyAct.class);
		GridView grid = act.findViewById(R.id.gridview);
		waitFor(() -> grid.getAdapter() != null);
		assertEquals(11, grid.getAdapter().getCount());
	}
}
