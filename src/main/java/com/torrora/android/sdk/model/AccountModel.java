/*
 * Immutable pair of uid and token kept for signing in again without user input; both are fixed at
 * construction.
 */
package com.torrora.android.sdk.model;

/**
 * 本地保存的账号，用于下次自动登录
 */
public class AccountModel {

    private String uid;
    private String token;

    public AccountModel(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
