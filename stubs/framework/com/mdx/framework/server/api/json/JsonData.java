// Stand-in for the mobile framework com.mdx.framework (not served by any registry): base of the JSON data classes.
package com.mdx.framework.server.api.json;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.List;

/**
 * A data class built from a JSON object by its build method.
 */
public abstract class JsonData implements Serializable {
	private static final long serialVersionUID = 1L;

	public abstract void build(JSONObject json) throws Exception;

	/**
	 * The value under key as text, or "" when the key is absent or null.
	 */
	public String getJsonString(JSONObject json, String key) {
		return json.isNull(key) ? "" : json.optString(key);
	}

	/**
	 * Adds one T per element of the array under key, through T's (JSONObject) constructor.
	 */
	public <T> void getJsonArray(JSONObject json, String key, Class<T> type, List<T> list)
			throws Exception {
		JSONArray array = json.optJSONArray(key);
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(type.getConstructor(JSONObject.class).newInstance(array.getJSONObject(i)));
		}
	}
}
