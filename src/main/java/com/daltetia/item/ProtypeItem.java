/*
 * Inflates a category cell showing a type name, its mark text and an image, and opens
 * ProductListAct for that category when tapped. setData keeps the category's mid and typename in
 * fields that the click listener sends as the id and name extras.
 */
package com.daltetia.item;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.mobile.news.proto.MAppNews;
import com.daltetia.act.ProductListAct;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

public class ProtypeItem extends LinearLayout {
    public ProtypeItem(Context context) {
        super(context);
        init();
    }

    TextView title, detail;
    MImageView img;
    RelativeLayout linear;
    ImageView mayby;

    void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_category, this);
        title = findViewById(R.id.title);
        linear = findViewById(R.id.linear);
        detail = findViewById(R.id.detail);
        img = findViewById(R.id.image);
        // The linear container takes the tap, which opens the product list filtered by this
        // category's id.
        linear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent in = new Intent(getContext(), ProductListAct.class);
                in.putExtra("id", id);
                in.putExtra("name", name);
                getContext().startActivity(in);
            }
        });
    }

    /**
     * Empty strings until setData, so a tap before it sends an empty id and name.
     */
    String id = "", url = "", name = "";

    /**
     * The mark text fills the detail line and img goes to the picture view. The title view and the
     * name extra both take typename.
     */
    public void setData(MAppNews.MCate data) {
        title.setText(data.typename);
        detail.setText(data.mark);
        img.setObj(data.img);
        id = data.mid;
        name = data.typename;
    }
}
