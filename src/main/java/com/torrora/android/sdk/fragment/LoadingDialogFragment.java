/*
 * Shows a fixed-size, non-focusable wait dialog with an optional message. show stores the message
 * and then shows the fragment, and onCreateView fills the message into the layout's wait text.
 */
package com.torrora.android.sdk.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.torrora.android.sdk.utils.QuickGameResource;

public class LoadingDialogFragment extends DialogFragment {

    String message;

    public static LoadingDialogFragment newInstance() {
        return new LoadingDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float displayDensity = metrics.density;

        View contentView = getActivity().getLayoutInflater().inflate(QuickGameResource.layout.qg_view_commit_modify, null);
        TextView txtMsg = contentView.findViewById(QuickGameResource.id.qg_txt_wait_message);
        // An empty or null message keeps whatever text the layout already defines.
        if(!TextUtils.isEmpty(message)){
            txtMsg.setText(message);
        }
        WindowManager.LayoutParams attr = new WindowManager.LayoutParams();
        // The size is 280 by 60 dp, scaled by density, so it is 840 by 180 pixels at density 3.0.
        attr.width = (int) (280 * displayDensity);
        attr.height = (int) (60 * displayDensity);
        attr.type = WindowManager.LayoutParams.TYPE_SYSTEM_DIALOG;
        attr.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        getDialog().setContentView(contentView, attr);
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(QuickGameResource.drawable.qg_round_corner_white));
        return null;
    }

    /**
     * The message is stored before super.show, so it is already set when onCreateView runs. It
     * also becomes the fragment tag.
     */
    public void show(FragmentManager manager,String message){
        this.message = message;
        super.show(manager,message);
    }

}
