// Plain stand-in for the share SDK com.baidu.frontia (a share service, not served by any registry).
package com.baidu.frontia;

import com.baidu.frontia.api.FrontiaSocialShare;

public class Frontia {
	private static final FrontiaSocialShare SOCIAL_SHARE = new FrontiaSocialShare();

	public static FrontiaSocialShare getSocialShare() {
		return SOCIAL_SHARE;
	}
}
