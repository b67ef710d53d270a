/*
 * User-center login screen with guest and Facebook buttons. A tap shows a loading dialog and runs
 * QuickGameService.login on a new thread with the matching open type. On success it tells
 * QuickGameManager, which calls the game back, then shows a welcome countdown. When the countdown
 * ends it closes the hosting activity. On failure the dialog closes and a toast shows the server
 * message, leaving the screen open for another try.
 */
package com.torrora.android.sdk.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.torrora.android.sdk.QuickGameManager;
import com.torrora.android.sdk.model.QGUserHolder;
import com.torrora.android.sdk.resources.SdkResources;
import com.torrora.android.sdk.service.QuickGameService;
import com.torrora.android.sdk.utils.QuickGameResource;

/**
 * 登录页：游客登录、facebook 登录
 */
public class LoginFragment extends BaseTitleFragment {

    public String TAG = "LoginFragment";

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(QuickGameResource.layout.qg_fg_login, container, false);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View rootView) {
        titleBar = rootView.findViewById(QuickGameResource.id.qg_title_bar);
        setTitle(getString(QuickGameResource.string.qg_str_title_user_login));
        rootView.findViewById(QuickGameResource.id.qg_btn_guest_mode).setOnClickListener(this);
        // The Facebook button id comes from SdkResources and the guest button's from
        // QuickGameResource. onClick compares only against the Facebook id, so any other click
        // logs in as a guest.
        rootView.findViewById(SdkResources.id.qg_btn_facebook_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        login(v.getId() == SdkResources.id.qg_btn_facebook_login
                ? QuickGameService.OPEN_TYPE_FACEBOOK : QuickGameService.OPEN_TYPE_GUEST);
    }

    //登录，成功后显示欢迎倒计时，倒计时结束关闭用户中心
    private void login(final String openType) {
        // Captured once, so the worker thread and the UI callback use the same activity even if
        // the fragment detaches meanwhile.
        final FragmentActivity activity = getActivity();
        final LoadingDialogFragment loading = LoadingDialogFragment.newInstance();
        // The second argument of show is the fragment tag; here it is the localized logging-in
        // text.
        loading.show(activity.getSupportFragmentManager(), getString(QuickGameResource.string.qg_msg_logining));
        new Thread(new Runnable() {
            @Override
            public void run() {
                final QGUserHolder holder = QuickGameService.getInstance().login(activity, openType);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // dismissAllowingStateLoss avoids an exception if the activity saved its
                        // state while the request ran.
                        loading.dismissAllowingStateLoss();
                        // Any state other than LOGIN_SUCCESS counts as failure, and the screen
                        // stays for a retry.
                        if (holder.getStateCode() != QGUserHolder.LOGIN_SUCCESS) {
                            Log.d(TAG, "login failed: " + holder.getMsg());
                            Toast.makeText(activity, activity.getString(QuickGameResource.string.qg_str_failed)
                                    + ": " + holder.getMsg(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The game is told before the countdown starts, so onLoginFinished and the
                        // bind callback are queued before the user sees the welcome.
                        QuickGameManager.getInstance().notifyLogin(holder);
                        CountdownDialogFragment countdown = CountdownDialogFragment.newInstance();
                        countdown.setDismissListener(new CountdownDialogFragment.DismissListener() {
                            @Override
                            public void onCountdownFinished() {
                                // When hosted in TrashAccountActivity, finishing also calls
                                // QuickGameManager.onExitUserCenter.
                                activity.finish();
                            }
                        });
                        // The welcome text, formatted with the user's name, is passed as the tag
                        // argument.
                        countdown.show(activity.getSupportFragmentManager(), activity.getString(
                                QuickGameResource.string.qg_welcome, holder.getUser().getUserName()));
                    }
                });
            }
        }).start();
    }

    @Override
    public boolean isBackable() {
        return false;
    }
}
