/*
 * Splits a key into roughly equal pieces and joins them back, so getSignKey returns sign_key
 * unchanged.
 */
package com.torrora.android.sdk.utils;

public class SignatureKeyMangerUtils {
	private int pNum = 0;
	private int lenth = 0;
	private String sign_key = "YOUR_SIGN_KEY";
	private String[] subkey;

	public void initSbuKey(int num, String key) {
		this.pNum = num;
		this.subkey = new String[this.pNum];
		// Uses integer division, and the last piece takes the remainder. For example, length 13
		// with 5 pieces gives 2,2,2,2,5. A num of 0 throws ArithmeticException.
		this.lenth = key.length() / this.pNum;
		for (int i = 0; i < this.pNum; i++) {
			if (i == this.pNum - 1) {
				this.subkey[i] = key.substring(this.lenth * i);
			} else {
				this.subkey[i] = key.substring(this.lenth * i, this.lenth * (i + 1));
			}
		}
	}

	public String getSignKey() {
		StringBuilder sb = new StringBuilder();
		initSbuKey(5, this.sign_key);
		for (int i = 0; i < this.pNum; i++) {
			if (this.subkey[i] != null) {
				sb.append(this.subkey[i]);
			}
		}
		return sb.toString();
	}
}
