/*
 * Immutable result of one login attempt: a state code, a message, and the user, which may be null.
 * Callers compare getStateCode with LOGIN_SUCCESS. getToken returns null instead of failing when
 * no user is held.
 */
package com.torrora.android.sdk.model;

import com.torrora.android.sdk.bean.QGUserData;

/**
 * 登录结果；登录成功后作为当前会话保存在 QuickGameService
 */
public class QGUserHolder {

    public static final int LOGIN_SUCCESS = 1;
    public static final int LOGIN_FAILED = -1;

    private final int stateCode;
    private final String msg;
    private final QGUserData user;

    public QGUserHolder(int stateCode, String msg, QGUserData user) {
        this.stateCode = stateCode;
        this.msg = msg;
        this.user = user;
    }

    public int getStateCode() {
        return stateCode;
    }

    public String getMsg() {
        return msg;
    }

    public QGUserData getUser() {
        return user;
    }

    public String getToken() {
        return user == null ? null : user.getToken();
    }
}
