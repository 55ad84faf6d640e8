// Stand-in for the DangLe SDK.
package com.downjoy;

public interface CallbackListener<T> {
	void callback(int status, T data);
}
