// Stand-in for the mobile framework com.mdx.framework (not served by any registry): the device's id.
package com.mdx.framework.utility;

import java.util.UUID;

public class Device {
	private static final String ID = UUID.randomUUID().toString().replace("-", "");

	/** This device's id, the same on every call. */
	public static String getDevice() {
		return ID;
	}
}
