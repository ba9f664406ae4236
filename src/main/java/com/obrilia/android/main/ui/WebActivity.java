/*
 * Shows one web page in a WebView under a title bar. The type extra picks the source. AGREEMENT
 * and PRIVACY use fixed titles and take their urls from AppInfo. Any other type uses the url and
 * title from the intent. When the AppInfo address is still empty, onCreate requests the app info,
 * and the response stores it and loads again through getTypeUrl. Links inside the page open in the
 * same view, and a progress bar shows until loading reaches 100.
 */
package com.obrilia.android.main.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvoza.base.databinding.ActivityWebBinding;
import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseActivityByViewBinding;
import com.dalvoza.base.main.BaseBean;
import com.obrilia.android.R;
import com.obrilia.android.main.app.AppInfo;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.bean.NormalInfoBean;

import java.util.HashMap;

/**
 * In-app web page: the user agreement (1001), the privacy policy (1003), whose addresses come from
 * the app info, or an h5 notice (1004) with its own url and title.
 */
public class WebActivity extends BaseActivityByViewBinding<ActivityWebBinding> {
    public static final int AGREEMENT = 1001;
    public static final int PRIVACY = 1003;
    public static final int H5 = 1004;

    private int type;

    /**
     * Passes an empty title, so a notice opened this way shows a blank title unless its type
     * supplies one.
     */
    public static void obtain(Context context, int type, String url) {
        obtain(context, type, url, "");
    }

    /**
     * This is always a plain start, never for a result. NEW_TASK is added only when no Activity
     * can host the new one.
     */
    public static void obtain(Context context, int type, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public ActivityWebBinding initViewBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing type falls back to H5, so the url from the intent is used.
        type = getIntent().getIntExtra("type", H5);
        String title = getIntent().getStringExtra("title");
        if (type == AGREEMENT) {
            title = "用户协议";
        } else if (type == PRIVACY) {
            title = "隐私政策";
        }
        initTitle(title == null ? "" : title, true);
        initWebView();
        String url = getTypeUrl();
        // Only the agreement and privacy pages fetch the app info. An H5 page with an empty url
        // loads nothing and stays blank.
        if (TextUtils.isEmpty(url) && (type == AGREEMENT || type == PRIVACY)) {
            // The addresses are not stored until the app info has been fetched once.
            request.request(R.string.get_info, retrofit.create(Net.class).getAppInfo(new HashMap<String, String>()), response);
        } else {
            load(url);
        }
    }

    /**
     * AppInfo is read on every call, so after setAppInfo the same method returns the newly stored
     * address.
     */
    private String getTypeUrl() {
        if (type == AGREEMENT) {
            return AppInfo.INSTANCE.getAgreement();
        } else if (type == PRIVACY) {
            return AppInfo.INSTANCE.getPrivacy_policy();
        }
        return getIntent().getStringExtra("url");
    }

    /**
     * If the fetched info still has no address, nothing is loaded and the page stays blank.
     */
    private void load(String url) {
        if (!TextUtils.isEmpty(url)) {
            viewBinding.webView.loadUrl(url);
        }
    }

    private void initWebView() {
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.getSettings().setDomStorageEnabled(true);
        viewBinding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link is loaded in this same view, and returning true stops any other
                // handling.
                view.loadUrl(url);
                return true;
            }
        });
        viewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and shows again when the next load reports less.
                viewBinding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int id, BaseBean bean) {
            // The id matches the R.string.get_info passed to request in onCreate, so only that
            // call stores the info and loads the page.
            if (id == R.string.get_info) {
                AppInfo.INSTANCE.setAppInfo((NormalInfoBean) bean);
                load(getTypeUrl());
            }
        }

        @Override
        public void error(int id, Throwable throwable) {
        }
    };

    @Override
    protected void click(View v) {
        // Only the back button is handled here.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed while viewBinding still refers to it, before the base class
        // tears down.
        viewBinding.webView.destroy();
        super.onDestroy();
    }
}
