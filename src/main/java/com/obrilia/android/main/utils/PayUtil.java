/*
 * Shows a bottom dialog of payment methods and sends coin-payment requests through the `Net`
 * service. The constructor first adds two built-in methods to `mlist` and then requests the
 * server's method list. A non-empty server reply replaces the built-in entries in the same list.
 * One internal `RetrofitResponse` handles every reply by its result code, a string resource id. It
 * first forwards each success to the caller's listener. The static `type`, written by
 * `showPayDialog`, `handlerPayRequest` or `setType`, is read when a coin payment succeeds. Because
 * it is static, the last value written by any instance decides the toast and the event.
 */
package com.obrilia.android.main.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.interfaces.MyItemClickListener;
import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.retrofit.BaseRetrofitApi;
import com.dalvoza.base.retrofit.MyRetrofitRequest;
import com.dalvoza.base.utils.DeviceUtils;
import com.dalvoza.base.utils.ToastTool;
import com.dalvoza.base.view.CustomDialog;
import com.obrilia.android.R;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.bean.BalanceEnoughBean;
import com.obrilia.android.main.bean.PayTypeBean;
import com.obrilia.android.main.event.SubScribeEvent;
import com.obrilia.android.main.recycleviews.PayAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class PayUtil {
    public static final int WORK_VIDEO=10002;
    public static final int SUBSCRIBE=10004;
    public static final int RECHARGE=10006;
    public static final int PAY_BY_ALI=10011;
    public static final int CONTACT=10012;
    public Activity context;
    private  CustomDialog payListdialog;
    private List<PayTypeBean.DataBean> mlist=new ArrayList<>();
    /**
     * Static, so every `PayUtil` instance shares one value; it is overwritten by each
     * `showPayDialog` or `handlerPayRequest` call.
     */
    private static int type;
    private MyRetrofitRequest request;
    private Retrofit retrofit;
    private String key_id;
    private String workType;
    private String order_sn;
    private PayDialogUtil payDialogUtil;
    private RetrofitResponse viewRespone;

    /**
     * The defaults are added before the method-list request is sent, so `mlist` is never empty
     * while the reply is pending. `recharge` is sent as the `coin_pay` parameter.
     */
    public PayUtil(Activity activity,int recharge, RetrofitResponse response){
        this.context=activity;
        this.request=new MyRetrofitRequest();
        this.retrofit= BaseRetrofitApi.getInstance();
        this.viewRespone=response;
        createDefaultPay();
        // The coin-pay dialog's callback sends its `key_id` to `payByCoin` with the current
        // `workType`; the position argument is not used.
        payDialogUtil=new PayDialogUtil(new PayDialogUtil.Callback() {
            @Override
            public void callback(String key_id, int position) {
                payByCoin(key_id,workType);
            }
        });
        getPayInfo(recharge);
    }

    public PayUtil(Activity activity, RetrofitResponse response){
        // Uses 1 as the `coin_pay` value.
        this(activity,1,response);
    }




    /**
     * Requests in this class are made with this listener, and it dispatches on the `R.string` id
     * passed to `request.request`.
     */
    private RetrofitResponse response=new RetrofitResponse() {
        @Override
        public void success(int resultCode, BaseBean baseBean) {
            // The caller is notified first, for every result code, including ones this class also
            // handles below.
            if(viewRespone!=null)viewRespone.success(resultCode,baseBean);
            if(resultCode== R.string.getPayType)
                handlerPayTypeInfo((PayTypeBean) baseBean);
            else if(resultCode==R.string.getBalanceEnough){
                BalanceEnoughBean balanceEnoughBean=(BalanceEnoughBean)baseBean;
                BalanceEnoughBean.DataBean bean=balanceEnoughBean.getData();
                boolean isBalanceEnough=true;
                // Any status other than 1 marks the balance as insufficient. The dialog is then
                // shown with position -1.
                if(bean.getStatus()!=1){
                    isBalanceEnough=false;
                }
                payDialogUtil.showUCoinPayDialog(bean.getReward_fee(),isBalanceEnough,key_id,-1);
            }else if(resultCode==R.string.payByCoin){
                // Only a reply code of 1 counts as success; other codes produce no toast or event.
                if(baseBean.getCode()==1) {
                    int workType=getType();
                    if(workType==WORK_VIDEO) {
                        ToastTool.showRightToast("支付成功");
                    }else if(workType==RECHARGE){
                        ToastTool.showRightToast("支付成功");
                    }else if(workType==SUBSCRIBE) {
                        ToastTool.showRightToast("订阅成功");
                        EventBus.getDefault().post(new SubScribeEvent());
                    }
                }
            }
        }

        // Failures are not passed on to the caller's listener.
        @Override
        public void error(int resultCode, Throwable t) {


        }
    };
    /**
     * A null or empty server list leaves the current entries, e.g. the two defaults, in place.
     * Otherwise the same `ArrayList` is refilled, so an adapter already holding it sees the new
     * items.
     */
    private void handlerPayTypeInfo(PayTypeBean baseBean) {
        if(baseBean.getData()!=null&&baseBean.getData().size()>0){
            mlist.clear();
            mlist.addAll(baseBean.getData());
        }
    }

    /**
     * Two "app"-type entries, with the "alipay" entry marked default (1) and "wxpay" not (0).
     */
    private void createDefaultPay(){
        PayTypeBean.DataBean bean=new PayTypeBean.DataBean();
        bean.setPay_code("alipay");
        bean.setPay_name("支付宝支付");
        bean.setPay_type("app");
        bean.setIs_default(1);
        bean.setStatus("1");
        mlist.add(bean);
        PayTypeBean.DataBean bean1=new PayTypeBean.DataBean();
        bean1.setPay_code("wxpay");
        bean1.setPay_name("微信");
        bean1.setPay_type("app");
        bean1.setIs_default(0);
        bean1.setStatus("1");
        mlist.add(bean1);
    }

    /**
     * Only the cancel view dismisses the dialog; other clicks are ignored here.
     */
    private CustomDialog.MyDialogListener dialogListener=new CustomDialog.MyDialogListener() {
        @Override
        public void onClick(View v, int postion, CustomDialog dialog) {
            if(v.getId()==R.id.tv_cancel){
                dialog.dismiss();
            }
        }
    };


    /**
     * The dialog and its adapter are built only on the first call and reused afterwards. The
     * dialog id comes from the `type` given on that first call.
     */
    public void showPayDialog(String order_sn,int type){
        PayUtil.setType(type);
        this.order_sn=order_sn;
        if(payListdialog==null) {
            payListdialog = new CustomDialog.Builder(context)
                    .setDialogId(type)
                    .setDialogGravity(Gravity.BOTTOM)
                    .setContentView(R.layout.dialog_pay)
                    .setDialogWidth(DeviceUtils.getWindowWidth(context))
                    .setDialogListener(dialogListener)
                    .create();
            RecyclerView recyclerView=payListdialog.findViewById(R.id.swipe_target);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            PayAdapter adapter=new PayAdapter(mlist);
            adapter.setMyItemclick(itemClickListener);
            recyclerView.setAdapter(adapter);
        }
        payListdialog.show();
    }

    private MyItemClickListener itemClickListener=new MyItemClickListener() {
        @Override
        public void onItemClick(int position, View view) {
            if(view.getId()==R.id.tv_pay){
                // The clicked view's tag must be an `Integer` index into `mlist`; any other tag
                // makes the cast throw.
                PayTypeBean.DataBean dataBean=mlist.get((int)view.getTag());
                // The dialog id is passed as `sign`, so it also overwrites the static type.
                handlerPayRequest(dataBean,order_sn,payListdialog.getDialogId());
                payListdialog.dismiss();
            }
        }
    };


    /**
     * Only "h5" methods are checked here; for the "app" defaults this method just records `sign`.
     * A null `pay_type` or `pay_code` throws a `NullPointerException` on `equals`.
     */
    public void handlerPayRequest(PayTypeBean.DataBean dataBean,String order_sn,int sign){
        PayUtil.setType(sign);
        if(dataBean.getPay_type().equals("h5")){
                if(dataBean.getPay_code().equals("alipay")){
                    // For "alipay", the method stops with an error toast unless some app resolves
                    // the scheme URI. For "wxpay", the installed packages are scanned instead.
                    if(!checkAliPayInstalled(context)){
                        ToastTool.showErrorToast("请先安装支付宝或者改用微信支付");
                        return;
                    }
                } else if(dataBean.getPay_code().equals("wxpay")){
                        if(!isWeixinAvilible(context)){
                            ToastTool.showErrorToast("请先安装微信或者改用支付宝支付");
                            return;
                        }
                }
                TextUtils.isEmpty(dataBean.getUrl());
        }
    }

    private void getPayInfo(int payType){
        Map<String,String> params=new HashMap<>();
        // `payType` is sent as a string, e.g. 1 becomes "1".
        params.put("coin_pay",String.valueOf(payType));
        Observable<PayTypeBean> call= retrofit.create(Net.class).getPayType(params);
        request.request(R.string.getPayType,call,response);
    }

    public  void payByCoin(String key_id,String type){
        Map<String,String> params=new HashMap<>();
        params.put("type",type);
        params.put("key_id",key_id);
        Observable<BaseBean> call= retrofit.create(Net.class).payByCoin(params);
        // The reply arrives in `response` under `R.string.payByCoin`, where the static type picks
        // the message.
        request.request(R.string.payByCoin,call,response);
    }


    /**
     * 检查是否安装支付宝
     */
    public boolean checkAliPayInstalled(Context context) {

        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // `resolveActivity` returns null when no installed activity handles the URI, so a null
        // result means "not installed".
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 检查手机上是否安装了微信
     *
     * @param context Context
     * @return 是否安装
     */
    public boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Flags 0 requests basic package info only. The loop returns true on the first package
        // whose name matches exactly, and false if none match or the list is null.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    public List<PayTypeBean.DataBean> getMlist() {
        return mlist;
    }

    public static void setType(int type) {
        PayUtil.type = type;
    }

    public static int getType() {
        return type;
    }
}
