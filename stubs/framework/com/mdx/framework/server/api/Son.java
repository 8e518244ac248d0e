// Stand-in for the mobile framework com.mdx.framework (not served by any registry): a request's outcome.
package com.mdx.framework.server.api;

/**
 * error is 0 on success, the server's errorCode, or -1 when the network fails. build is the built
 * object, or null.
 */
public class Son {
	private final int error;
	private final Object build;

	public Son(int error, Object build) {
		this.error = error;
		this.build = build;
	}

	public int getError() {
		return error;
	}

	public Object getBuild() {
		return build;
	}
}
