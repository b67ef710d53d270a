/*
 * Lets the signed-in user delete their account. initView shows the current uid and wires three
 * buttons. Cancel and close finish the hosting activity, while confirm sends a delete request on a
 * background thread. On success the stored account is cleared and the content area is swapped to
 * the login page through TrashAccountActivity's shared fragment manager. On failure the activity
 * simply finishes.
 */
package com.torrora.android.sdk.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.torrora.android.sdk.activity.TrashAccountActivity;
import com.torrora.android.sdk.network.ApiClient;
import com.torrora.android.sdk.network.RequestParams;
import com.torrora.android.sdk.resources.SdkResources;
import com.torrora.android.sdk.service.QuickGameService;
import com.torrora.android.sdk.utils.QuickGameResource;
import com.torrora.android.sdk.utils.log.QGLog;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 注销账户页
 */
public class TrashAccountFragment extends BaseTitleFragment {
    private Button confirmButton;//确认注销按钮
    private Button cancelButton;//取消注销按钮
    private ImageView closeButton;//取消按钮
    private TextView uidView;
    public String TAG="TrashAccountFragment";



    public static TrashAccountFragment newInstance() {
        return new TrashAccountFragment();
    }




    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG,"onCreateView");
        View view = inflater.inflate(SdkResources.layout.qg_fragment_trash_account, null);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View rootView) {
        Log.d(TAG,"initView");
        confirmButton=rootView.findViewById(SdkResources.id.qg_btn_trash_confirm);
        cancelButton=rootView.findViewById(SdkResources.id.qg_btn_trash_cancel);
        closeButton=rootView.findViewById(SdkResources.id.qg_img_trash_close);
        uidView=rootView.findViewById(SdkResources.id.qg_txt_trash_uid);
        // The session and its user must already exist before this view is built, because the uid
        // is read directly from them.
        String uid=QuickGameService.getInstance().getSession().getUser().getUid();
        uidView.setText(uid);


        //整理事件
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG,"请求cUserTrash接口");
                requestTrashAccount();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

    }


    //请求注销
    public void requestTrashAccount(){
        // The network call runs on a new thread so the blocking request stays off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String, Object> params=new HashMap<>();

                    params.put("uid",QuickGameService.getInstance().getSession().getUser().getUid());
                    // tStatus is always sent as 1 together with the current uid.
                    params.put("tStatus",1);

                    JSONObject trashResponseJson = ApiClient.requestUserTrash(
                            RequestParams.create(getActivity(), params));
                    Log.d(TAG,"trashResult:"+trashResponseJson.toString());
                    // A true "result" field means the account was removed. A response without that
                    // field throws and lands in the catch block.
                    if(trashResponseJson.getBoolean("result")) {
                        // The stored account is cleared before the login page is shown, so the
                        // deleted account is not reused.
                        QuickGameService.getInstance().setAccount(null);
                        LoginFragment loginFragment= LoginFragment.newInstance();
                        replaceFragment(loginFragment);
                    }else{
                        Log.d(TAG,"变更失败");
                        // On failure the page closes without any message to the user.
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    // Any failure, including a network error, is only logged, and the page stays
                    // open.
                    e.printStackTrace();
                    QGLog.LogException(e);
                }
            }
        }).start();
    }

    public void replaceFragment(BaseTitleFragment fragment) {
        Log.d(TAG,fragment.getClass().getName());
        // This uses the static fragmentManager of TrashAccountActivity, so that activity must have
        // set it before this method is called.
        FragmentTransaction fragmentTransaction = TrashAccountActivity.fragmentManager.beginTransaction();
        //设置转场动画
        fragmentTransaction.replace(QuickGameResource.id.qg_main_content, fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Not added to the back stack: the account is gone, so going back leaves the user center.
        try {
            // commitAllowingStateLoss lets the swap go through even after the state is saved.
            // Other commit errors, such as a destroyed host, are logged and ignored.
            fragmentTransaction.commitAllowingStateLoss();
        }catch( Exception commitException){
            Log.d(TAG, "commit fragment but destoryed");
        }

    }

    @Override
    public boolean isBackable() {
        // This page never allows back navigation.
        return false;
    }


}
