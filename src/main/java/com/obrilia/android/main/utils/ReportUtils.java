/*
 * Lets the user report an item by picking reasons in a bottom dialog, and can also show a tip
 * dialog containing a `WebView`. Report reasons are cached in `AppData.INSTANCE`.
 * `createReportData` copies the cache into `reportBeanList`, preselects the first reason and opens
 * the dialog. If the cache is null, it fetches the reasons over the network instead. The fetch
 * reply stores the list in the cache and calls `createReportData` again. Pressing the report
 * button sends one request per selected reason, using the current `keyId` and `type`. Any click in
 * the dialog then dismisses it.
 */
package com.obrilia.android.main.utils;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.retrofit.BaseRetrofitApi;
import com.dalvoza.base.retrofit.MyRetrofitRequest;
import com.dalvoza.base.utils.DeviceUtils;
import com.dalvoza.base.utils.ToastTool;
import com.dalvoza.base.view.CustomDialog;
import com.obrilia.android.R;
import com.obrilia.android.main.app.AppData;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.bean.DetailReportBean;
import com.obrilia.android.main.bean.ReportTypeBean;
import com.obrilia.android.main.recycleviews.DetailReportAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class ReportUtils {
    /**
     * The adapter keeps this exact list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<DetailReportBean> reportBeanList=new ArrayList<>();
    private MyRetrofitRequest request;
    private Retrofit retrofit;
    /**
     * Only the report dialog is cached; each tip dialog is created fresh.
     */
    private CustomDialog dialog;
    private DetailReportAdapter reportAdapter;
    private Activity context;
    private RecyclerView swipe_target;
    private String keyId;
    private String type;


    public ReportUtils(Activity context,String keyId,String type) {
        this.context=context;
        this.keyId=keyId;
        this.type=type;
        this.request=new MyRetrofitRequest();
        this.retrofit= BaseRetrofitApi.getInstance();
    }

    /**
     * The report dialog and both tip dialogs share this listener. Any click dismisses the dialog,
     * and only `tv_report` sends reports.
     */
    private CustomDialog.MyDialogListener dialogListener=new CustomDialog.MyDialogListener() {
        @Override
        public void onClick(View v, int postion, CustomDialog dialog) {
            if(v.getId()==R.id.tv_report){
                // Each selected reason triggers its own request, e.g. two selected reasons send
                // two reports. `addAll` copies references, so clearing the flag also clears it on
                // the cached beans.
                for(DetailReportBean reportBean:reportBeanList){
                    if(reportBean.isSelect()){
                        reportWork(reportBean.getLabel_name());
                        reportBean.setSelect(false);
                    }
                }
            }
            dialog.dismiss();
        }
    };



 private RetrofitResponse response=new RetrofitResponse() {
     @Override
     public void success(int resultCode, BaseBean baseBean) {
         if(resultCode== R.string.getReportType){
             ReportTypeBean reportTypeBean=(ReportTypeBean)baseBean;
             // The list is cached before `createReportData` reads it; otherwise that call would
             // fetch again.
             AppData.INSTANCE.setReportList(reportTypeBean.getData().getList());
             createReportData();
         }else if(resultCode==R.string.workClick){
             // The success callback for a report shows this toast whatever code the reply carries.
             ToastTool.showRightToast("举报成功");
         }
     }

     @Override
     public void error(int resultCode, Throwable t) {

     }
 };
    /**
     * Same as the `url` overload, but always loads a fixed page.
     */
    public void showPayTipDialog(){
        CustomDialog dialog=new  CustomDialog.Builder(context)
                .setDialogWidth(DeviceUtils.getWindowWidth(context))
                .setDialogGravity(Gravity.BOTTOM)
                .setStyleId(R.style.normalDialog)
                .setDialogListener(dialogListener)
                .setContentView(R.layout.dialog_pay_tip)
                .create();
        WebView webView=dialog.findViewById(R.id.web);
        initWebView(webView);
        webView.loadUrl("https://app.example/h5/paynote.html");
        dialog.show();
    }


    public void showPayTipDialog(String url){
        CustomDialog dialog=new  CustomDialog.Builder(context)
                .setDialogWidth(DeviceUtils.getWindowWidth(context))
                .setDialogGravity(Gravity.BOTTOM)
                .setStyleId(R.style.normalDialog)
                .setDialogListener(dialogListener)
                .setContentView(R.layout.dialog_pay_tip)
                .create();
        WebView webView=dialog.findViewById(R.id.web);
        initWebView(webView);
        webView.loadUrl(url);
        dialog.show();
    }
    private void initWebView(WebView webView){
            // A 5% initial scale, together with a wide viewport and overview mode, fits the page
            // to the dialog width.
            webView.setInitialScale(5);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setTextZoom(100);
            // On API 21 and above, HTTP resources inside HTTPS pages are blocked; below that, the
            // `WebView` default applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true after `loadUrl` keeps every link inside this `WebView`
                    // instead of an external browser.
                    view.loadUrl(url);
                    return true;
                }
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // refuse pages whose certificate cannot be verified
                    handler.cancel();
                }
            });
    }

    /**
     * The dialog is built once. The adapter is created the first time reasons are cached and is
     * only notified on later calls.
     */
    private void showReportDialog(){
        if(dialog==null){
            dialog=new CustomDialog.Builder(context)
                    .setContentView(R.layout.dialog_report)
                    .setDialogGravity(Gravity.BOTTOM)
                    .setDialogWidth(DeviceUtils.getWindowWidth(context))
                    .setDialogListener(dialogListener)
                    .create();
            swipe_target =dialog.findViewById(R.id.swipe_target);
        }
        // With no cached reasons, the dialog is not shown; `createReportData` fetches them, and
        // the fetch reply reopens the flow.
        if(AppData.INSTANCE.getReportList()!=null) {
            if(reportAdapter==null){
                reportAdapter = new DetailReportAdapter(reportBeanList);
                swipe_target.setLayoutManager(new LinearLayoutManager(context));
                swipe_target.setAdapter(reportAdapter);
            }else
                reportAdapter.notifyDataSetChanged();
            dialog.show();
        }else{
            createReportData();
        }

    }

    public void createReportData(){
        // The list is rebuilt from the cache each time. For example, three cached reasons give
        // three items with index 0 selected.
        if(reportBeanList.size()>0){
            reportBeanList.clear();
        }
        List<DetailReportBean> list= AppData.INSTANCE.getReportList();
        if(list==null){
            getReportByNet();
        }else{
            reportBeanList.addAll(list);
            if(reportBeanList.size()>0)
                reportBeanList.get(0).setSelect(true);
            showReportDialog();
        }
    }

    /**
     * The report target is updated before loading, so `reportWork` calls after this one use the
     * new `keyId` and `type`.
     */
    public void createReportData(String keyId,String type){
        this.keyId=keyId;
        this.type=type;
        if(reportBeanList.size()>0){
            reportBeanList.clear();
        }
        List<DetailReportBean> list= AppData.INSTANCE.getReportList();
        if(list==null){
            getReportByNet();
        }else{
            reportBeanList.addAll(list);
            if(reportBeanList.size()>0)
                reportBeanList.get(0).setSelect(true);
            showReportDialog();
        }
    }

    private void getReportByNet(){
        Map<String,String> params=new HashMap<>();
        // "tipoff" selects the report-reason list on the server.
        params.put("list_type","tipoff");
        Observable<ReportTypeBean> call=retrofit.create(Net.class).getReportType(params);
        request.request(R.string.getReportType,call,response);
    }

    /**
     * `keyId` and `type` are read at send time, so they reflect the latest
     * `createReportData(keyId, type)` call.
     */
    private void reportWork(String reportText){
        Map<String,String> params=new HashMap<>();
        params.put("key_id",keyId);
        params.put("content",reportText);
        params.put("click_type","tipoff");
        params.put("type",type);

        Observable<? extends BaseBean> call=retrofit.create(Net.class).workClick(params);
        request.request(R.string.workClick,call,response);
    }
}
