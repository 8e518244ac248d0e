// Stand-in for the mobile framework com.mdx.framework (not served by any registry): a loading prompt.
package com.mdx.framework.prompt;

/**
 * What shows while a request runs.
 */
public interface Prompt {
	void show();

	void dismiss();

	boolean isShowing();

	boolean canShow();
}
