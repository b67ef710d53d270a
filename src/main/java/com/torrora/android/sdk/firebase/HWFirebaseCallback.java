/*
 * The game's receiver for push events. onGetToken answers the fetch in setFirbMsgCallback, and the
 * other two come from HWFirebaseMessagingService.
 */
package com.torrora.android.sdk.firebase;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Firebase 推送回调
 */
public interface HWFirebaseCallback {

    void onGetToken(boolean isSuccess, String token);

    void onNewToken(String token);

    void onMessageReceived(RemoteMessage remoteMessage);
}
