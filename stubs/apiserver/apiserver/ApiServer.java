package apiserver;

import com.mdx.framework.server.api.base.Msg_Post;
import com.mdx.framework.server.api.base.Msg_Request;
import com.mdx.framework.server.api.base.Msg_Retn;
import com.squareup.wire.Wire;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's backend API server, which is not available. It speaks the framework's
 * protocol: a POST carries a Msg_Request whose post "api" names the request and whose other posts
 * are its parameters; the answer is a Msg_Retn whose returnMethod names the MAppNews class of the
 * reply and whose retnMessage is the reply's JSON text. Every answer is looked up in data.json,
 * which sits beside this class; "$SERVER" in it becomes "http://" + the request's Host header.
 * GET /img/NAME serves the placeholder images of the img folder beside this class.
 */
public class ApiServer {

	/** Kept Retn messages, with keys contact, tel, email and message. */
	public final List<Map<String, String>> messages = Collections
			.synchronizedList(new ArrayList<Map<String, String>>());

	private final String data;
	private final HttpServer server;

	/** Binds 127.0.0.1:port (0 picks a free port) and starts serving. */
	public ApiServer(int port) throws IOException {
		data = new String(resource("data.json"), StandardCharsets.UTF_8);
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/img/", this::image);
		server.createContext("/", this::api);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) {
		try {
			ApiServer s = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8901);
			System.out.println("ApiServer listening on http://127.0.0.1:" + s.getPort() + "/");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private void image(HttpExchange ex) throws IOException {
		String name = ex.getRequestURI().getPath().substring("/img/".length());
		byte[] png = name.contains("/") ? null : resource("img/" + name);
		if (png == null) {
			ex.sendResponseHeaders(404, -1);
			ex.close();
			return;
		}
		send(ex, "image/png", png);
	}

	private void api(HttpExchange ex) throws IOException {
		Msg_Retn.Builder retn = new Msg_Retn.Builder();
		try {
			Msg_Request req = new Wire().parseFrom(ex.getRequestBody().readAllBytes(),
					Msg_Request.class);
			Map<String, String> params = new HashMap<String, String>();
			for (Msg_Post post : req.posts)
				params.put(post.name, post.value == null ? "" : post.value);
			String host = ex.getRequestHeaders().getFirst("Host");
			if (host == null)
				host = "127.0.0.1:" + getPort();
			// The data is parsed per request so its addresses carry the port the caller used.
			JSONObject db = new JSONObject(data.replace("$SERVER", "http://" + host));
			Object[] reply = answer(db, param(params, "api"), params);
			retn.errorCode(0).errorMsg("").returnMethod((String) reply[0])
					.retnMessage(ByteString.encodeUtf8(reply[1].toString()));
		} catch (ApiError e) {
			retn.errorCode(1).errorMsg(e.getMessage());
		} catch (Exception e) {
			retn.errorCode(2).errorMsg("服务器错误：" + e);
		}
		send(ex, "application/octet-stream", retn.build().toByteArray());
	}

	/** Returns the MAppNews class name of the reply and its JSON object. */
	private Object[] answer(JSONObject db, String api, Map<String, String> p)
			throws JSONException, ApiError {
		switch (api) {
		case "Menu":
		case "More":
		case "Banner":
		case "OverAll":
		case "BackGround":
			return reply("MenuList", new JSONObject().put("menus", db.getJSONArray(api)));
		case "ProTypeList":
		case "MCateList":
			return children(db, "cates", param(p, "parentid"));
		case "MNewsTypeList":
			return children(db, "newsTypes", param(p, "parentid"));
		case "NewsList":
		case "MNewsList": {
			String cate = param(p, "cateId");
			check(db, "newsTypes", cate);
			return reply("MNewsList", new JSONObject().put("news",
					select(db, "news", cate, "cateId")));
		}
		case "New":
			return reply("MNews", find(db, "news", "id", param(p, "newid")));
		case "MProductList": {
			String cate = param(p, "parentId");
			check(db, "cates", cate);
			return reply("MProductList", new JSONObject().put("products",
					page(select(db, "products", cate, "cateId", "scateId"), param(p, "pageindex"),
							param(p, "pagesize"))));
		}
		case "Product":
			return reply("MProduct", find(db, "products", "ID", param(p, "proid")));
		case "Profile":
			return reply("MNews", find(db, "profiles", "id", param(p, "pid")));
		case "Retn": {
			Map<String, String> msg = new LinkedHashMap<String, String>();
			for (String key : new String[] { "contact", "tel", "email", "message" }) {
				if (param(p, key).isEmpty())
					throw new ApiError("留言内容不完整：" + key);
				msg.put(key, param(p, key));
			}
			messages.add(msg);
			System.out.println("ApiServer message: " + msg);
			return reply("Retn", new JSONObject().put("errorcode", "0").put("message", "留言成功"));
		}
		default:
			throw new ApiError("未知的请求：" + api);
		}
	}

	/** An MCateList of the entries of the section whose parent ("type") is parent; "" is the top. */
	private Object[] children(JSONObject db, String section, String parent)
			throws JSONException, ApiError {
		check(db, section, parent);
		JSONArray list = new JSONArray();
		JSONArray all = db.getJSONArray(section);
		for (int i = 0; i < all.length(); i++)
			if (all.getJSONObject(i).getString("type").equals(parent))
				list.put(all.getJSONObject(i));
		return reply("MCateList", new JSONObject().put("list", list));
	}

	/** The entries of the section where one of the keys holds value, or all when value is "". */
	private JSONArray select(JSONObject db, String section, String value, String... keys)
			throws JSONException {
		JSONArray list = new JSONArray();
		JSONArray all = db.getJSONArray(section);
		for (int i = 0; i < all.length(); i++) {
			JSONObject o = all.getJSONObject(i);
			boolean hit = value.isEmpty();
			for (String key : keys)
				hit |= o.getString(key).equals(value);
			if (hit)
				list.put(o);
		}
		return list;
	}

	/** Page index (from 1) of the list, size entries a page, or the whole list when either is "". */
	private static JSONArray page(JSONArray all, String index, String size) throws JSONException {
		if (index.isEmpty() || size.isEmpty())
			return all;
		int n = Integer.parseInt(size), from = (Integer.parseInt(index) - 1) * n;
		JSONArray list = new JSONArray();
		for (int i = from; i < Math.min(from + n, all.length()); i++)
			list.put(all.get(i));
		return list;
	}

	/** The entry of the section whose key is id, or an error. */
	private JSONObject find(JSONObject db, String section, String key, String id)
			throws JSONException, ApiError {
		JSONArray found = id.isEmpty() ? new JSONArray() : select(db, section, id, key);
		if (found.length() == 0)
			throw new ApiError("找不到编号：" + id);
		return found.getJSONObject(0);
	}

	/** A non-empty parent id must name an entry ("ID") of the section. */
	private void check(JSONObject db, String section, String id) throws JSONException, ApiError {
		if (!id.isEmpty())
			find(db, section, "ID", id);
	}

	private static Object[] reply(String method, JSONObject json) {
		return new Object[] { method, json };
	}

	private static String param(Map<String, String> p, String name) {
		String v = p.get(name);
		return v == null ? "" : v;
	}

	private static byte[] resource(String name) throws IOException {
		try (InputStream in = ApiServer.class.getResourceAsStream(name)) {
			return in == null ? null : in.readAllBytes();
		}
	}

	private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	private static class ApiError extends Exception {

		private static final long serialVersionUID = 1L;

		ApiError(String message) {
			super(message);
		}
	}
}
