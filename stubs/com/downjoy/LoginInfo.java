// Stand-in for the DangLe SDK.
package com.downjoy;

public class LoginInfo {

	private final String umid, token, msg;

	public LoginInfo(String umid, String token, String msg) {
		this.umid = umid;
		this.token = token;
		this.msg = msg;
	}

	public String getUmid() {
		return umid;
	}

	public String getToken() {
		return token;
	}

	public String getMsg() {
		return msg;
	}

	@Override
	public String toString() {
		return umid + " " + token + " " + msg;
	}
}
