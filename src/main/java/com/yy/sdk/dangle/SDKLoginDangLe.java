/*
 * Connects the SDKBase lifecycle to the Downjoy client. init creates the client and calls
 * initSucceed once it finishes, and login and pay open Downjoy dialogs on the UI thread.
 * Successful results are packed into an SDKCallbackMsg flagged for an HTTP call and passed to
 * callbackInUiThread with a numeric code. Activity resume, pause and destroy are forwarded while
 * the client exists. A failed or cancelled login reopens the dialog, while a failed or cancelled
 * payment is only logged.
 */
package com.yy.sdk.dangle;

import com.downjoy.CallbackListener;
import com.downjoy.Downjoy;
import com.downjoy.InitListener;
import com.downjoy.LoginInfo;
import com.downjoy.LogoutListener;
import com.yy.lib.YYLog;
import com.yy.sdk.lib.PayInfo;
import com.yy.sdk.lib.SDKBase;
import com.yy.sdk.lib.SDKCallbackMsg;

public class SDKLoginDangLe extends SDKBase {

	/**
	 * Created lazily on the first getIns call and protected, so subclasses can reach it.
	 */
	protected static SDKLoginDangLe sSDKLogin = null;
	public static SDKLoginDangLe getIns() {
		if (sSDKLogin == null) {
			sSDKLogin = new SDKLoginDangLe();
		}
		return sSDKLogin;
	}

	/**
	 * Null until init runs and again after onDestroy; the lifecycle hooks check it, but login, pay
	 * and keyExit use it directly, so init must come first.
	 */
	private Downjoy downjoy;

	private static final String MERCHANT_ID = "YOUR_MERCHANT_ID";
	private static final String APP_ID = "YOUR_APP_ID";
	private static final String SERVER_SEQ_NUM = "1";
	private static final String APP_KEY = "YOUR_APP_KEY";
	private static final String APP_PLATFORM = "dangle";

	@Override
	public String getPlatform() {
		return APP_PLATFORM;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (downjoy != null) {
			downjoy.resume(mActity);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (downjoy != null) {
			downjoy.pause();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (downjoy != null) {
			downjoy.destroy();
			// Cleared so that later resume or pause calls skip the destroyed client.
			downjoy = null;
		}
	}

	@Override
	protected void init() {
		// 初始化
		downjoy = Downjoy.getInstance(mActity, MERCHANT_ID, APP_ID, SERVER_SEQ_NUM, APP_KEY, new InitListener() {
			@Override
			public void onInitComplete() {
				initSucceed();
			}
		});

		// 设置显示悬浮窗口
		downjoy.showDownjoyIconAfterLogined(true);

		// 设置悬浮窗口位置
		downjoy.setInitLocation(4);

		// 设置登出监听接口方法
		downjoy.setLogoutListener(mLogoutListener);
	}

	public void loginInUi() {
		downjoy.openLoginDialog(mActity, new CallbackListener<LoginInfo>() {
			@Override
			public void callback(int status, LoginInfo data) {
				if (status == 2000 && data != null) {
					YYLog.i("登录成功回调->" + data.toString());
					SDKCallbackMsg callbackMsg = new SDKCallbackMsg();
					callbackMsg.setIsCallHttp(true);
					callbackMsg.addMsg("openid", data.getUmid());
					callbackMsg.addMsg("token", data.getToken());
					callbackInUiThread(1, callbackMsg.toString());
				} else if (status == 2001 && data != null) {
					YYLog.i("登录失败回调->" + data.getMsg());
					// Failure and cancel reopen the dialog through login on the UI thread; other
					// statuses or null data end the flow without a callback.
					login();
				} else if (status == 2002 && data != null) {
					YYLog.i("登录取消回调->" + data.getMsg());
					login();
				}
			}
		});
	}

	@Override
	protected void login() {
		mActity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loginInUi();
			}
		});
	}

	@Override
	public void pay(final PayInfo payInfo) {
		String subject = payInfo.productName;
		String body = payInfo.productName;
		// Joins pid and productId with a pipe, so pid 42 and productId 7 give "42|7".
		String cpOrderId = payInfo.pid + "|" + payInfo.productId;

		String userId = payInfo.nick;
		// Casting before the division keeps the fraction: a cost of 599 gives 5.99, not 5.
		final float amount = (float) payInfo.cost / 100;
		YYLog.i("pay showdlg strart"); 

		mActity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				downjoy.openPaymentDialog(mActity, amount, subject, body, cpOrderId, "", userId,
						new CallbackListener<String>() {
							@Override
							public void callback(int status, String data) {
								if (status == 2000) {
									YYLog.i("成功支付回调->订单号：" + data);
									SDKCallbackMsg callbackMsg = new SDKCallbackMsg();
									callbackMsg.setIsCallHttp(true);
									callbackMsg.addMsg("orderId", data);
									callbackInUiThread(2, callbackMsg.toString());
								} else if (status == 2001) {
									YYLog.i("失败支付回调->error:" + data);
								} else if (status == 2002) {
									YYLog.i("取消支付回调->" + data);
								}
							}
						});
			}
		});
		// This can be logged before the dialog opens, because runOnUiThread only queues the
		// runnable when called off the UI thread.
		YYLog.i("pay showdlg over");
	}

	private LogoutListener mLogoutListener = new LogoutListener() {
		@Override
		public void onLogoutSuccess() {
			YYLog.i("注销成功回调->注销成功");
		}

		@Override
		public void onLogoutError(String msg) {
			YYLog.i("注销失败回调->" + msg);
		}
	};

	@Override
	public void keyExit(){
		downjoy.openExitDialog(mActity, new CallbackListener<String>() {
			@Override
			public void callback(int status, String data) {
				if(2000 == status){
				    // Only status 2000 reports back; 2002 is logged and nothing else happens.
				    callbackInUiThread(4, "");
				}else if(2002 == status){
					YYLog.i("退出回调-> " + data);
					// do nothing
				}
			}
		});
	}
}
