// Stand-in for the mobile framework com.mdx.framework (not served by any registry): address checks.
package com.mdx.framework.utility;

import java.util.Locale;

public class Util {
	/** True for an absolute http or https address. */
	public static boolean isFullUrl(String url) {
		String lower = url.toLowerCase(Locale.ENGLISH);
		return lower.startsWith("http://") || lower.startsWith("https://");
	}
}
