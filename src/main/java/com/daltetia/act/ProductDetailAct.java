/*
 * Shows one product's details. create reads the product id and order id from the launching Intent,
 * sets up the views and WebView, then requests the product; the reply arrives in getInfos.
 * getInfos fills the text fields, hides the empty ones, loads the product's mark URL into the
 * WebView and collects the gallery URLs into listImg for the header image's viewer. The loading
 * dialog opened in initView closes when the page reaches full progress or, with no page, at the
 * end of getInfos. After the page loads, injected script turns each image tap into an image: URL
 * that the WebViewClient catches and shows in a PhotoShow.
 */
package com.daltetia.act;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import com.baidu.frontia.api.FrontiaSocialShare;
import com.baidu.frontia.api.FrontiaSocialShareContent;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.prompt.LoadingDialog;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.HPageListView;
import com.mdx.framework.widget.MImageView;
import com.mobile.news.proto.ApisFactory;
import com.mobile.news.proto.MAppNews;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProductDetailAct extends MActivity {
    MImageView img;
    TextView name_txt, price_txt, guige_txt, xinghao_txt, xg_txt, pinpai_txt, jianjie_txt;
    ImageView direction;
    HPageListView hListView;
    WebView webview;
    String appid;
    String id = "", url = "";
    List<String> listImg = new ArrayList<String>();
    String detail_id = "", faceimg = "", showimg = "", descimg = "";
    Double type = 1.0, star = 3.0;
    String code = "";
    private FrontiaSocialShare mSocialShare;
    private FrontiaSocialShareContent mImageContent = new FrontiaSocialShareContent();
    String orderid = "", share_name = "", share_url = "", share_img = "";
    LoadingDialog dialog;
    LinearLayout guige_all, guige_show, add_choose;
    String guige = "";
    int guige_mark = 0;
    String[] imgs;
    private PhotoShow photoview;
    private String images = "";

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_productdetail);
        setId("ProductDetailAct");
        // A missing extra leaves id or orderid as an empty string rather than null.
        if (getIntent().getStringExtra("id") != null)
            id = getIntent().getStringExtra("id");

        if (getIntent().getStringExtra("orderid") != null)
            orderid = getIntent().getStringExtra("orderid");

        // initView must run first: it creates the WebView and dialog that addscript and getInfos
        // use.
        initView();
        addscript();
        initData();
    }

    void initView() {
        img = findViewById(R.id.img);
        name_txt = findViewById(R.id.name);
        price_txt = findViewById(R.id.price);
        guige_txt = findViewById(R.id.spec);
        xinghao_txt = findViewById(R.id.code);
        pinpai_txt = findViewById(R.id.pp);
        jianjie_txt = findViewById(R.id.yyfw);
        xg_txt = findViewById(R.id.xg);
        webview = findViewById(com.mdx.framework.R.id.webview);
        WebSettings webSettings = webview.getSettings();
        // JavaScript must be on or the script injected by addImageClickListner will not run.
        webSettings.setJavaScriptEnabled(true);// 设置WebView属性,运行执行js脚本
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Zoom gestures stay enabled while setZoomControlGone hides the on-screen zoom buttons.
        setZoomControlGone(webview);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // The dialog stays up until the page finishes loading or getInfos finds no page URL.
        dialog = new LoadingDialog(this);
        dialog.show();
        webview.setWebChromeClient(new WebChromeClient() {

            public void onProgressChanged(WebView view, int newProgress) {

                // Only full progress counts, so the injected script sees every img element of the
                // loaded page.
                if (newProgress == 100) {

                    dialog.dismiss();
                    addImageClickListner();
                }
            }

        });

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before getInfos has filled listImg, or when the product has no images, a tap on
                // the header image does nothing.
                if (listImg != null && listImg.size() > 0) {
                    PhotoShow ps = new PhotoShow(getContext(), listImg);
                    ps.show();
                }
            }
        });
    }

    /**
     * Javascript交互
     */
    public class JavascriptInterface {
        public void openImage(String img) {
            Log.d("sss", img);
        }
    }

    /**
     * Handles every link the page tries to open. Because true is returned, the WebView never
     * navigates by itself, so each branch either hands the URL to another component or drops it.
     */
    public void addscript() {
        webview.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                //如果打开的是一个图片
                if (url.startsWith("image:") || url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".gif") || url.endsWith(".bmp")) {
                    //如果已经显示了
                    if (photoview != null && photoview.isShowing()) {
                        // Closes a viewer that is already open, so only one PhotoShow is on
                        // screen.
                        photoview.dismiss();
                    }
                    if (!TextUtils.isEmpty(images)) {
                        photoview = new PhotoShow(getActivity(), images, url.replace("image:", ""));
                        photoview.show();
                    } else {
                        photoview = new PhotoShow(getActivity(), url.replace("image:", ""));
                        photoview.show();
                    }

                } else if (url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
                    // Any http or https link opens outside the app through ACTION_VIEW, such as in
                    // a browser.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                } else {
                    // Otherwise allow the OS to handle it
                    if (url.toUpperCase(Locale.ENGLISH).startsWith("TEL:")
                            && !url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
                        // tel: links open the dialer with the number filled in; they do not place
                        // the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse(url));
                        startActivity(intent);
                    }
                    if (url.toUpperCase(Locale.ENGLISH).startsWith("SMS:")
                            && !url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
                        // sms: is rewritten to smsto: so ACTION_SENDTO opens a message composer;
                        // the replace is case-sensitive, so an upper-case SMS: prefix is passed on
                        // unchanged.
                        Intent intent = new Intent(Intent.ACTION_SENDTO,
                                Uri.parse(url.replace("sms:", "smsto:")));
                        startActivity(intent);
                    }
                    if (url.toUpperCase(Locale.ENGLISH).startsWith("MAILTO:")
                            && !url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO,
                                Uri.parse(url));
                        startActivity(intent);
                    }
                }
                // True is returned for every URL, so a scheme matched by none of the branches is
                // silently ignored.
                return true;
            }
        });
    }

    /***
     * 给html中的图片添加点击事件
     **/
    private void addImageClickListner() {
        // Builds a javascript: URL that gives every img an onclick handler. The handler navigates
        // to "image:" plus the image's src, and that navigation reaches shouldOverrideUrlLoading
        // above.
        webview.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\"); "
                + "for(var i=0;i<objs.length;i++)  " + "{    "
                + "objs[i].onclick=function() {"
                + "           window.location.href=\"image:\"+this.src; "
                + "      }  " + "}" + "})()");
    }

    void initData() {
        // Requests the product with the given id; "getInfos" names the method of this activity
        // that receives the reply, so renaming that method breaks the callback.
        ApisFactory.getApiProduct().load(this, this, "getInfos", id, "");
    }

    /**
     * Fields are filled only when the error code is 0 and a product came back; otherwise only the
     * dialog check at the end runs.
     */
    public void getInfos(MAppNews.MProduct retn, Son s) {
        if (s.getError() == 0 && retn != null) {
            detail_id = retn.mid;
            name_txt.setText(retn.productName);
            // A price of "0", "0.00" or empty shows a negotiable-price label; any other value,
            // e.g. "12.5", shows as "￥12.5".
            if (retn.price.equals("0") || retn.price.equals("0.00") || retn.price.equals("")) {
                price_txt.setText("价格面议");
            } else {
                price_txt.setText("￥" + retn.price);
            }
            // Each optional field is shown with its label prefix when non-empty and set to GONE
            // otherwise, so an empty field leaves no gap.
            if (retn.spec != null && retn.spec.length() > 0) {
                guige_txt.setText("产品规格：" + retn.spec);
            } else {
                guige_txt.setVisibility(View.GONE);
            }
            if (retn.code != null && retn.code.length() > 0) {
                xinghao_txt.setText("产品型号：" + retn.code);
            } else {
                xinghao_txt.setVisibility(View.GONE);
            }
            if (retn.pp != null && retn.pp.length() > 0) {
                pinpai_txt.setText("产品品牌：" + retn.pp);
            } else {
                pinpai_txt.setVisibility(View.GONE);
            }
            if (retn.yyfw != null && retn.yyfw.length() > 0) {
                jianjie_txt.setText("产品简介：" + retn.yyfw);
            } else {
                jianjie_txt.setVisibility(View.GONE);
            }
            if (retn.xg != null && retn.xg.length() > 0) {
                xg_txt.setText("产品相关：" + retn.xg);
            } else {
                xg_txt.setVisibility(View.GONE);
            }
            if (retn.mark != null && retn.mark.length() > 0) {
                // Storing the page URL in url also decides whether the dialog is closed below.
                url = retn.mark;
                Log.i("Xhao", url);
                webview.loadUrl(url);
            }
            img.setObj(retn.simg);
            // img is a comma-separated list: "a.jpg,b.jpg" adds two entries. An empty string
            // yields a single empty entry, and each call appends to listImg.
            imgs = retn.img.split(",");
            if (imgs != null && imgs.length > 0) {
                for (int i = 0; i < imgs.length; i++) {
                    listImg.add(imgs[i]);
                }
            }

        }
        // With no page to load, the loading dialog has nothing else to close it.
        if (url.length() == 0)
            dialog.dismiss();
    }


    /**
     * Uses reflection to replace WebView's private mZoomButtonsController with one whose zoom
     * controls are hidden. A missing field or a denied access is only printed, and then the
     * buttons stay as they were.
     */
    public void setZoomControlGone(View view) {
        Field field;
        try {
            field = WebView.class.getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);
            ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(
                    view);
            mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
            try {
                field.set(view, mZoomButtonsController);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }



    @Override
    protected void onDestroy() {
        // Closes the dialog in case the screen is left before loading finished.
        dialog.dismiss();
        super.onDestroy();
    }

    public void goback(View v) {
        finish();
    }
}
