/*
 * Hosts the user center. On first creation it places TrashAccountFragment in qg_main_content. On
 * every finish it tells QuickGameManager the user center closed, so the game learns of logout.
 */
package com.torrora.android.sdk.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torrora.android.sdk.QuickGameManager;
import com.torrora.android.sdk.fragment.TrashAccountFragment;
import com.torrora.android.sdk.utils.QuickGameResource;

/**
 * 用户中心：注销账号页和登录页
 */
public class TrashAccountActivity extends FragmentActivity {

    /**
     * Static so fragments can reach this activity's manager; it is replaced on each onCreate.
     */
    public static FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(QuickGameResource.layout.qg_activity_user);
        fragmentManager = getSupportFragmentManager();
        // After recreation the framework restores the fragment itself, so adding it again would
        // duplicate it.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction()
                    .add(QuickGameResource.id.qg_main_content, TrashAccountFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void finish() {
        super.finish();
        QuickGameManager.getInstance().onExitUserCenter();
    }
}
