/*
 * WebView whose four constructors all pass their context through getFixedContext before reaching
 * WebView. On SDK 21 and 22 the view is built on a context made from a new, default Configuration;
 * on every other SDK level the caller's context is used unchanged. Because getFixedContext is
 * static and public, other code can obtain the same adjusted context.
 */
package com.dalvoza.base.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebView extends WebView {
    public MyWebView(Context context) {
        super(getFixedContext(context));
    }

    public MyWebView(Context context, AttributeSet attributeSet) {
        super(getFixedContext(context), attributeSet);
    }

    public MyWebView(Context context, AttributeSet attributeSet, int defaultStyleAttr) {
        super(getFixedContext(context), attributeSet, defaultStyleAttr);
    }

    public MyWebView(Context context, AttributeSet attributeSet, int defaultStyleAttr, int defaultStyleRes) {
        super(getFixedContext(context), attributeSet, defaultStyleAttr, defaultStyleRes);
    }

    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23) {
            // SDK 21、22 上使用新的 Configuration 创建 Context
            return context.createConfigurationContext(new Configuration());
        } else {
            return context;
        }
    }
}
