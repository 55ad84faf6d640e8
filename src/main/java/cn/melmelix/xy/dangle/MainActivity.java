/*
 * Forwards the activity's lifecycle calls and the back key to the SDKLogin singleton, and logs
 * every code and message the SDK reports back.
 */
package cn.melmelix.xy.dangle;

import android.app.Activity;
import android.os.Bundle;

import com.yy.common.SDKLogin;
import com.yy.lib.YYLog;
import com.yy.sdk.lib.SDKCallback;

// The game's main Activity.
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SDKLogin.getIns().init(this, new SDKCallback() {
			@Override
			public void onCallback(int code, String msg) {
				YYLog.i("callback " + code + " " + msg);
				// Only code 4 ends the activity; every other code is only logged.
				if (code == 4) {
					finish();
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		SDKLogin.getIns().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		SDKLogin.getIns().onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SDKLogin.getIns().onDestroy();
	}

	@Override
	public void onBackPressed() {
		// super is not called, so the back key alone never closes the activity.
		SDKLogin.getIns().keyExit();
	}
}
