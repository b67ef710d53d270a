/*
 * Firebase messaging service that hands new tokens and incoming messages to the HWFirebaseCallback
 * the game registered through QuickGameManager.setFirbMsgCallback. With no callback registered,
 * both events are dropped.
 */
package com.torrora.android.sdk.firebase;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.torrora.android.sdk.QuickGameManager;

/**
 * 接收 Firebase 推送，转交给游戏设置的 HWFirebaseCallback
 */
public class HWFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String token) {
        // The callback is read on each event, so one set after the service started still gets
        // later events.
        HWFirebaseCallback callback = QuickGameManager.getInstance().getFirbMsgCallback();
        if (callback != null) {
            callback.onNewToken(token);
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        HWFirebaseCallback callback = QuickGameManager.getInstance().getFirbMsgCallback();
        if (callback != null) {
            callback.onMessageReceived(remoteMessage);
        }
    }
}
