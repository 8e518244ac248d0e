// Plain stand-in for the share SDK com.baidu.frontia (a share service, not served by any registry).
package com.baidu.frontia.api;

public class FrontiaAuthorization {
	public enum MediaType {
		SINAWEIBO, QZONE, QQFRIEND, WEIXIN
	}
}
