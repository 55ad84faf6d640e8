/*
 * Writes info-level lines under the fixed tag YYLog, which the tests search.
 */
package com.yy.lib;

import android.util.Log;

public class YYLog {

	public static void i(String msg) {
		Log.i("YYLog", msg);
	}
}
