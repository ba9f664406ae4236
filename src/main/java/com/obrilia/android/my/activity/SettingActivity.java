/*
 * Settings hub that opens account and security, the system app-details screen, and the shield,
 * about and log-off pages, and handles cache clearing and logout through AlertDialog
 * confirmations. The cache size label is filled once, when the views are set up. Logout clears
 * AppData one second after confirmation and then starts MainActivity. The zhuxiao request is sent
 * from the custom confirm dialog. On success it shows a toast, clears AppData and calls
 * ActivityController.removeAll.
 */
package com.obrilia.android.my.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.ActivityController;
import com.dalvoza.base.main.BaseActivity;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.utils.DataCleanManager;
import com.dalvoza.base.utils.DeviceUtils;
import com.dalvoza.base.utils.ToastTool;
import com.dalvoza.base.view.CustomDialog;
import com.obrilia.android.MainActivity;
import com.obrilia.android.R;
import com.obrilia.android.main.app.AppData;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.ui.SelectFragmentActivity;

import java.util.HashMap;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {
    /**
     * Cache size label, reset by the clear dialog, and notice status label, looked up here.
     */
    private TextView tv_cache_size, tv_notice_status;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected boolean needFastClick() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar("设置", true);
        initViewEvent();
    }

    private void initViewEvent() {
        tv_cache_size = findViewById(R.id.tv_cache_size);
        tv_notice_status = findViewById(R.id.tv_notice_status);

        findViewById(R.id.view_account).setOnClickListener(this);
        findViewById(R.id.view_message).setOnClickListener(this);
        findViewById(R.id.view_shield).setOnClickListener(this);
        findViewById(R.id.view_about).setOnClickListener(this);
        findViewById(R.id.tv_exit).setOnClickListener(this);
        findViewById(R.id.view_clear).setOnClickListener(this);
        findViewById(R.id.tv_log_off).setOnClickListener(this);

        // getTotalCacheSize may throw. The exception is only printed, and the label keeps its
        // layout text.
        try {
            tv_cache_size.setText(DataCleanManager.getTotalCacheSize(context));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Lint flags switches on R.id values because they may not be constants in library modules, and
     * this suppression keeps the switch.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.view_account:
                AccountAndSafeActivity.obtain(context);
                break;
            case R.id.view_message:
                // Opens the system app-details page for the package named in the literal.
                Uri packageURI = Uri.parse("package:" + "com.obrilia.android");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                startActivity(intent);
                break;
            case R.id.view_shield:
                SelectFragmentActivity.obtain(context, SelectFragmentContact.INSTANCE.getSHIELD_SETTING());
                break;
            case R.id.view_about:
                SelectFragmentActivity.obtain(context, SelectFragmentContact.INSTANCE.getABOUT_US());
                break;
            case R.id.tv_exit:
                showExitDialog();
                break;
            case R.id.view_clear:
                showClearDataDialog();
                break;
            case R.id.tv_log_off:
                // Account cancellation goes through the LOGOFF page in SelectFragmentActivity.
                SelectFragmentActivity.obtain(context, SelectFragmentContact.INSTANCE.getLOGOFF());

                break;
        }
    }

    private void showLogffDialog(){
        // Builds a centered CustomDialog from dialog_new_nor. Confirm sends the zhuxiao request
        // and dismisses. Close only dismisses.
        CustomDialog dialog = new CustomDialog.Builder(context)
                .setContentView(R.layout.dialog_new_nor)
                .setDialogWidth(DeviceUtils.getDialogWidth(context, 80))
                .setDialogGravity(Gravity.CENTER)
                .setDialogListener(new CustomDialog.MyDialogListener() {
                    @Override
                    public void onClick(View view, int position, CustomDialog customDialog) {
                        switch (view.getId()){
                            case R.id.tv_confirm:
                                zhuxiao();
                                customDialog.dismiss();
                                break;
                            case R.id.iv_close:
                                customDialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        // Texts are filled after create and before show, into the views of the inflated layout.
        dialog.setTextViewText(R.id.tv_first_content, "注销提醒");
        dialog.setTextViewText(R.id.tv_second_content, "注销将清空所有的用户资料、交易记录及资金记录，请谨慎处理，是否注销？");
        dialog.setTextViewText(R.id.tv_confirm, "确认");
        dialog.show();
    }

    /**
     * 展示清除缓存对话框
     */
    private void showClearDataDialog() {
        // The empty negative listener relies on AlertDialog dismissing itself on any button press.
        new AlertDialog.Builder(context)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DataCleanManager.clearAllCache(context);
                        ToastTool.showRightToast("清除成功");
                        // The label is set to a fixed "0KB" rather than re-measuring the cache.
                        tv_cache_size.setText("0KB");
                    }
                })
                .setMessage("是否清除缓存?")
                .create().show();

    }

    /**
     * 展示退出登录对话框
     */
    private void showExitDialog() {
        new AlertDialog.Builder(context)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A Handler with no arguments posts to the current thread's looper, which
                        // here is the UI thread running the dialog callback.
                        Handler handler = new Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                // AppData is cleared before MainActivity starts, 1000 ms after
                                // confirmation. This activity is not finished here.
                                AppData.INSTANCE.clearCache();
                                Intent intent = new Intent(context, MainActivity.class);
                                context.startActivity(intent);
                            }
                        };
                        handler.postDelayed(runnable, 1000);
                    }
                })
                .setMessage("确定退出登录?")
                .create().show();
    }

    private void zhuxiao() {
        // The map is sent empty, so the request carries no parameters.
        HashMap<String, String> map = new HashMap<>();

        request.request(R.string.zhuxiao, retrofit.create(Net.class).zhuxiao(map), response);
    }


    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int apiType, BaseBean data) {
            // R.string.zhuxiao is the apiType tag set in zhuxiao and is the only type handled.
            if (apiType == R.string.zhuxiao) {
                ToastTool.showRightToast("注销成功");
                AppData.INSTANCE.clearCache();
                // The toast is shown and AppData cleared before removeAll is called on
                // ActivityController.
                ActivityController.removeAll();
            }
        }

        @Override
        public void error(int apiType, Throwable error) {

        }
    };

}
