// Plain stand-in for the share SDK com.baidu.frontia (a share service, not served by any registry).
package com.baidu.frontia.api;

public interface FrontiaSocialShareListener {
	void onSuccess();

	void onFailure(int errCode, String errMsg);

	void onCancel();
}
