// Stand-in for the DangLe SDK: keeps what it gets; only answer() (the user) closes a dialog.
package com.downjoy;

import java.util.Arrays;
import java.util.List;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Downjoy {

	public static Downjoy instance;

	public List<String> ids;
	public boolean showIcon, destroyed;
	public int location, resumes, pauses;
	public LogoutListener logoutListener;
	public String dialog; // "login", "pay" or "exit"
	public List<?> shown;
	private CallbackListener listener;

	public static Downjoy getInstance(Context context, String merchantId, String appId, String serverSeqNum,
			String appKey, final InitListener initListener) {
		instance = new Downjoy();
		instance.ids = Arrays.asList(merchantId, appId, serverSeqNum, appKey);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				initListener.onInitComplete();
			}
		});
		return instance;
	}

	public void showDownjoyIconAfterLogined(boolean show) {
		showIcon = show;
	}

	public void setInitLocation(int location) {
		this.location = location;
	}

	public void setLogoutListener(LogoutListener listener) {
		logoutListener = listener;
	}

	public void resume(Context context) {
		resumes++;
	}

	public void pause() {
		pauses++;
	}

	public void destroy() {
		destroyed = true;
	}

	public void openLoginDialog(Context context, CallbackListener<LoginInfo> listener) {
		open("login", listener);
	}

	public void openPaymentDialog(Context context, float amount, String subject, String body, String cpOrderId,
			String ext, String userId, CallbackListener<String> listener) {
		open("pay", listener);
		shown = Arrays.asList(amount, subject, body, cpOrderId, userId);
	}

	public void openExitDialog(Context context, CallbackListener<String> listener) {
		open("exit", listener);
	}

	private void open(String name, CallbackListener listener) {
		dialog = name;
		this.listener = listener;
	}

	// 2000 success, 2001 failure, 2002 cancel
	@SuppressWarnings("unchecked")
	public void answer(int status, Object data) {
		CallbackListener open = listener;
		dialog = null;
		listener = null;
		open.callback(status, data);
	}
}
