/*
 * Shows the invite-reward screen: two network requests load the user's promotion balance and a
 * share record, and the record's poster page is then rendered in a web view so it can be captured
 * as a bitmap. Both requests report through the shared response callback, which stops the
 * pull-to-refresh and fills tv_money, tv_user and shareBean. Building the poster depends on order:
 * cut() retries once a second until onPageFinished sets canCut, captures the web view into
 * shareBitmap, and shows it in iv_bg, where a long press offers to save it to the gallery. The
 * "do_action" extra set by obtain lets a caller open the share dialog (1) once the share record
 * arrives, or build the poster (2) once the page has loaded.
 */
package com.obrilia.android.distribution.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseActivity;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.utils.DeviceUtils;
import com.dalvoza.base.utils.ToastTool;
import com.dalvoza.base.view.CustomDialog;
import com.dalvoza.base.view.MyWebView;
import com.obrilia.android.R;
import com.obrilia.android.distribution.bean.CreateShareUrlBean;
import com.obrilia.android.distribution.utils.ShareUtils;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.ui.SelectFragmentActivity;
import com.obrilia.android.my.bean.WalletBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * 邀请奖励页面
 */

public class DistributionActivity extends BaseActivity {


    private TextView tv_money;
    private SmartRefreshLayout smart_refresh_layout;
    private ImageView iv_bg;
    private MyWebView web_view;
    /**
     * Set true only in onPageFinished; while it is false, cut() reschedules itself so the page is
     * not captured before it has loaded.
     */
    private boolean canCut = false;
    /**
     * cut() captures only while this is null, so one capture is reused by every later poster and
     * save request, even after the page is loaded again.
     */
    private Bitmap shareBitmap;
    private TextView tv_user;
    private ShareUtils shareUtils;
    /**
     * Null until the get_info request succeeds; while it is null, showShareDialog and the refresh
     * listener request it again instead of using it.
     */
    private CreateShareUrlBean.DataBean shareBean;
    private Handler handler = new Handler();
    private CustomDialog dialog;
    /**
     * Pending startup action from the "do_action" extra: 1 opens the share dialog when the share
     * record arrives, 2 builds the poster when the page finishes loading; each handler resets it
     * to 0 so it runs at most once.
     */
    private int action;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.view_user:
                    //邀请用户
                    SelectFragmentActivity.obtain(context, SelectFragmentContact.INSTANCE.getDISTRIBUTION_DETAIL());
                    break;
                case R.id.view_money:
                    //收益
                    Intent intent = new Intent(context, DistributionOutActivity.class);
                    startActivity(intent);
                    break;
                case R.id.tv_share:
                    //分享
                    showShareDialog();
                    break;
                case R.id.tv_create_code:
                    //邀请海报
                    cut();
                    break;
                // Tapping the shown poster hides it, the same thing the back key does in
                // onBackPressed.
                case R.id.iv_bg:
                    iv_bg.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Used by the single cached share dialog; the dialog is dismissed after every click, including
     * clicks that only show a not-installed toast.
     */
    private CustomDialog.MyDialogListener dialogListener = new CustomDialog.MyDialogListener() {
        @Override
        public void onClick(View v, int position, CustomDialog dialog) {
            switch (v.getId()) {
                case R.id.rlyt_copy:
                    //复制
                    shareUtils.copyShare(shareBean.getExpand_url());
                    break;
                case R.id.rlyt_poster:
                    //生成海报
                    cut();
                    break;
                case R.id.rlyt_wechat:
                    //微信分享
                    if (shareUtils.isWxInstall()) {
                        toShare(SHARE_MEDIA.WEIXIN);
                    } else {
                        ToastTool.showErrorToast("微信未安装");
                    }
                    break;
                case R.id.rlyt_pyq:
                    //朋友圈
                    if (shareUtils.isWxInstall()) {
                        toShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                    } else {
                        ToastTool.showErrorToast("微信未安装");
                    }
                    break;
                case R.id.rlyt_sina:
                    //微博
                    if (shareUtils.isSinaInstall()) {
                        toShare(SHARE_MEDIA.SINA);
                    } else {
                        ToastTool.showErrorToast("微博未安装");
                    }
                    break;
                default:
                    break;
            }
            dialog.dismiss();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar("邀请奖励", true);
        // Views are looked up here, before the two requests are sent, because the shared response
        // callback writes into them.
        initViewEvent();
        shareUtils = new ShareUtils(context);
        getOutInfo();
        createShareUrl();
        initData();
    }

    private void initData() {
        // Defaults to 0 when the extra is absent, so a launch that does not go through obtain
        // performs no extra action.
        action = getIntent().getIntExtra("do_action", 0);
    }

    private void initViewEvent() {
        tv_money = findViewById(R.id.tv_money);
        smart_refresh_layout = findViewById(R.id.smart_refresh_layout);
        iv_bg = findViewById(R.id.iv_bg);
        web_view = findViewById(R.id.web_view);
        tv_user = findViewById(R.id.tv_user);
        smart_refresh_layout.setEnableLoadMore(false);
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always reloads the balance, but it requests the share record again
                // only if that record has not loaded yet.
                getOutInfo();
                if (shareBean == null) {
                    createShareUrl();
                }
            }
        });
        findViewById(R.id.view_user).setOnClickListener(clickListener);
        findViewById(R.id.view_money).setOnClickListener(clickListener);
        findViewById(R.id.tv_share).setOnClickListener(clickListener);
        findViewById(R.id.tv_create_code).setOnClickListener(clickListener);
        findViewById(R.id.iv_bg).setOnClickListener(clickListener);

        //保存图片
        findViewById(R.id.iv_bg).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showImgSaveDialog();
                return false;
            }
        });
    }

    //生成海报
    private void cut() {
        // Retries every 1000 ms until the page has loaded; each tap made while waiting starts its
        // own chain of retries.
        if (!canCut) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cut();
                }
            }, 1000);
            return;
        }
        // With no share record, a new request is sent and a toast shown, but the capture below
        // still runs on whatever the web view currently holds.
        if (shareBean == null) {
            createShareUrl();
            ToastTool.showErrorToast("生成链接失败，请重试");
        }

        if (shareBitmap == null) {
            // captureWebView returns null for a zero-sized page, in which case nothing is shown
            // and the next call tries the capture again.
            shareBitmap = captureWebView(web_view);
        }
        if (shareBitmap != null) {
            ToastTool.showRightToast("长按保存图片");
            iv_bg.setVisibility(View.VISIBLE);
            final RequestOptions options = new RequestOptions();
            // fitCenter scales the full-page capture down to fit inside iv_bg while keeping its
            // aspect ratio.
            options.fitCenter();
            Glide.with(context).load(shareBitmap).apply(options).into(iv_bg);
        }
    }

    //分享
    private void toShare(SHARE_MEDIA shareMedia) {
        // Reads shareBean without a null check; it is reached only from the share dialog, which
        // showShareDialog opens only once the record is loaded.
        shareUtils.share(shareBean.getExpand_url(), shareBean.getPhoto(), shareBean.getTitle(), shareBean.getIntroduce(), shareMedia);
    }

    private void showShareDialog() {
        if (shareBean == null) {
            createShareUrl();
            ToastTool.showErrorToast("生成链接失败,请重试");
        } else {
            if (dialog == null) {
                // Built once and then reused; it sits at the bottom and is 40 pixels narrower than
                // the window.
                dialog = new CustomDialog.Builder(context)
                        .setContentView(R.layout.dialog_home_share)
                        .setDialogGravity(Gravity.BOTTOM)
                        .setDialogWidth(DeviceUtils.getWindowWidth(context) - 40)
                        .setDialogListener(dialogListener)
                        .create();
            }
            dialog.show();
        }
    }

    private void showImgSaveDialog() {
        // A new dialog is built on every long press, unlike the cached share dialog.
        CustomDialog dialog = new CustomDialog.Builder(context)
                .setDialogWidth(DeviceUtils.getWindowWidth(context) - 90)
                .setContentView(R.layout.dialog_img_download)
                .setCanceledOnTouchOutside(true)
                .setDialogGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setDialogListener(new CustomDialog.MyDialogListener() {
                    @Override
                    public void onClick(View v, int position, CustomDialog customDialog) {
                        if (v.getId() == R.id.tv_save_img) {
                            // Uses a fixed file name, so on the file-path route a new save
                            // replaces the previous file of the same name.
                            saveBitmap(shareBitmap, "yantu.jpg");
                        }
                        customDialog.dismiss();
                    }
                }).create();
        dialog.show();
    }

    public boolean saveBitmap(Bitmap mbitmap, String fileName) {
        // The target path depends on the brand string: the two brands checked get <external
        // storage>/DCIM/Camera/<name>, and every other device gets <external storage>/DCIM/<name>,
        // e.g. .../DCIM/yantu.jpg.
        String fileUrlRoot;
        if (android.os.Build.BRAND.equals("Xiaomi") || android.os.Build.BRAND.equals("xiaomi")) { // 小米手机
            fileUrlRoot = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
        } else if (android.os.Build.BRAND.equalsIgnoreCase("Huawei")) { // 华为手机
            fileUrlRoot = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
        } else {    // 一般手机
            fileUrlRoot = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;
        }
        // On API 29 (Android 10) and above, the save goes through MediaStore in saveSignImage
        // instead of a raw file path, and true is returned whatever that method's outcome.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveSignImage(fileName, mbitmap);
            return true;
        }
        File file = new File(fileUrlRoot);
        // Any existing file is removed first, so the stream below writes a fresh file.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            // Writes a JPEG at quality 90; the stream is flushed and closed and the success toast
            // shown only when compress reports success.
            if (mbitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                fos.flush();
                fos.close();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }
                ToastTool.showRightToast("保存成功");
            }
        } catch (FileNotFoundException e) {
            Log.e("FileNotFoundException", "FileNotFoundException:" + e.getMessage().toString());
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            Log.e("IOException", "IOException:" + e.getMessage().toString());
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            Log.e("IOException", "IOException:" + e.getMessage().toString());
            e.printStackTrace();
            return false;
        }
        // Asks the media scanner to index the new file so it appears in the gallery; this line is
        // reached only if no exception was thrown.
        sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                Uri.parse("file://" + fileUrlRoot)));
        return true;
    }

    /**
     * Inserts a MediaStore row first, then writes the JPEG into the returned uri; any exception is
     * caught and ignored, so a failed save shows no toast and reports nothing.
     */
    public void saveSignImage(String displayName, Bitmap mbitmap) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
            // RELATIVE_PATH exists only from API 29, so older versions set DATA to the public
            // Pictures directory instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/");
            } else {
                values.put(MediaStore.Images.Media.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
            }
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");

            Uri uri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream fos = getContentResolver().openOutputStream(uri);
                if (fos != null) {
                    mbitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.flush();
                    fos.close();
                }
                ToastTool.showRightToast("保存成功");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the poster overlay; only a second press leaves the screen.
        if (iv_bg.getVisibility() == View.VISIBLE) {
            iv_bg.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_distribution;
    }

    /**
     * Shared callback for both requests; whatApi is the string resource id passed to
     * request.request and decides which bean type the result is cast to.
     */
    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int whatApi, BaseBean baseBean) {
            // Runs before dispatch for either request, so the refresh indicator is told to finish
            // by whichever reply comes first.
            finishRefreshLoad(smart_refresh_layout);
            switch (whatApi) {
                case R.string.getWalletDetail:
                    handlerWalletDetail((WalletBean) baseBean);
                    break;
                case R.string.get_info:
                    handlerShareUrl((CreateShareUrlBean) baseBean);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void error(int whatApi, Throwable e) {
            // Errors only stop the refresh indicator; the fields keep their previous values.
            finishRefreshLoad(smart_refresh_layout);
        }
    };

    private void handlerShareUrl(CreateShareUrlBean bean) {
        // Storing the record also starts loading its poster page, which later sets canCut through
        // onPageFinished.
        shareBean = bean.getData();
        tv_user.setText(shareBean.getInvite_num());
        initWebView(shareBean.getCut_photo_url());
        // Action 1 is handled here because the share dialog needs shareBean.
        if (action == 1) {
            showShareDialog();
            action = 0;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example from the earnings page, triggers the refresh
        // listener so the balance and invite count are reloaded.
        smart_refresh_layout.autoRefresh();
    }

    private void initWebView(String url) {
        // A 5 percent initial scale together with wide viewport and overview mode zooms the page
        // out to fit the view's width.
        web_view.setInitialScale(5);
        web_view.getSettings().setUseWideViewPort(true);
        web_view.getSettings().setLoadWithOverviewMode(true);

        //设置请求编码格式
        web_view.getSettings().setDefaultTextEncodingName("UTF-8");
        //开启web的javascript属性
        web_view.getSettings().setJavaScriptEnabled(true);
        //允许JS重新打开窗口
        web_view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //是否支持手势缩放
        web_view.getSettings().setSupportZoom(true);
        //是否允许使用内置缩放控件
        web_view.getSettings().setBuiltInZoomControls(true);
        //隐藏系统的缩放控件
        web_view.getSettings().setDisplayZoomControls(false);

        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Marks the page as ready for capture; action 2 is handled here so the poster is
                // built only after loading.
                canCut = true;
                if (action == 2) {
                    cut();
                    action = 0;
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // The load is cancelled on any certificate error instead of going ahead.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links load in this same view; for any other scheme, true is
                // returned and the web view does not load the link.
                if (url == null) return false;
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return false;
                }
                return true;
            }

        });
        web_view.loadUrl(url);
    }

    private Bitmap captureWebView(MyWebView webView) {
        // The Picture records the whole page content, not only the visible part; RGB_565 uses 2
        // bytes per pixel, so a 1080 by 3000 page takes 1080 × 3000 × 2 = 6,480,000 bytes, about
        // 6.5 MB.
        Picture snapShot = webView.capturePicture();
        int width = snapShot.getWidth();
        int height = snapShot.getHeight();
        if (width > 0 && height > 0) {
            final Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

            Canvas canvas = new Canvas(bmp);
            snapShot.draw(canvas);
            return bmp;
        }
        return null;
    }

    private void handlerWalletDetail(WalletBean bean) {
        WalletBean.DataBean dataBean = bean.getData();
        // Shows the expand balance field of the wallet reply as the earnings figure.
        tv_money.setText(dataBean.getExpand_balance());
    }

    /**
     * 获取推广信息数据
     */
    private void getOutInfo() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // Sent with an empty parameter map; the reply arrives in response with whatApi set to
        // getWalletDetail.
        request.request(R.string.getWalletDetail, retrofit.create(Net.class).getWalletDetail(hashMap), response);
    }


    /**
     * 获取邀请分享链接、标题等信息
     */
    private void createShareUrl() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // Also sent with empty parameters; the reply arrives in response under get_info and is
        // handled by handlerShareUrl.
        request.request(R.string.get_info, retrofit.create(Net.class).createShareUrl(hashMap), response);
    }

    public static void obtain(Context context) {
        // Opens the screen with action 0, so no dialog or poster is triggered.
        obtain(context, 0);
    }

    /**
     * @param action 0不操作,1弹出分享框,2生成海报
     */
    public static void obtain(Context context, int action) {
        Intent intent = new Intent(context, DistributionActivity.class);
        // Carried as the "do_action" extra, which initData reads into action.
        intent.putExtra("do_action", action);
        context.startActivity(intent);
    }
}
