/*
 * Collects keys and values in insertion order and renders them as one JSON object; a repeated key
 * keeps its first place but takes the latest value.
 */
package com.yy.sdk.lib;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

// The message the game receives, as one JSON object.
public class SDKCallbackMsg {

	private final Map<String, Object> msg = new LinkedHashMap<String, Object>();

	public void setIsCallHttp(boolean isCallHttp) {
		msg.put("isCallHttp", isCallHttp);
	}

	public void addMsg(String key, String value) {
		msg.put(key, value);
	}

	@Override
	public String toString() {
		return new JSONObject(msg).toString();
	}
}
