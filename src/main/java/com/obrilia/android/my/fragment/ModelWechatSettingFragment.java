/*
 * Loads the user's WeChat account, reward price and two visibility switches from the server, lets
 * the user edit them, and sends them back when the finish button is pressed. The price is chosen
 * through an InfoSelectUtil dialog and held in price, while the account and switches are read from
 * their views at submit time. Both requests share one response handler that tells them apart by
 * R.string tag, and a successful save closes the activity.
 */
package com.obrilia.android.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.main.BaseFragmentByViewBinding;
import com.dalvoza.base.utils.ToastTool;
import com.obrilia.android.R;
import com.obrilia.android.databinding.FragmentModelWechatSettingBinding;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.utils.InfoSelectUtil;
import com.obrilia.android.my.bean.WechatSettingBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe: (设置微信号)
 */
public class ModelWechatSettingFragment extends BaseFragmentByViewBinding<FragmentModelWechatSettingBinding> {
    /**
     * Reward price as sent to the server; it is set from the server reply or the dialog and never
     * includes the currency sign shown in tvPrice.
     */
    private String price;
    private InfoSelectUtil infoSelectUtil;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewEvent();
        initData();
    }

    @Override
    public FragmentModelWechatSettingBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentModelWechatSettingBinding.inflate(inflater, container, false);
    }

    private void initData() {
        infoSelectUtil = new InfoSelectUtil(context, new InfoSelectUtil.InfoSeleteInterface() {
            @Override
            public void dataSelect(int type, String content) {
                switch (type) {
                    case InfoSelectUtil.WECHAT://打赏价格
                        price = content;
                        // A value picked in the dialog is shown with a ¥ prefix, while the server
                        // value at load is shown as it comes.
                        viewBinding.tvPrice.setText("￥" + content);
                        break;

                }
            }
        });

        getWechatSetting();
    }

    private void initViewEvent() {
        initTitle("设置微信号打赏", true);
        // The title bar's right text becomes the finish button, whose clicks reach click() under
        // R.id.tv_right.
        viewBinding.title.tvRight.setVisibility(View.VISIBLE);
        viewBinding.title.tvRight.setText("完成");
        viewBinding.title.tvRight.setTextColor(getResources().getColor(R.color.theme_color));
        view.findViewById(R.id.clyt_price).setOnClickListener(this);
    }


    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                context.finish();
                break;
            case R.id.tv_right:
                setWechatSetting();
                break;
            case R.id.clyt_price:
                infoSelectUtil.showWechatDialog();
                hideKepMap(viewBinding.editWechat);
                break;
        }
    }

    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int what, BaseBean bean) {
            if (what == R.string.get_info) {
                WechatSettingBean.DataBean data = ((WechatSettingBean) bean).getData();
                viewBinding.editWechat.setText(data.getWx_account());
                price = data.getReward_fee();
                viewBinding.tvPrice.setText(data.getReward_fee());
                // Each switch is on only when the server value is exactly 1.
                viewBinding.scHideWechat.setChecked(data.getIs_hide_wx() == 1);
                viewBinding.scOpenWechat.setChecked(data.getIf_show() == 1);
            } else if (what == R.string.setTop) {
                ToastTool.showRightToast("设置成功");
                context.finish();
            }
        }

        @Override
        public void error(int what, Throwable e) {

        }
    };

    //获取设置的微信信息
    private void getWechatSetting() {
        HashMap<String, String> map = new HashMap<>();
        // Sends an empty parameter map; the reply arrives in response under R.string.get_info.
        request.request(R.string.get_info, retrofit.create(Net.class).getWechatSetting(map), response);
    }


    //设置微信号打赏
    private void setWechatSetting() {
        Map<String, String> map = new HashMap<>();
        map.put("wx_account", viewBinding.editWechat.getText().toString());
        map.put("reward_fee", price);
        // Each switch is sent as "1" when checked and "0" otherwise, matching how the values are
        // read at load.
        map.put("is_hide_wx", viewBinding.scHideWechat.isChecked() ? "1" : "0");
        map.put("if_show", viewBinding.scOpenWechat.isChecked() ? "1" : "0");
        request.request(R.string.setTop, retrofit.create(Net.class).setWechatSetting(map), response);
    }

}
