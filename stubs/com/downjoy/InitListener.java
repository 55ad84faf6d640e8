// Stand-in for the DangLe SDK.
package com.downjoy;

public interface InitListener {
	void onInitComplete();
}
