// Stand-in for the DangLe SDK.
package com.downjoy;

public interface LogoutListener {
	void onLogoutSuccess();

	void onLogoutError(String msg);
}
