/*
 * Shows the web page given in the url extra inside a WebView, with an optional title. Full URLs
 * the page opens load in the same view, with a device id parameter appended for four listed host
 * strings; tel, sms and mailto links open system apps. A file input in the page opens the system
 * image picker, and the chosen Uri comes back through onActivityResult to the ValueCallback held
 * in mUploadMessage. The loading dialog closes at full progress, which is also when the image
 * click script is injected.
 */
package com.daltetia.act;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.prompt.LoadingDialog;
import com.mdx.framework.utility.Device;
import com.mdx.framework.utility.Util;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

import java.util.Locale;

public class WebViewAct extends MActivity {
    private WebView webview;
    private TextView title;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_webview);
        webview = findViewById(com.mdx.framework.R.id.webview);
        title = findViewById(R.id.title);
        if (getIntent().getStringExtra("title") != null)
            title.setText(getIntent().getStringExtra("title"));
        url = getIntent().getStringExtra("url");
        if (url != null && url.startsWith("www.")) {
            url = "http://" + url;
        }
        WebSettings webSettings = webview.getSettings();
        // Passwords and form input typed into pages are not stored by the WebView.
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);// 设置WebView属性,运行执行js脚本
        webSettings.setSupportZoom(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        dialog = new LoadingDialog(this);
        dialog.show();
        webview.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    dialog.dismiss();
                    addImageClickListner();
                }
            }

            // These three openFileChooser signatures are not part of the public WebChromeClient
            // API, so none carries @Override; older WebView versions look them up by signature.
            // Each one stores the callback and starts a picker with request code 100, which
            // onActivityResult matches.
            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                getActivity().startActivityForResult(
                        Intent.createChooser(i, "完成操作需要使用"), 100);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                getActivity().startActivityForResult(
                        Intent.createChooser(i, "完成操作需要使用"), 100);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                getActivity().startActivityForResult(
                        Intent.createChooser(i, "完成操作需要使用"), 100);
            }

        });

        addscript();
        if (url != null)
            webview.loadUrl(url);

    }

    private LoadingDialog dialog;
    private String url = "";
    private ValueCallback<Uri> mUploadMessage;
    PhotoShow photoview;

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        // Code 100 matches the picker started above. A cancelled pick or missing data sends null,
        // which still completes the page's file input, and clearing mUploadMessage means each
        // callback receives exactly one value.
        if (requestCode == 100 && null != mUploadMessage) {
            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
    }

    public String ChkUrl(String url) {
        String wxid = "wxid=" + Device.getDevice();
        if ((url.indexOf("m.firsthost.example") >= 0)
                || (url.indexOf("wx.secondhost.example") >= 0)
                || (url.indexOf("shop.thirdhost.example") >= 0)
                || (url.indexOf("store.thirdhost.example") >= 0)) {
            if (url.indexOf("?") < 0) {
                url = url + "?" + wxid;
            } else {
                url = url + "&" + wxid;
            }
        }
        return url;
    }

    public class JavascriptInterface {
        public void openImage(String img) {
            Log.d("sss", img);
        }
    }

    /***
     * 给html中的图片添加点击事件
     **/
    private void addImageClickListner() {
        webview.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\"); "
                + "for(var i=0;i<objs.length;i++)  " + "{    "
                + "objs[i].onclick=function() {"
                + "           window.location.href=\"image:\"+this.src; "
                + "      }  " + "}" + "})()");
    }

    public void addscript() {
        webview.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    final String url) {
                // Full URLs are reloaded in this view through ChkUrl; returning true below cancels
                // the original navigation, so only the tagged URL loads.
                if (Util.isFullUrl(url)) {
                    webview.loadUrl(ChkUrl(url));
                } else {
                    // For URLs that are not full, only tel, sms and mailto open other apps; any
                    // other scheme is dropped.
                    if (url.toUpperCase(Locale.ENGLISH).startsWith("TEL:")
                            && !url.toUpperCase(Locale.ENGLISH).startsWith(
                            "HTTP")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse(url));
                        startActivity(intent);
                    }
                    if (url.toUpperCase(Locale.ENGLISH).startsWith("SMS:")
                            && !url.toUpperCase(Locale.ENGLISH).startsWith(
                            "HTTP")) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO,
                                Uri.parse(url.replace("sms:", "smsto:")));
                        startActivity(intent);
                    }
                    if (url.toUpperCase(Locale.ENGLISH).startsWith("MAILTO:")
                            && !url.toUpperCase(Locale.ENGLISH).startsWith(
                            "HTTP")) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO,
                                Uri.parse(url));
                        startActivity(intent);
                    }
                }

                return true;
            }
        });
    }

    private String images = "";

    @Override
    protected void onDestroy() {
        // Closes the dialog in case the screen is left before the page finished loading.
        dialog.dismiss();
        super.onDestroy();
    }

    public void goback(View v) {
        finish();
    }
}
