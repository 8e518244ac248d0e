/*
 * Inflates a grid cell that shows a menu's title, an optional icon and a paged image banner built
 * from the menu's comma-separated background list, and opens a screen for that menu when tapped.
 * setData fills the views and stores the menu; the click listener set up in init later passes that
 * stored menu to goWhere, so setData must run before the cell can be tapped. goWhere maps the menu
 * type to an Intent for one of several activities, or, for a URL menu, to a call, SMS, mail or web
 * Intent, and starts it.
 */
package com.daltetia.item;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.banner.NoCurr;
import com.mobile.news.proto.MAppNews;
import com.daltetia.act.AboutAct;
import com.daltetia.act.NewsAct;
import com.daltetia.act.OnlineMessageAct;
import com.daltetia.act.PanoramicView;
import com.daltetia.act.ProTypeListAct;
import com.daltetia.act.ProductListAct;
import com.daltetia.act.WebViewAct;
import com.daltetia.adapter.ImageAdapter1;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GridItem extends LinearLayout {

    public GridItem(Context context) {
        super(context);
        init();
    }

    /**
     * Container that receives the banner; setData empties it before adding a new one.
     */
    LinearLayout  img;

    /**
     * Built anew by each setData call and fed from imgsData through an ImageAdapter1.
     */
    NoCurr noCurr;

    RelativeLayout linear;

    TextView title;


    MImageView logo;

    /**
     * Runs once from the constructor; the layout is inflated into this view, so the child lookups
     * that follow find its views.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ts_item_grid, this);

        img = findViewById(R.id.img);
        linear = findViewById(R.id.linear);
        title = findViewById(R.id.title);
        logo = findViewById(R.id.logo);
        linear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                goWhere(menu);
            }
        });
    }

    /**
     * Menu last passed to setData; null until then, and read by the click listener at tap time.
     */
    MAppNews.Menu menu;

    /**
     * Image addresses from the last setData; the adapter is given this same list.
     */
    List<String> imgsData = new ArrayList<String>();

    public void setData(MAppNews.Menu menu) {
        this.title.setText(menu.title);

        // split never returns null. "a.jpg,b.jpg" gives two pages and "" gives one empty entry.
        // ",," gives none, and then the banner is not added. A reused cell drops the banner and
        // images of its previous menu first.
        imgsData.clear();
        img.removeAllViews();
        String[] imgs = menu.background.split(",");
        noCurr = new NoCurr(getContext());
        // Match-parent params make the banner fill the img container.
        noCurr.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT));

        if (imgs != null && imgs.length > 0) {
            for (int i = 0; i < imgs.length; i++) {
                imgsData.add(imgs[i]);
            }
            noCurr.setAdapter(new ImageAdapter1(getContext(), imgsData));
            img.addView(noCurr);
        }
        // TextUtils.isEmpty covers both null and "", so either skips setObj and leaves the logo as
        // it was.
        if(!TextUtils.isEmpty(menu.icon)){
            logo.setObj(menu.icon);
        }

        this.menu = menu;
    }

    /**
     * Type names are compared exactly and case-sensitively, and an unknown type leaves the Intent
     * bare. The extras differ per target: Profile sends title, detail (from mark) and linkid;
     * Message sends title and detail; ProTypeList sends linkid under id; OverAll and NewTypeList
     * send only title; ProductList and NewsList send none.
     */
    private void goWhere(MAppNews.Menu menu) {
        Intent in = new Intent();
        if (menu.menutype.equals("Profile")) {
            in.setClass(getContext(), AboutAct.class);
            in.putExtra("title", menu.title);
            in.putExtra("detail", menu.mark);
            in.putExtra("linkid", menu.linkid);
        } else if (menu.menutype.equals("OverAll")) {
            in.setClass(getContext(), PanoramicView.class);
            in.putExtra("title", menu.title);
        } else if (menu.menutype.equals("Message")) {
            in.setClass(getContext(), OnlineMessageAct.class);
            in.putExtra("title", menu.title);
            in.putExtra("detail", menu.mark);
        } else if (menu.menutype.equals("ProductList")) {
            in.setClass(getContext(), ProductListAct.class);
        } else if (menu.menutype.equals("NewsList")) {
            in.setClass(getContext(), NewsAct.class);
        } else if (menu.menutype.equals("ProTypeList")) {
            in.setClass(getContext(), ProTypeListAct.class);
            in.putExtra("id", menu.linkid);
        } else if (menu.menutype.equals("NewTypeList")) {
            in.setClass(getContext(), NewsAct.class);
            in.putExtra("title", menu.title);
        } else if (menu.menutype.equals("URL")) {
            //tel拨打电话sms短信 mailto邮件
            if (menu.url.toUpperCase().startsWith("TEL:") && !menu.url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
                in = new Intent(
                        Intent.ACTION_CALL, Uri.parse(menu.url));
            }
            // The scheme test upper-cases the URL, but the replace rewrites only a lowercase
            // prefix: sms:555 becomes smsto:555, while SMS:555 is passed on as written.
            if (menu.url.toUpperCase().startsWith("SMS:") && !menu.url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
                in = new Intent(
                        Intent.ACTION_SENDTO, Uri.parse(menu.url.replace("sms:", "smsto:")));
            }
            // The four checks run in sequence, and a later match replaces in.
            if (menu.url.toUpperCase().startsWith("MAILTO:") && !menu.url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
                in = new Intent(
                        Intent.ACTION_SENDTO, Uri.parse(menu.url));
            }
            // http: and https: addresses open in WebViewAct, with url and title extras.
            if (menu.url.toUpperCase().startsWith("HTTP") ){
                in = new Intent(getContext(), WebViewAct.class);
                in.putExtra("url", menu.url);
                in.putExtra("title", menu.title);
            }
        }
        // A URL menu matching none of the schemes still holds the bare Intent from the top. Any
        // exception startActivity throws, such as an ActivityNotFoundException when nothing
        // handles the Intent, is caught and shown as the same long toast instead of crashing.
        try {
            getContext().startActivity(in);
        } catch (Exception e) {
            Toast.makeText(getContext(), "不存在邮箱", Toast.LENGTH_LONG).show();
        }
    }

}
