/*
 * Inflates a grid cell made of a single button labelled with a menu title; pressing it opens the
 * screen that the menu's type selects. setData stores the menu that the click listener hands to
 * goWhere, so it must run before a press. goWhere builds the same Intent mapping as GridItem: a
 * fixed activity and its extras for each type, or, for URL menus, a call, SMS, mail or web Intent,
 * with any launch failure shown as a toast.
 */
package com.daltetia.item;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mobile.news.proto.MAppNews;
import com.daltetia.act.AboutAct;
import com.daltetia.act.NewsAct;
import com.daltetia.act.OnlineMessageAct;
import com.daltetia.act.PanoramicView;
import com.daltetia.act.ProTypeListAct;
import com.daltetia.act.ProductListAct;
import com.daltetia.act.WebViewAct;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

import java.util.Locale;

public class GridItem1 extends LinearLayout {
    public GridItem1(Context context) {
        super(context);
        init();
    }

    /**
     * The only view; it shows the title and takes the clicks.
     */
    Button btn;

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ts_item1_grid, this);

        btn = findViewById(R.id.btn);
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                goWhere(menu);
            }
        });
    }


    /**
     * Set only by setData; null until then.
     */
    MAppNews.Menu menu;

    public void setData(MAppNews.Menu menu) {
        btn.setText(menu.title);
        this.menu = menu;
    }

    /**
     * Types match case-sensitively, and an unrecognised type leaves a bare Intent. For example, a
     * Profile menu carries title, detail from mark and linkid, a ProTypeList menu carries linkid
     * under id, and a ProductList menu carries no extras.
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
            // The prefix test is case-blind after upper-casing, but only a lowercase sms: is
            // rewritten, so sms:555 becomes smsto:555 for ACTION_SENDTO.
            if (menu.url.toUpperCase().startsWith("SMS:") && !menu.url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
                in = new Intent(
                        Intent.ACTION_SENDTO, Uri.parse(menu.url.replace("sms:", "smsto:")));
            }
            if (menu.url.toUpperCase().startsWith("MAILTO:") && !menu.url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
                in = new Intent(
                        Intent.ACTION_SENDTO, Uri.parse(menu.url));
            }
            // http: and https: addresses open in WebViewAct with url and title extras.
            if (menu.url.toUpperCase().startsWith("HTTP") ){
                in = new Intent(getContext(), WebViewAct.class);
                in.putExtra("url", menu.url);
                in.putExtra("title", menu.title);
            }
        }
        // A URL menu matching no scheme reaches here with the bare Intent. Its launch exception,
        // like any other, is turned into the long toast.
        try {
            getContext().startActivity(in);
        } catch (Exception e) {
            Toast.makeText(getContext(), "不存在邮箱", Toast.LENGTH_LONG).show();
        }
    }


}
