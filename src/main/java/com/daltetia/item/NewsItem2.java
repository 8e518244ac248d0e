/*
 * Inflates a news row with a single picture, showing the story's title, description, image and
 * start time, and opens NewsWebAct for the story when tapped. setData keeps the id, url, title and
 * start time in fields that the click listener passes on as the id, url, title and time extras.
 */
package com.daltetia.item;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.mobile.news.proto.MAppNews;
import com.daltetia.act.NewsWebAct;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

public class NewsItem2 extends LinearLayout {
    public NewsItem2(Context context) {
        super(context);
        init();
    }

    TextView title, fromwhere, pinglun, time, detail;
    MImageView img;
    LinearLayout linear;
    ImageView mayby;

    void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_news2, this);
        title = findViewById(R.id.title);
        fromwhere = findViewById(R.id.fromwhere);
        pinglun = findViewById(R.id.pinglun);
        time = findViewById(R.id.time);
        img = findViewById(R.id.img);
        mayby = findViewById(R.id.mayby);
        detail = findViewById(R.id.detail);
        linear = findViewById(R.id.linear);
        // The linear container takes the tap for the whole row.
        linear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent in = new Intent(getContext(), NewsWebAct.class);
                in.putExtra("id", id);
                in.putExtra("url", url);
                in.putExtra("title", name);
                in.putExtra("time", DateTime);
                getContext().startActivity(in);
            }
        });
    }

    /**
     * Empty strings until setData, so an early tap sends empty extras.
     */
    String id = "", url = "", name = "", DateTime = "";

    public void setData(MAppNews.MNews store) {
        title.setText(store.title);
        detail.setText(store.description);
        // The story's img address is handed to the picture view to load.
        img.setObj(store.img);
        id = store.mid;
        name = store.title;
        url = store.url;
        DateTime = store.begintime;
        time.setText(store.begintime);
    }

    /**
     * Returns s with every "[news]" marker removed: "[news]Flood update" gives "Flood update",
     * "a[news]b[news]" gives "ab", and text without the marker comes back unchanged. A null
     * argument throws at contains.
     */
    public String ChangeTitle(String s) {
        String realtitle = s;
        if (s.contains("[news]")) {
            realtitle = s.replace("[news]", "");
        }

        return realtitle;

    }
}
