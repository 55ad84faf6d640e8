/*
 * Robolectric tests that start MainActivity and play user replies on the DangLe stub with answer.
 * They check both what reaches the stub and the callback lines MainActivity writes to YYLog.
 */
package cn.melmelix.xy.dangle;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.downjoy.Downjoy;
import com.downjoy.LoginInfo;
import com.yy.common.SDKLogin;
import com.yy.sdk.lib.PayInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ActivityController<MainActivity> app;
	private Downjoy downjoy;

	@Before
	public void start() {
		// Each test gets a fresh activity brought up to resumed; the stub singleton is read only
		// after that.
		app = Robolectric.buildActivity(MainActivity.class).setup();
		downjoy = Downjoy.instance;
	}

	private static boolean logged(String msg) {
		return ShadowLog.getLogsForTag("YYLog").stream().anyMatch(item -> item.msg.startsWith(msg));
	}

	@Test
	public void start_initsSdk() {
		assertEquals(Arrays.asList("YOUR_MERCHANT_ID", "YOUR_APP_ID", "1", "YOUR_APP_KEY"), downjoy.ids);
		assertTrue(downjoy.showIcon);
		assertEquals(4, downjoy.location);
		assertTrue(logged("callback 0 "));
		assertEquals("dangle", SDKLogin.getIns().getPlatform());
	}

	@Test
	public void lifecycle_stopsAtDestroy() {
		// Only one resume (from setup) and one pause may reach the stub; the calls made after
		// destroy must not.
		app.pause().destroy();
		SDKLogin.getIns().onResume();
		SDKLogin.getIns().onPause();
		assertEquals(1, downjoy.resumes);
		assertEquals(1, downjoy.pauses);
		assertTrue(downjoy.destroyed);
	}

	@Test
	public void login() {
		SDKLogin.getIns().startLogin();
		// The 2001 answer only has a dialog to answer if the cancel reopened login; after the
		// failure no dialog may stay open.
		downjoy.answer(2002, new LoginInfo(null, null, "cancel"));
		downjoy.answer(2001, null);
		assertNull(downjoy.dialog);
		SDKLogin.getIns().startLogin();
		downjoy.answer(2000, new LoginInfo("u1", "t1", null));
		assertTrue(logged("callback 1 {\"isCallHttp\":true,\"openid\":\"u1\",\"token\":\"t1\"}"));
	}

	@Test
	public void pay() {
		PayInfo payInfo = new PayInfo();
		payInfo.productName = "gem";
		payInfo.pid = 12;
		payInfo.productId = 3;
		payInfo.nick = "nick";
		payInfo.cost = 650;
		SDKLogin.getIns().pay(payInfo);
		// Cost 650 fen arrives as 6.5; subject and body are both the product name, and the order
		// id is pid|productId, here 12|3.
		assertEquals(Arrays.asList(6.5f, "gem", "gem", "12|3", "nick"), downjoy.shown);
		// A failed payment must write no callback 2 line.
		downjoy.answer(2001, "error");
		assertFalse(logged("callback 2"));
		SDKLogin.getIns().pay(payInfo);
		downjoy.answer(2000, "order7");
		assertTrue(logged("callback 2 {\"isCallHttp\":true,\"orderId\":\"order7\"}"));
	}

	@Test
	public void leave() {
		MainActivity activity = app.get();
		activity.onBackPressed();
		// A cancelled exit leaves the activity running; only a confirmed exit finishes it.
		downjoy.answer(2002, "");
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		downjoy.answer(2000, "");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void logout_isLogged() {
		downjoy.logoutListener.onLogoutSuccess();
		downjoy.logoutListener.onLogoutError("expired");
		assertTrue(logged("注销成功回调->注销成功") && logged("注销失败回调->expired"));
	}
}
