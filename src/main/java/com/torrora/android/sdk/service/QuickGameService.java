/*
 * Keeps the player's login session and the account saved on the device. login picks one of three
 * server calls and parses a successful reply into the session. It then saves the reply's uid and
 * token, which the next login with no openType reuses. setAccount(null) is the sign-out path: it
 * clears both and tells QuickGameManager. One process-wide instance holds the session, which is
 * written from whichever worker thread logs in.
 */
package com.torrora.android.sdk.service;

import android.content.Context;

import com.google.gson.Gson;
import com.torrora.android.sdk.DeviceIdConfig;
import com.torrora.android.sdk.QuickGameManager;
import com.torrora.android.sdk.bean.QGUserData;
import com.torrora.android.sdk.model.AccountModel;
import com.torrora.android.sdk.model.QGUserHolder;
import com.torrora.android.sdk.network.ApiClient;
import com.torrora.android.sdk.network.RequestParams;
import com.torrora.android.sdk.utils.QGSp;
import com.torrora.android.sdk.utils.log.QGLog;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 账号服务：登录、当前会话和本地保存的账号
 */
public class QuickGameService {

    public static final String OPEN_TYPE_GUEST = "guest";
    public static final String OPEN_TYPE_FACEBOOK = "facebook";

    private static final String SP_NAME = "qg_account";
    private static final String KEY_ACCOUNT = "account";

    private static final QuickGameService INSTANCE = new QuickGameService();

    /**
     * Volatile so that a session written by login on a worker thread is seen by getSession on
     * other threads; it is null before the first successful login and after sign-out.
     */
    private volatile QGUserHolder session;

    public static QuickGameService getInstance() {
        return INSTANCE;
    }

    public QGUserHolder getSession() {
        return session;
    }

    /**
     * 同步登录，须在工作线程调用。openType 为 null 时登录本地保存的账号，没有保存的账号则注册新游客
     */
    public QGUserHolder login(Context context, String openType) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            JSONObject response;
            // The saved account is read only when no openType is given, so any non-null type other
            // than facebook falls through to guest login.
            AccountModel account = openType == null ? getAccount() : null;
            if (OPEN_TYPE_FACEBOOK.equals(openType)) {
                response = ApiClient.requestFacebookLogin(RequestParams.create(context, params));
            } else if (account != null) {
                params.put("uid", account.getUid());
                params.put("authToken", account.getToken());
                response = ApiClient.requestAutoLogin(RequestParams.create(context, params));
            } else {
                response = ApiClient.requestGuestLogin(RequestParams.create(context, params));
            }
            // A refused login leaves the previous session and the saved account untouched.
            if (!response.optBoolean("result")) {
                return new QGUserHolder(QGUserHolder.LOGIN_FAILED, response.optString("error"), null);
            }
            // getJSONObject throws when data is missing, and the catch below turns that into a
            // failed result.
            QGUserData user = new Gson().fromJson(response.getJSONObject("data").toString(), QGUserData.class);
            session = new QGUserHolder(QGUserHolder.LOGIN_SUCCESS, "", user);
            setAccount(new AccountModel(user.getUid(), user.getToken()));
            return session;
        } catch (Exception e) {
            QGLog.LogException(e);
            return new QGUserHolder(QGUserHolder.LOGIN_FAILED, e.getMessage(), null);
        }
    }

    /**
     * 保存账号；null 结束当前会话、清除保存的账号，并通知该账号的绑定已解除
     */
    public void setAccount(AccountModel account) {
        QGSp sp = new QGSp(DeviceIdConfig.getInstance().getContext(), SP_NAME);
        sp.startEdit();
        if (account == null) {
            // Kept before clearing so the uid of the ended session can still be reported; with no
            // session there is nothing to notify.
            QGUserHolder ended = session;
            session = null;
            sp.remove(KEY_ACCOUNT);
            if (ended != null) {
                QuickGameManager.getInstance().notifyBindInfo(ended.getUser().getUid(), null);
            }
        } else {
            sp.putString(KEY_ACCOUNT, new Gson().toJson(account));
        }
        sp.commit();
    }

    private AccountModel getAccount() {
        QGSp sp = new QGSp(DeviceIdConfig.getInstance().getContext(), SP_NAME);
        String json = sp.getString(KEY_ACCOUNT, null);
        return json == null ? null : new Gson().fromJson(json, AccountModel.class);
    }
}
