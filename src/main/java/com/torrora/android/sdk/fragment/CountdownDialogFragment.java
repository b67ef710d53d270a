/*
 * Shows a small non-focusable toast-like dialog with a shortened message, then dismisses it on its
 * own after a short countdown. show stores the text and starts a Timer whose ticks go through
 * handler, which counts remainingSeconds down and dismisses the dialog. onDismiss stops the timer
 * and notifies the DismissListener. The text survives recreation through the saved-instance
 * bundle.
 */
package com.torrora.android.sdk.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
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

import java.util.Timer;
import java.util.TimerTask;

public class CountdownDialogFragment extends DialogFragment {
    float density;
    String text;
    private DismissListener dismissListener = null;

    public static CountdownDialogFragment newInstance() {
        return new CountdownDialogFragment();
    }


    /**
     * Three ticks are needed to go from 2 to -1, and the dismiss happens on the fourth tick.
     */
    int remainingSeconds = 2;
    Timer timer;

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
        if (savedInstanceState != null) {
            text = savedInstanceState.getString("text"); //重建后恢复，不再经过show()
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("text", text);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        density = metrics.density;

        View contentView = getActivity().getLayoutInflater().inflate(QuickGameResource.layout.qg_view_modify_success, container, false);
        TextView txtDialogCommit = contentView.findViewById(QuickGameResource.id.qg_txt_dialog_commit);
        String messageContent = "";
        // text is set by show(), or restored in onCreate when the dialog is rebuilt. Texts of 15
        // or more characters are cut to 15 plus "...", so 20 characters show as 18.
        if (text.length() >= 15) {
            messageContent = text.substring(0, 15) + "...";
        } else {
            messageContent = text;
        }
        txtDialogCommit.setText(messageContent);

        WindowManager.LayoutParams attr = new WindowManager.LayoutParams();
        // The size is given in dp and scaled by density, so 200 by 60 becomes 400 by 120 pixels at
        // density 2.0.
        attr.width = (int) (200 * density);
        attr.height = (int) (60 * density);
        attr.type = WindowManager.LayoutParams.TYPE_SYSTEM_DIALOG;
        attr.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        getDialog().setContentView(contentView, attr);
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(QuickGameResource.drawable.commiting_bg));
        // Back presses are consumed, so the user cannot close the dialog early; only the countdown
        // dismisses it.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        return null;
    }

    public void show(FragmentManager manager, String text) {
        this.text = text;
        // The message text also serves as the fragment tag.
        super.show(manager, text);
        remainingSeconds = 2;
        // Any timer left from an earlier show is cancelled, so only one countdown drives handler
        // at a time.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The Timer is a daemon, so it does not keep the process alive.
        timer = new Timer(true);
        TimerTask task = new TimerTask() {
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
        // The first tick fires after 1000 ms and then every 200 ms: 2→1 at 1000, 1→0 at 1200, 0→-1
        // at 1400, and dismiss at 1600 ms.
        timer.scheduleAtFixedRate(task, 1000, 200);
    }

    /**
     * The Timer thread only posts messages here, so the countdown and dismiss run on the thread
     * that owns this Handler's looper.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (remainingSeconds == -1) {
                try {
                    CountdownDialogFragment.this.dismiss();
                } catch (IllegalStateException e) {
                    CountdownDialogFragment.this.dismissAllowingStateLoss();
                }
            } else {
                remainingSeconds--;
            }
        }

    };

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The timer is cancelled here as well, so a dismiss from any source stops further ticks.
        if(timer!=null)
        {
            timer.cancel();
            timer=null;
        }
        if(dismissListener==null)
            return;
        dismissListener.onCountdownFinished();
    }

    public interface DismissListener {
        void onCountdownFinished();
    }
}
