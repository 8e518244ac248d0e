/*
 * Shows one menu's icon in an image view and, when the image is tapped, opens NewsWebAct with that
 * menu's title and url.
 */
package com.daltetia.item;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.mdx.framework.widget.MImageView;
import com.mobile.news.proto.MAppNews;
import com.daltetia.act.NewsWebAct;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

public class ItemDragImage extends FrameLayout {
    private MImageView mImageView;

    /**
     * Used when the view is inflated from XML; both constructors share init.
     */
    public ItemDragImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemDragImage(Context context) {
        super(context);
        init();
    }

    public void init() {
        LayoutInflater.from(getContext()).inflate(
                R.layout.item_image_view1, this, true);
        mImageView = findViewById(R.id.image);
        mImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads focus at tap time, so set must have run first or focus is null.
                Intent in = new Intent(getContext(), NewsWebAct.class);
                in.putExtra("title", focus.title);
                in.putExtra("url", focus.url);
                getContext().startActivity(in);
            }
        });
    }

    /**
     * Menu given to set; the click listener reads its title and url.
     */
    MAppNews.Menu focus;

    public void set(MAppNews.Menu item) {
        mImageView.setObj(item.icon);
        focus = item;
    }

    /**
     * Changes only the picture. focus keeps its earlier value, so a tap still opens the menu last
     * given to set.
     */
    public void setObject(String item) {
        mImageView.setObj(item);
    }

}
