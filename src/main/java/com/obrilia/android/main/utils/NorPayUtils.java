/*
 * Drives a coin payment in two steps. First, checkUCoin records the item type and key_id and asks
 * the server whether the balance covers it, and the reply opens a PayDialogUtil dialog showing the
 * fee. Confirming that dialog calls pay with the recorded values, which posts payByCoin and hands
 * its result to outResponse, so setOutResponse must be called before the dialog is confirmed. pay
 * can also be called directly, and rechargeDialog separately offers a bottom sheet that leads to
 * the user wallet page.
 */
package com.obrilia.android.main.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.retrofit.BaseRetrofitApi;
import com.dalvoza.base.retrofit.MyRetrofitRequest;
import com.dalvoza.base.utils.DeviceUtils;
import com.dalvoza.base.view.CustomDialog;
import com.obrilia.android.R;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.bean.BalanceEnoughBean;
import com.obrilia.android.main.ui.SelectFragmentActivity;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class NorPayUtils {

    /**
     * Filled by checkUCoin and read back by the dialog callback, so the dialog pays for the item
     * of the latest check.
     */
    private Map<String, String> map = new HashMap<>();
    private String type;
    private RetrofitResponse outResponse;
    private RetrofitResponse utilResponse = new RetrofitResponse() {
        @Override
        public void success(int what, BaseBean bean) {
            if (what == R.string.getBalanceEnough) {
                BalanceEnoughBean beb = (BalanceEnoughBean) bean;
                BalanceEnoughBean.DataBean data = beb.getData();
                // The dialog gets the reward fee and a flag that is true only when status equals
                // 1. Errors from this request reach the empty error method, so no dialog is shown
                // then.
                payDialogUtil.showUCoinPayDialog(data.getReward_fee(), data.getStatus() == 1);
            }
        }

        @Override
        public void error(int what, Throwable e) {

        }
    };
    private MyRetrofitRequest request = new MyRetrofitRequest();
    private Retrofit retrofit = BaseRetrofitApi.getInstance();
    private PayDialogUtil payDialogUtil;

    public void setOutResponse(RetrofitResponse outResponse) {
        this.outResponse = outResponse;
    }

    public NorPayUtils() {
        payDialogUtil = new PayDialogUtil(new PayDialogUtil.Callback() {
            @Override
            public void callback(String key_id, int position) {
                // The key_id and position from the dialog go unused; type and key_id come from the
                // map saved by checkUCoin.
                pay(map.get("type"), map.get("key_id"), outResponse);
            }
        });

    }

    /**
     * u币不足提示充值
     */
    public void rechargeDialog(final Activity context, String cost) {
        int windowWidth = DeviceUtils.getWindowWidth(context);

        CustomDialog dialog = new CustomDialog.Builder(context)
                .setContentView(R.layout.dialog_u_coin_pay)
                .setDialogWidth(windowWidth)
                .setDialogGravity(Gravity.BOTTOM)
                .setDialogListener(new CustomDialog.MyDialogListener() {
                    @Override
                    public void onClick(View view, int position, CustomDialog dialog) {
                        switch (view.getId()) {
                            case R.id.iv_back:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                SelectFragmentActivity
                                        .obtain(context, SelectFragmentContact.INSTANCE.getWALLET_USER());
                                dialog.dismiss();
                                break;
                        }
                    }
                }).create();

        dialog.setViewVisible(R.id.tv4, View.VISIBLE);
        dialog.setTextViewText(R.id.tv_price, cost);
        dialog.setTextViewText(R.id.tv_confirm, "立即充值");
        dialog.show();
    }

    public String getType() {
        return type;
    }

    public void checkUCoin(String id, String type) {
        map.put("type", type);
        map.put("key_id", id);
        request.request(R.string.getBalanceEnough, retrofit.create(Net.class).getBalanceEnough(map),
                utilResponse);
    }

    public void pay(String type, String keyId, RetrofitResponse outResponse) {
        pay(type, keyId, "", outResponse);
    }

    public void pay(String type, String keyId, String coin, RetrofitResponse outResponse) {
        this.type = type;
        // A fresh local map that shadows the field, so pay leaves checkUCoin's saved values
        // untouched and no coin entry carries over between calls.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("key_id", keyId);
        // An empty or null coin is left out, so the three-argument pay sends only type and key_id.
        if (!TextUtils.isEmpty(coin)) map.put("coin", coin);
        request.request(R.string.payByCoin, retrofit.create(Net.class).payByCoin(map), outResponse);
    }
}
