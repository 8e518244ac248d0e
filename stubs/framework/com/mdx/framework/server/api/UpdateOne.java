// Stand-in for the mobile framework com.mdx.framework (not served by any registry): one request.
package com.mdx.framework.server.api;

/**
 * A request: its name, its name/value pairs and the callback method that ApiUpdate gives it.
 */
public class UpdateOne {
	final String name;
	final String[][] params;
	String method;

	public UpdateOne(String name, String[][] params) {
		this.name = name;
		this.params = params;
	}
}
