// Stand-in for the mobile framework com.mdx.framework (not served by any registry): the loading dialog.
package com.mdx.framework.prompt;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Shows the app's own loading dialog, whose class the app names in its manifest meta-data
 * LOADING_DIALOG. It is made with (Context) and is a Prompt.
 */
public class LoadingDialog implements Prompt {
	private final Prompt dialog;

	public LoadingDialog(Context context) {
		try {
			String name = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("LOADING_DIALOG");
			dialog = (Prompt) Class.forName(name).getConstructor(Context.class).newInstance(context);
		} catch (Exception e) {
			throw new IllegalStateException("no loading dialog", e);
		}
	}

	@Override
	public void show() {
		dialog.show();
	}

	@Override
	public void dismiss() {
		dialog.dismiss();
	}

	@Override
	public boolean isShowing() {
		return dialog.isShowing();
	}

	@Override
	public boolean canShow() {
		return dialog.canShow();
	}
}
