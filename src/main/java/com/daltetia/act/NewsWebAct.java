/*
 * Shows a news page in a WebView, opens tapped images in a photo viewer, sends other links to
 * outside apps and offers a share button. create reads the extras, sets up the share client and
 * the WebView, shows a loading dialog and loads the url. When progress reaches 100 the dialog
 * closes and a script makes each img navigate to an image: URL on click. The WebViewClient from
 * addscript catches that navigation and opens PhotoShow. onClick builds share content from
 * share_name and the manifest app key.
 */
package com.daltetia.act;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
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
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import com.baidu.frontia.Frontia;
import com.baidu.frontia.api.FrontiaAuthorization;
import com.baidu.frontia.api.FrontiaSocialShare;
import com.baidu.frontia.api.FrontiaSocialShareContent;
import com.baidu.frontia.api.FrontiaSocialShareListener;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.prompt.LoadingDialog;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

import java.lang.reflect.Field;
import java.util.Locale;

public class NewsWebAct extends MActivity implements View.OnClickListener {
	LoadingDialog dialog;
	PhotoShow photoview;
	WebView webview;
	ImageView share;
	TextView txt1, textV1, textV2;
	String id = "", url = "", realurl = "", images = "";
	private FrontiaSocialShareContent mImageContent = new FrontiaSocialShareContent();
	private FrontiaSocialShare mSocialShare;

	@Override
	protected void create(Bundle arg0) {

		setContentView(R.layout.act_newsweb);
		webview = findViewById(com.mdx.framework.R.id.webview);
		share = findViewById(R.id.share);
		txt1 = findViewById(R.id.textView);
		textV1 = findViewById(R.id.textView1);
		textV2 = findViewById(R.id.textView2);
		if (getIntent().getStringExtra("time") != null)
			textV2.setText(getIntent().getStringExtra("time"));

		mSocialShare = Frontia.getSocialShare();
		mSocialShare.setContext(this);
		mSocialShare.setClientId(FrontiaAuthorization.MediaType.SINAWEIBO
				.toString(), "your app key");
		mSocialShare.setClientId(FrontiaAuthorization.MediaType.QZONE
				.toString(), "YOUR_QQ_APP_ID");
		mSocialShare.setClientId(FrontiaAuthorization.MediaType.QQFRIEND
				.toString(), "YOUR_QQ_APP_ID");
		mSocialShare.setClientName(FrontiaAuthorization.MediaType.QQFRIEND
				.toString(), "百度");
		mSocialShare.setClientId(FrontiaAuthorization.MediaType.WEIXIN
				.toString(), "YOUR_WEIXIN_APP_ID");
		// The rows send the title as "title" or as "name". share_name becomes the header, the share
		// title and text. It stays "" if both extras are absent.
		if (getIntent().getStringExtra("name") != null)
			share_name = getIntent().getStringExtra("name");
		// Read after name, so when both extras are present the title extra wins.
		if (getIntent().getStringExtra("title") != null)
			share_name = getIntent().getStringExtra("title");
		textV1.setText(share_name);

		share.setOnClickListener(this);
		url = getIntent().getStringExtra("url");
		if (url != null && url.startsWith("www.")) {
			url = "http://" + url;
		}
		id = getIntent().getStringExtra("id");
		
 
		WebSettings setings = webview.getSettings();
		setings.setSaveFormData(false);
		setings.setJavaScriptEnabled(true);
		setings.setSupportZoom(true);
		setings.setLoadsImagesAutomatically(true);// 载入图片
		// The dialog stays up until progress reports 100, and is dismissed again in onDestroy.
		dialog = new LoadingDialog(this);
		dialog.show();
		webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// The script runs each time progress reports 100, when the page's img elements
				// exist to be hooked.
				if (newProgress == 100) {
					dialog.dismiss();
					addImageClickListner();
				}
			}
		});

		if (url != null)
			webview.loadUrl(url);
		addscript();

	}

	/**
	 * Installs a client that returns true for every navigation, so no link loads inside this
	 * WebView. Image links (an image: prefix or a .jpg, .png, .gif or .bmp ending) open PhotoShow.
	 * http and https links go to ACTION_VIEW, and tel:, sms: and mailto: links go to the dialer or
	 * SENDTO. Any other scheme is dropped.
	 */
	public void addscript() {
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, final String url) {

				if (!(url.startsWith("image:") || url.endsWith(".jpg")
						|| url.endsWith(".png") || url.endsWith(".gif") || url.endsWith(".bmp"))) {
					// Upper-casing makes one check match http, https and HTTP alike.
					if (url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
						Intent intent = new Intent();
						intent.setAction(Intent.ACTION_VIEW);
						Uri content_url = Uri.parse(url);
						intent.setData(content_url);
						startActivity(intent);
					} else {

						if ((url.toUpperCase(Locale.ENGLISH).startsWith("TEL:"))
								&& !(url.toUpperCase(Locale.ENGLISH)
										.startsWith("HTTP"))) {
							Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
							startActivity(intent);

						}
						if ((url.toUpperCase(Locale.ENGLISH).startsWith("SMS:"))
								&& !(url.toUpperCase(Locale.ENGLISH)
										.startsWith("HTTP"))) {
							Intent intent = new Intent(
									Intent.ACTION_SENDTO, Uri.parse(url.replace("sms:", "smsto:")));
							startActivity(intent);

						}
						if ((url.toUpperCase(Locale.ENGLISH).startsWith("MAILTO:"))
								&& !(url.toUpperCase(Locale.ENGLISH)
										.startsWith("HTTP"))) {
							Intent intent = new Intent(
									Intent.ACTION_SENDTO, Uri.parse(url));
							startActivity(intent);

						}
					}

				} else {
					// Only one viewer is kept: an open one is dismissed before photoview is
					// replaced.
					if(photoview!=null&&photoview.isShowing()){
						photoview.dismiss();
					}
					if(!TextUtils.isEmpty(images)){
						photoview = new PhotoShow(getActivity(), images, url.replace("image:", ""));
						photoview.show();
					}else {
						photoview = new PhotoShow(getActivity(), url.replace("image:", ""));
						photoview.show();
					}
				}
				return true;
			}
		});
	}

	private void addImageClickListner() {
		// Only img elements present when this runs get a handler. Each click sets location to
		// image: plus the src, and shouldOverrideUrlLoading then catches that URL.
		webview.loadUrl("javascript:(function(){"
				+ "var objs = document.getElementsByTagName(\"img\"); "
				+ "for(var i=0;i<objs.length;i++)  " + "{"
				+ "    objs[i].onclick=function() " + "    {  "
				+ "           window.location.href=\"image:\"+this.src;  "
				+ "       }  " + "}" + "})()");
	}

	public class JavascriptInterface {
		public void openImage(final String img) {
			Log.d("sss", img);
		}

	}

	/**
	 * Uses reflection to put a new controller, with its zoom controls hidden, into WebView's
	 * private mZoomButtonsController field. If the field is absent or access fails, the exception
	 * is printed and the view keeps its own controller.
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

	String share_name = "", share_url = "", share_img = "", appid = "";

	@Override
	public void onClick(View view) {
		if (view.equals(share)) {

			mImageContent.setTitle(share_name);
			// The share text is the app name and share_name inside a fixed sentence.
			mImageContent.setContent("我在" + getString(com.mdx.framework.R.string.app_name)
					+ "发现了一条有趣的新闻:" + share_name);
			try {
				ApplicationInfo appInfo = this.getContext()
						.getPackageManager()
						.getApplicationInfo(getContext().getPackageName(),
								PackageManager.GET_META_DATA);
				// appid comes from the manifest meta-data key DALTETIA_APPKEY. If the package lookup
				// fails, appid keeps its previous value, initially "".
				appid = appInfo.metaData.getString("DALTETIA_APPKEY").trim();
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

			// The link carries appid, while the QR image URI below embeds the package name
			// instead.
			mImageContent.setLinkUrl("http://apps.example:82/downapp.do?id="
					+ appid);
			mImageContent.setImageUri(Uri
					.parse("http://apps.example:82/qr.do?msg="
							+ "http://apps.example:82/downapp.do?id="
							+ getPackageName()));

			// The panel is anchored on the window's decor view; ShareListener only logs success,
			// failure and cancel.
			mSocialShare.show(getWindow().getDecorView(), mImageContent,
					FrontiaSocialShare.FrontiaTheme.DARK, new ShareListener());

		}

	}

	@Override
	protected void onDestroy() {
		dialog.dismiss();
		super.onDestroy();
	}

	public void goback(View v) {
		finish();
	}

	private class ShareListener implements FrontiaSocialShareListener {

		@Override
		public void onSuccess() {
			Log.d("Test", "share success");
		}

		@Override
		public void onFailure(int errCode, String errMsg) {
			Log.d("Test", "share errCode " + errCode);
		}

		@Override
		public void onCancel() {
			Log.d("Test", "cancel ");
		}

	}
}
