/*
 * Holds public fields that the caller fills in before calling pay.
 */
package com.yy.sdk.lib;

// What the game hands to pay; cost is in fen.
public class PayInfo {
	public String productName;
	public int pid;
	public int productId;
	public String nick;
	public int cost;
}
