// Stand-in for the mobile framework com.mdx.framework (not served by any registry): runs the requests
// against the app's API server.
package com.mdx.framework.server.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.mdx.framework.prompt.LoadingDialog;
import com.mdx.framework.prompt.Prompt;
import com.mdx.framework.server.api.base.Msg_Post;
import com.mdx.framework.server.api.base.Msg_Request;
import com.mdx.framework.server.api.base.Msg_Retn;
import com.squareup.wire.Wire;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Posts each request as a Msg_Request, reads the Msg_Retn reply and builds the MAppNews class that
 * it names. The answer goes to the parent's method named by the request, on the main thread.
 */
public class ApiManager {
	/** The server's address. null reads the app's manifest meta-data API_URL. */
	public static String url;

	/** A list view that takes every answer itself, whatever the parent's method. */
	public interface OnLoaded {
		void onLoaded(Son son);
	}

	public static void Load(Context context, Object parent, UpdateOne[] ones) {
		Load(context, parent, ones, null);
	}

	public static void Load(final Context context, final Object parent, UpdateOne[] ones,
			final OnLoaded listener) {
		final Handler main = new Handler(Looper.getMainLooper());
		for (final UpdateOne one : ones) {
			final Prompt prompt = parent instanceof Prompt ? (Prompt) parent : new LoadingDialog(context);
			if (prompt.canShow())
				prompt.show();
			final String address = address(context);
			new Thread(new Runnable() {
				@Override
				public void run() {
					final Son son = request(address, one);
					main.post(new Runnable() {
						@Override
						public void run() {
							prompt.dismiss();
							answer(parent, one.method, son);
							if (listener != null)
								listener.onLoaded(son);
						}
					});
				}
			}).start();
		}
	}

	private static String address(Context context) {
		if (url != null)
			return url;
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("API_URL");
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Son request(String address, UpdateOne one) {
		List<Msg_Post> posts = new ArrayList<Msg_Post>();
		posts.add(new Msg_Post.Builder().name("api").value(one.name).build());
		for (String[] param : one.params) {
			posts.add(new Msg_Post.Builder().name(param[0]).value(param[1] == null ? "" : param[1]).build());
		}
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-protobuf");
			connection.getOutputStream().write(new Msg_Request.Builder().posts(posts).build().toByteArray());
			Msg_Retn retn = new Wire().parseFrom(readAll(connection.getInputStream()), Msg_Retn.class);
			if (retn.errorCode != 0)
				return new Son(retn.errorCode, null);
			Class<?> type = Class.forName("com.mobile.news.proto.MAppNews$" + retn.returnMethod);
			return new Son(0, type.getConstructor(JSONObject.class).newInstance(
					new JSONObject(retn.retnMessage.utf8())));
		} catch (Exception e) {
			e.printStackTrace();
			return new Son(-1, null);
		}
	}

	private static byte[] readAll(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		in.close();
		return out.toByteArray();
	}

	/** Calls parent.method(build, son); a parent without such a method is skipped. */
	private static void answer(Object parent, String method, Son son) {
		if (parent == null || method == null)
			return;
		for (Method m : parent.getClass().getMethods()) {
			if (m.getName().equals(method) && m.getParameterTypes().length == 2) {
				try {
					m.invoke(parent, son.getBuild(), son);
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
				return;
			}
		}
	}
}
