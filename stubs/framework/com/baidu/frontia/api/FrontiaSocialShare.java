// Plain stand-in for the share SDK com.baidu.frontia (a share service, not served by any registry). It posts
// nothing anywhere: show keeps the content it was shown and reports success to the listener.
package com.baidu.frontia.api;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class FrontiaSocialShare {
	public enum FrontiaTheme {
		DARK
	}

	private final Map<String, String> clientIds = new HashMap<String, String>();
	private final Map<String, String> clientNames = new HashMap<String, String>();
	private Context context;
	private FrontiaSocialShareContent shown;

	public void setContext(Context context) {
		this.context = context;
	}

	public void setClientId(String mediaType, String clientId) {
		clientIds.put(mediaType, clientId);
	}

	public void setClientName(String mediaType, String clientName) {
		clientNames.put(mediaType, clientName);
	}

	public void show(View parent, FrontiaSocialShareContent content, FrontiaTheme theme,
			FrontiaSocialShareListener listener) {
		shown = content;
		listener.onSuccess();
	}

	/** The content of the last share shown. */
	public FrontiaSocialShareContent getShown() {
		return shown;
	}
}
