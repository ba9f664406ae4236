/*
 * Shows the recharge options for one payment code and turns a tap on an option's price into an
 * order, then opens an H5 payment page. obtain packs pay_code, type, url and referer into
 * arguments, which initData reads before requesting the list. Both network calls report to the
 * single response object, which switches on the request id. The list reply builds the adapter. A
 * price tap sends that option's coin_id to create an order, and the order reply opens
 * H5PayActivity with the new order number. initViewEvent runs first so the views exist when
 * replies arrive.
 */
package com.obrilia.android.my.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.main.BaseFragment;
import com.dalvoza.base.utils.ToastTool;
import com.obrilia.android.R;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.ui.H5PayActivity;
import com.obrilia.android.main.utils.PayUtil;
import com.obrilia.android.my.adapter.RechargeAdapter;
import com.obrilia.android.my.bean.CreateOrderBean;
import com.obrilia.android.my.bean.RechargeListBean;
import com.obrilia.android.wxapi.WxUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充值列表
 */
public class RechargeFragment extends BaseFragment {

    private RecyclerView swipe_target;
    private RechargeAdapter adapter;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Read from the arguments in initData; they stay null when the fragment was created without
     * arguments.
     */
    private String pay_code,type,url,referer;

    private PayUtil payUtil;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewEvent();
        initData();
    }

    private void initData() {
        payUtil=new PayUtil(context,response);
        if(getArguments()!=null){
            pay_code=getArguments().getString("pay_code");
            type=getArguments().getString("type");
            url=getArguments().getString("url");
            referer=getArguments().getString("referer");
        }
        getPayList();
    }

    private void initViewEvent() {
        smartRefreshLayout = view.findViewById(R.id.smart_refresh_layout);
        swipe_target=view.findViewById(R.id.swipe_target);

        // Pull-to-refresh and load-more are both off, so the list is filled only by the single
        // request made in initData.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
    }

    /**
     * Shared by both requests: reqId is the string resource id passed to request.request, so
     * get_info carries the option list and createOrder carries the new order.
     */
    private RetrofitResponse response=new RetrofitResponse() {
        @Override
        public void success(int reqId, BaseBean baseBean) {
            switch (reqId){
                case R.string.get_info:
                    RechargeListBean bean= (RechargeListBean) baseBean;
                    handlerRechargeListData(bean);
                    break;
                case R.string.createOrder:
                    CreateOrderBean orderBean= (CreateOrderBean) baseBean;
                    String order_sn=orderBean.getData().getOrder_sn();
                    // Only type "h5" leads anywhere. For "wxpay" the WeChat app must be installed
                    // or a toast is shown; otherwise the page opens only when url is non-empty.
                    if(type.equals("h5")){
                        if(pay_code.equals("wxpay")&&!WxUtils.getInstance().isInstallWx()){
                            ToastTool.showErrorToast("请先安装微信或者改用支付宝支付");
                        }else if(!TextUtils.isEmpty(url)){
                            H5PayActivity.obtain(context,url,order_sn,referer,10006);
                        }
                    }
                    break;
            }
        }

        @Override
        public void error(int reqId, Throwable t) {

        }
    };

    /**
     * 解析充值列表
     */
    private void handlerRechargeListData(RechargeListBean bean){
        // Both the outer data and its inner list must be non-null, otherwise no list is shown.
        if(bean.getData()!=null&&bean.getData().getData()!=null){
            initAdapter(bean.getData().getData());
        }
    }

    private void initAdapter(List<RechargeListBean.DataBeanX.DataBean> list) {
        // On the first reply this makes tv_price a clickable child, routes its clicks to
        // createRechargeOrder, and attaches the layout manager and adapter. Later replies only
        // call notifyDataSetChanged.
        if (this.adapter == null) {
            this.adapter = new RechargeAdapter(list);
            adapter.addChildClickViewIds(R.id.tv_price);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (view.getId() == R.id.tv_price) {
                        createRechargeOrder(position);
                    }
                }
            });
            swipe_target.setLayoutManager(new LinearLayoutManager(context));
            swipe_target.setAdapter(this.adapter);
        } else {
            this.adapter.notifyDataSetChanged();
        }

    }

    private void createRechargeOrder(int position) {
        // position indexes the adapter's current data, so the order uses the option that was
        // tapped.
        RechargeListBean.DataBeanX.DataBean bean = this.adapter.getData().get(position);
        Map<String, String> map = new HashMap<>();
        map.put("coin_id", bean.getCoin_id());
        request.request(R.string.createOrder, retrofit.create(Net.class).createRechargeOrder(map), response);
    }

    private void getPayList(){
        Map<String,String> map=new HashMap<>();
        map.put("pay_code",pay_code);
        request.request(R.string.get_info, retrofit.create(Net.class).getRecharList(map), response);
    }

    /**
     * Passes empty url and referer. For example, obtain("alipay", "h5") gives url "", so after an
     * order is created TextUtils.isEmpty(url) is true and no payment page opens.
     */
    public static RechargeFragment obtain(String pay_code,String type){
        return obtain(pay_code,type,"","");
    }

    public static RechargeFragment obtain(String pay_code,String type,String url,String refere){
        RechargeFragment fragment=new RechargeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pay_code",pay_code);
        bundle.putString("type",type);
        bundle.putString("url",url);
        bundle.putString("referer",refere);
        fragment.setArguments(bundle);
        return fragment;
    }
}
