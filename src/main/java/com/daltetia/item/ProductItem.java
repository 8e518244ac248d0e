/*
 * Inflates a product list cell showing the product name, its yyfw text, a price and a small image,
 * and opens ProductDetailAct with the product's id and name when tapped. setData fills the views
 * and keeps the whole product object, which the click listener reads at tap time.
 */
package com.daltetia.item;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.mobile.news.proto.MAppNews;
import com.daltetia.act.ProductDetailAct;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

public class ProductItem extends LinearLayout {
    public ProductItem(Context context) {
        super(context);
        init();
    }

    TextView title, price, coments;
    MImageView img;
    ImageView isnew, ishot;
    RelativeLayout rev;

    void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_product, this);
        title = findViewById(R.id.title);
        price = findViewById(R.id.price);
        coments = findViewById(R.id.coments);
        img = findViewById(R.id.img);
        isnew = findViewById(R.id.isnew);
        ishot = findViewById(R.id.ishot);
        rev = findViewById(R.id.rev);
        // The rev container takes the tap for the whole cell.
        rev.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent in = new Intent(getContext(), ProductDetailAct.class);
                in.putExtra("id", store.mid);
                in.putExtra("name", store.productName);
                getContext().startActivity(in);
            }
        });
    }

    String id = "";
    /**
     * Null until setData; the listener reads mid and productName from it, so setData must run
     * before a tap.
     */
    MAppNews.MProduct store;

    public void setData(MAppNews.MProduct store) {
        title.setText(store.productName);
        coments.setText(store.yyfw);
        // The price is hidden when it is empty, "0" or "0.00", as on the detail screen.
        if (TextUtils.isEmpty(store.price)
                || store.price.equals("0") || store.price.equals("0.00")) {
            price.setText("");
        } else {
            // Only those exact strings are hidden: "12.50" shows as ￥12.50, while "0.0" or " 0"
            // still appear with the sign.
            price.setText("￥" + store.price);
        }
        img.setObj(store.simg);
        this.store = store;
    }

}
