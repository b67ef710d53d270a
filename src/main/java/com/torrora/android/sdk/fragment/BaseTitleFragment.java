/*
 * Base for the SDK's titled fragments: subclasses build their views in initView and report through
 * isBackable whether back navigation is allowed, while setTitle both shows a title and records a
 * page view for it.
 */
package com.torrora.android.sdk.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.torrora.android.sdk.DeviceIdConfig;
import com.torrora.android.sdk.tracking.page.view.PageViewTracker;
import com.torrora.android.sdk.view.QGTitleBar;

public abstract class BaseTitleFragment extends Fragment implements View.OnClickListener {

    protected QGTitleBar titleBar;
    protected String title;

    /**
     * Empty or null titles are ignored entirely. When titleBar is still null, the text stays in
     * title. Once shown it is cleared, so a non-null title means it has not been applied yet.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            this.title = title;
            if (titleBar != null) {
                titleBar.setTitle(this.title);
                this.title = null;
            }
            PageViewTracker.track(DeviceIdConfig.getInstance().getContext(), title);
        }
    }

    protected abstract void initView(View rootView);

    public abstract boolean isBackable();

    @Override
    public void onClick(View v) {
    }
}
