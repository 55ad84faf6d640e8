/*
 * Channel SDK base: init stores the activity and callback, then runs the subclass init. Subclasses
 * report through callbackInUiThread, which posts the code and message to the UI thread;
 * initSucceed sends code 0.
 */
package com.yy.sdk.lib;

import android.app.Activity;

// Base of each channel's SDK class.
public abstract class SDKBase {

	protected Activity mActity;
	private SDKCallback mCallback;

	// The game's start
	public void init(Activity activity, SDKCallback callback) {
		mActity = activity;
		mCallback = callback;
		init();
	}

	public void startLogin() {
		login();
	}

	public abstract String getPlatform();

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}

	protected abstract void init();

	protected abstract void login();

	public abstract void pay(PayInfo payInfo);

	public abstract void keyExit();

	protected void initSucceed() {
		callbackInUiThread(0, "");
	}

	/**
	 * Needs init(activity, callback) to have run first, or both fields read here are null.
	 */
	protected void callbackInUiThread(final int code, final String msg) {
		mActity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mCallback.onCallback(code, msg);
			}
		});
	}
}
