/*
 * SDKBase calls onCallback on the activity's UI thread, through callbackInUiThread.
 */
package com.yy.sdk.lib;

/**
 * The game's callback: a code and a message.
 */
public interface SDKCallback {
	void onCallback(int code, String msg);
}
