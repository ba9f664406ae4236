/*
 * Hosts a web page for recharging inside a WebView. The page can report payment success through a
 * JavaScript bridge, which posts RechargeBuyEvent on the default EventBus. WeChat and Alipay deep
 * links are handed to the system so their apps can open. Every other navigation is reloaded in the
 * same view with the Referer header taken from the arguments. The url, referer and type all arrive
 * through obtain's arguments bundle.
 */
package com.obrilia.android.my.fragment;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalvoza.base.main.BaseFragment;
import com.dalvoza.base.view.MyWebView;
import com.obrilia.android.R;
import com.obrilia.android.main.event.RechargeBuyEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class H5RechargeFragment extends BaseFragment {
    private MyWebView web;
    private String referer;
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_h5_recharge;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initWebView must run first, because it assigns web and attaches the client that
        // initData's loadUrl depends on.
        initWebView();
        initData();
    }

    private void initData() {
        String url = getArguments().getString("url");
        referer = getArguments().getString("referer");
        type = getArguments().getInt("type");
        web.loadUrl(url);
    }

    /**
     * Exposed to page scripts as AndroidJs.paySuccess(); the WebView calls it on its own bridge
     * thread rather than the main thread.
     */
    @JavascriptInterface
    public void paySuccess() {
        EventBus.getDefault().post(new RechargeBuyEvent());
    }

    private void initWebView() {
        web = view.findViewById(R.id.web);
        web.setInitialScale(5);
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setDefaultTextEncodingName("UTF-8");
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        web.getSettings().setSupportZoom(true);
        web.getSettings().setBuiltInZoomControls(true);
        web.getSettings().setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only Lollipop and later have setMixedContentMode, hence the version check.
            web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        String ua = web.getSettings().getUserAgentString();
        // Appends a suffix to the existing user agent so the page can recognise it is running
        // inside this app.
        web.getSettings().setUserAgentString(ua + ";wuma_android");
        web.addJavascriptInterface(this, "AndroidJs");
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // On any certificate error the load is cancelled instead of going ahead.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Payment-app schemes cannot load in a WebView, so they go to an ACTION_VIEW
                // intent; startActivity throws if no app can handle the link.
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                if (url.startsWith("alipays://platformapi/startApp?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                Map<String, String> map = new HashMap<String, String>();
                map.put("Referer", referer);
                // Reloading here, instead of returning false, lets every in-page navigation carry
                // the Referer supplied to obtain.
                view.loadUrl(url, map);
                return true;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is destroyed together with the fragment's view, and the reference is cleared
        // so the destroyed instance is not reused.
        web.destroy();
        web = null;
    }

    /**
     * Builds the fragment with its url, referer and type in the arguments bundle; initData reads
     * them back under the same keys.
     */
    public static Fragment obtain(String url, String referer, int type) {
        Fragment fragment = new H5RechargeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("referer", referer);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

}
