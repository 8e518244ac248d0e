/*
 * Inflates a news list row that shows a story's title, description and start time, and opens
 * NewsWebAct for that story when the row is tapped. setData copies the story's id, url, title and
 * start time into fields that the click listener sends as the id, url, title and time extras.
 */
package com.daltetia.item;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobile.news.proto.MAppNews;
import com.daltetia.act.NewsWebAct;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

public class NewsItem1 extends LinearLayout {
    public NewsItem1(Context context) {
        super(context);
        init();
    }

    TextView title, fromwhere, pinglun, time, detail;
    LinearLayout linear;
    ImageView mayby;

    void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_news1, this);
        title = findViewById(R.id.title);
        fromwhere = findViewById(R.id.fromwhere);
        pinglun = findViewById(R.id.pinglun);
        time = findViewById(R.id.time);
        linear = findViewById(R.id.linear);
        mayby = findViewById(R.id.mayby);
        detail = findViewById(R.id.detail);
        // The whole linear container takes the tap, not just the title.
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
     * Start as empty strings, so a tap before setData sends empty extras rather than nulls.
     */
    String id = "", url = "", name = "", DateTime = "";

    /**
     * Reads only mid, url, title, description and begintime; the same begintime fills both the
     * time view and the time extra.
     */
    public void setData(MAppNews.MNews store) {
        title.setText(store.title);
        detail.setText(store.description);
        time.setText(store.begintime);
        id = store.mid;
        name = store.title;
        url = store.url;
        DateTime = store.begintime;
    }

}
