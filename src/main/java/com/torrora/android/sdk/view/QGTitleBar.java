/*
 * TextView used as a page title; its only constructor takes layout attributes, and setTitle just
 * sets the text.
 */
package com.torrora.android.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * SDK 页面标题栏
 */
public class QGTitleBar extends TextView {

    public QGTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        setText(title);
    }
}
