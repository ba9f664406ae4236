/*
 * Opens the payment page of one order in a WebView and reports payment back to the caller. obtain
 * packs the url, order number and Referer into the intent. onCreate copies them into fields, sets
 * up the WebView and loads the url with order_sn appended. Every later navigation goes through
 * refererHeader, so it carries the same Referer, while the two app-payment link schemes are handed
 * to the system. The page's script calls paySuccess through the AndroidJs bridge, which posts
 * RechargeBuyEvent and sets RESULT_OK with the order number.
 */
package com.obrilia.android.main.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvoza.base.main.BaseActivityByViewBinding;
import com.obrilia.android.databinding.ActivityH5PayBinding;
import com.obrilia.android.main.event.RechargeBuyEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The payment page of a recharge order, loaded with the Referer the payment service asks for.
 * WeChat and Alipay links go out to their apps; whether the order is paid is the payment
 * service's business, which reports it through AndroidJs.paySuccess().
 */
public class H5PayActivity extends BaseActivityByViewBinding<ActivityH5PayBinding> {
    private String referer;
    private String order_sn;

    /**
     * From an Activity this starts for a result, so the caller's onActivityResult gets
     * requestCode. Any other context has no task to join, so NEW_TASK is required there and no
     * result comes back.
     */
    public static void obtain(Context context, String url, String order_sn, String referer, int requestCode) {
        Intent intent = new Intent(context, H5PayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("order_sn", order_sn);
        intent.putExtra("referer", referer);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public ActivityH5PayBinding initViewBinding() {
        return ActivityH5PayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These fields must be set before initWebView and loadUrl, because refererHeader and
        // paySuccess read them.
        order_sn = getIntent().getStringExtra("order_sn");
        referer = getIntent().getStringExtra("referer");
        initWebView();
        viewBinding.web.loadUrl(Uri.parse(getIntent().getStringExtra("url")).buildUpon()
                .appendQueryParameter("order_sn", order_sn).build().toString(), refererHeader());
    }

    /**
     * A new map is built on each call. A null referer is sent as an empty header value, not left
     * out.
     */
    private Map<String, String> refererHeader() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("Referer", referer == null ? "" : referer);
        return map;
    }

    @JavascriptInterface
    public void paySuccess() {
        EventBus.getDefault().post(new RechargeBuyEvent());
        Intent intent = new Intent();
        intent.putExtra("order_sn", order_sn);
        setResult(RESULT_OK, intent);
    }

    private void initWebView() {
        WebSettings settings = viewBinding.web.getSettings();
        viewBinding.web.setInitialScale(5);
        settings.setUseWideViewPort(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Plain-http resources inside an https page are blocked.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        String ua = viewBinding.web.getSettings().getUserAgentString();
        // Appends a marker to the user agent that the page can read to tell it is inside this app.
        viewBinding.web.getSettings().setUserAgentString(ua + ";wuma_android");
        // The bridge is registered before the first loadUrl, so the first page already sees
        // AndroidJs.
        viewBinding.web.addJavascriptInterface(this, "AndroidJs");
        viewBinding.web.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // A page with a certificate error is not loaded at all.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only links that start with exactly these prefixes leave the WebView. If no
                // installed app handles the scheme, startActivity throws
                // ActivityNotFoundException.
                if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://platformapi/startApp?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // Every other link is reloaded by hand so that it carries the Referer. Returning
                // true stops the WebView's own load, which would go out without the header.
                view.loadUrl(url, refererHeader());
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed while viewBinding still holds it, before the base class tears
        // down.
        viewBinding.web.destroy();
        super.onDestroy();
    }
}
