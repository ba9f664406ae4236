/*
 * Loads the creator's circle settings once, after the activity is created, and copies them into
 * four string fields and the views. Pickers from InfoSelectUtil then change each value. The
 * title's right button posts the whole set back. The string fields hold the raw values the server
 * takes, while the views may show a friendlier title looked up in the cached app info. The list
 * backs the adapter and is shared: the fetched answer and the price picker replace its contents,
 * taps flip each item's status, and saving turns the statuses into a list of days. A successful
 * save closes the screen.
 */
package com.obrilia.android.my.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.main.BaseFragmentByViewBinding;
import com.dalvoza.base.utils.ToastTool;
import com.google.gson.Gson;
import com.obrilia.android.R;
import com.obrilia.android.databinding.FragmentModelSubSettingBinding;
import com.obrilia.android.main.app.AppInfo;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.bean.NormalInfoBean;
import com.obrilia.android.main.bean.SubSettingBean;
import com.obrilia.android.main.ui.SelectFragmentActivity;
import com.obrilia.android.main.utils.InfoSelectUtil;
import com.obrilia.android.my.adapter.SubPriceSettingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Describe: (圈子设置) The creator's circle settings: subscription price and the durations offered
 * at it, fan group price, what non-members see, image download ban, share reward and its rate.
 * Saved together with "完成"; codes, manager and recommendations open their own screens.
 */
public class ModelSubSettingFragment extends BaseFragmentByViewBinding<FragmentModelSubSettingBinding> {
    /**
     * Made in initData. Each picker it opens answers in dataSelect with a type and the picked
     * value.
     */
    private InfoSelectUtil infoSelectUtil;
    private SubPriceSettingAdapter adapter;
    /**
     * Handed to the adapter by reference, so every change here must be followed by a notify call
     * before the rows redraw.
     */
    private final List<SubSettingBean.DataBean.VipMoneyDetailBean> list = new ArrayList<>();
    /**
     * These raw values start as empty strings. A save before the fetch answers therefore sends
     * blanks rather than null.
     */
    private String vip_money = "";
    private String fansgroup_price = "";
    private String fansgroup_not_join = "";
    private String user_invite_rate = "";

    @Override
    public FragmentModelSubSettingBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentModelSubSettingBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners and the adapter are set up before initData starts the fetch, because
        // handlerSubSetting writes into both the adapter and the views.
        initViewEvent();
        initData();
    }

    private void initViewEvent() {
        // The right-hand text is the save button, handled as R.id.tv_right in click.
        initTitle("圈子设置", "", "完成", true);
        viewBinding.clytSubPrice.setOnClickListener(this);
        viewBinding.clytFansPrice.setOnClickListener(this);
        viewBinding.clytVisibi.setOnClickListener(this);
        viewBinding.llytInviteRate.setOnClickListener(this);
        viewBinding.clytCode.setOnClickListener(this);
        viewBinding.clytManagerSetting.setOnClickListener(this);
        viewBinding.clytMyRecommand.setOnClickListener(this);
        // The switch only shows or hides the rate row. The rate value stays in user_invite_rate
        // and is still sent on save, alongside user_invite_status.
        viewBinding.scShareReward.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewBinding.llytInviteRate.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        adapter = new SubPriceSettingAdapter(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Each duration is offered or not on its own.
                SubSettingBean.DataBean.VipMoneyDetailBean bean = list.get(position);
                // Flips 1 to 0, and anything else to 1, so a status of 2 becomes 1.
                bean.setStatus(bean.getStatus() == 1 ? 0 : 1);
                // Only this row redraws.
                adapter.notifyItemChanged(position);
            }
        });
        viewBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.swipeTarget.setAdapter(adapter);
    }

    private void initData() {
        infoSelectUtil = new InfoSelectUtil(context, new InfoSelectUtil.InfoSeleteInterface() {
            @Override
            public void dataSelect(int type, String data) {
                // The type tells which picker answered; an unknown type changes nothing.
                switch (type) {
                    case InfoSelectUtil.SUBSCRIBE:
                        vip_money = data;
                        viewBinding.tvSubPrice.setText(data);
                        // A new price also rebuilds the duration list for that price.
                        setSubDetail(data);
                        break;
                    case InfoSelectUtil.FANSGROUP_FEE:
                        fansgroup_price = data;
                        viewBinding.tvFansPrice.setText(data);
                        break;
                    case InfoSelectUtil.WORK_VISIBI:
                        fansgroup_not_join = data;
                        // The field keeps the raw value, while the view shows the matching entry's
                        // title, or the value itself when no entry matches.
                        viewBinding.tvVis.setText(visibiTitle(data));
                        break;
                    case InfoSelectUtil.USER_INVITE_RATE:
                        user_invite_rate = data;
                        viewBinding.tvInviteRate.setText(inviteRateTitle(data));
                        break;
                }
            }
        });
        getSubSetting();
    }

    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Back closes the host activity without saving.
                context.finish();
                break;
            case R.id.tv_right:
                setSubSetting();
                break;
            case R.id.clyt_sub_price:
                infoSelectUtil.showSubscribeDialog();
                break;
            case R.id.clyt_fans_price:
                infoSelectUtil.showFansGroupDialog();
                break;
            case R.id.clyt_visibi:
                infoSelectUtil.showWorkVisibiDialog();
                break;
            case R.id.llyt_invite_rate:
                infoSelectUtil.showUserInviteRateDialog();
                break;
            case R.id.clyt_code:
                // These three open other screens through SelectFragmentActivity and save nothing
                // here.
                SelectFragmentActivity.obtain(context, SelectFragmentContact.INSTANCE.getCODE_MANAGE());
                break;
            case R.id.clyt_manager_setting:
                SelectFragmentActivity.obtain(context, SelectFragmentContact.INSTANCE.getEDIT_MANAGER());
                break;
            case R.id.clyt_my_recommand:
                SelectFragmentActivity.obtain(context, SelectFragmentContact.INSTANCE.getMY_MODEL_RECOMMAND());
                break;
        }
    }

    /**
     * The option lists of the app info, which InfoSelectUtil has cached before any picker opens.
     */
    private NormalInfoBean.DataBean.ItemListBean getItemList() {
        // Parsed again on every call, so each lookup sees the latest cached app info; it gives
        // null when nothing is cached or the info has no data.
        String appInfo = AppInfo.INSTANCE.getAppInfo();
        if (TextUtils.isEmpty(appInfo)) {
            return null;
        }
        NormalInfoBean bean = new Gson().fromJson(appInfo, NormalInfoBean.class);
        return bean.getData() == null ? null : bean.getData().getItem_list();
    }

    /**
     * Shows the durations of the chosen price; a duration offered before stays offered.
     */
    private void setSubDetail(String money) {
        // Without app info or subscription options, the list stays as it was.
        NormalInfoBean.DataBean.ItemListBean itemList = getItemList();
        if (itemList == null || itemList.getSubscribe_fee() == null) {
            return;
        }
        // Collects the days of the durations now offered. For example, with 7 and 31 offered, a
        // price whose options are 7, 31 and 90 yields 7 and 31 on and 90 off.
        Set<Integer> offered = new HashSet<>();
        for (SubSettingBean.DataBean.VipMoneyDetailBean bean : list) {
            if (bean.getStatus() == 1) {
                offered.add(bean.getDays());
            }
        }
        // Only the first option whose money equals the picked text is used. If none matches, the
        // old durations stay shown.
        for (NormalInfoBean.DataBean.ItemListBean.SubBean subBean : itemList.getSubscribe_fee()) {
            if (money.equals(subBean.getMoney()) && subBean.getVip_money_detail() != null) {
                list.clear();
                for (SubSettingBean.DataBean.VipMoneyDetailBean option : subBean.getVip_money_detail()) {
                    // Copies each option's fields into a new bean. Status is the only value taken
                    // from the old list, and durations are matched by days.
                    SubSettingBean.DataBean.VipMoneyDetailBean bean = new SubSettingBean.DataBean.VipMoneyDetailBean();
                    bean.setDays(option.getDays());
                    bean.setMoney(option.getMoney());
                    bean.setDays_title(option.getDays_title());
                    bean.setMoney_title(option.getMoney_title());
                    bean.setStatus(offered.contains(option.getDays()) ? 1 : 0);
                    list.add(bean);
                }
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Finds the value in the app info's fansgroup_not_join entries and returns that entry's title,
     * or the value itself when there is no app info or no match. Because equals is called on it,
     * the value must not be null, which is why handlerSubSetting passes it through text.
     */
    private String visibiTitle(String value) {
        NormalInfoBean.DataBean.ItemListBean itemList = getItemList();
        if (itemList != null && itemList.getFansgroup_not_join() != null) {
            for (NormalInfoBean.DataBean.ItemListBean.CrowdDateBean bean : itemList.getFansgroup_not_join()) {
                if (value.equals(bean.getValue())) {
                    return bean.getTitle();
                }
            }
        }
        return value;
    }

    /**
     * Works like visibiTitle, but over user_invite_rate, and returns the entry's picker text.
     */
    private String inviteRateTitle(String value) {
        NormalInfoBean.DataBean.ItemListBean itemList = getItemList();
        if (itemList != null && itemList.getUser_invite_rate() != null) {
            for (NormalInfoBean.DataBean.ItemListBean.UserInviteRateBean bean : itemList.getUser_invite_rate()) {
                if (value.equals(bean.getValue())) {
                    return bean.getPickerViewText();
                }
            }
        }
        return value;
    }

    /**
     * Turns null into "" so the fields and views never hold null and the title lookups can call
     * equals on the value.
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    /**
     * Shared by both requests; the resource id passed to request.request tells the answers apart.
     */
    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int id, BaseBean bean) {
            if (id == R.string.get_info) {
                SubSettingBean.DataBean data = ((SubSettingBean) bean).getData();
                // Null data leaves the screen unchanged.
                if (data != null) {
                    handlerSubSetting(data);
                }
            } else if (id == R.string.setInfo) {
                ToastTool.showRightToast("设置成功");
                // After a save the screen closes, and nothing is reloaded.
                context.finish();
            }
        }

        @Override
        public void error(int id, Throwable throwable) {
        }
    };

    private void handlerSubSetting(SubSettingBean.DataBean data) {
        // The fields are filled first, each through text. The price and rate views then prefer the
        // server's _txt display text and fall back to the raw value when that text is empty.
        vip_money = text(data.getVip_money());
        fansgroup_price = text(data.getFansgroup_price());
        fansgroup_not_join = text(data.getFansgroup_not_join());
        user_invite_rate = text(data.getUser_invite_rate());

        viewBinding.tvSubPrice.setText(vip_money);
        viewBinding.tvFansPrice.setText(TextUtils.isEmpty(data.getFansgroup_price_txt()) ? fansgroup_price : data.getFansgroup_price_txt());
        viewBinding.tvFgpTip.setText(text(data.getFansgroup_price_remark()));
        viewBinding.tvVis.setText(visibiTitle(fansgroup_not_join));
        // The switch states are read back from the views at save time, so the views are the only
        // store of ban_save and user_invite_status.
        viewBinding.scImgDown.setChecked(data.getBan_save() == 1);
        viewBinding.scShareReward.setChecked(data.getUser_invite_status() == 1);
        // Also set here because setChecked calls the listener only when the state changes. A
        // switch that is already off would otherwise leave the row as it was laid out.
        viewBinding.llytInviteRate.setVisibility(data.getUser_invite_status() == 1 ? View.VISIBLE : View.GONE);
        viewBinding.tvInviteRate.setText(TextUtils.isEmpty(data.getUser_invite_rate_txt()) ? user_invite_rate : data.getUser_invite_rate_txt());

        // The fetched durations replace the list directly and keep the status the server gave
        // them.
        list.clear();
        if (data.getVip_money_detail() != null) {
            list.addAll(data.getVip_money_detail());
        }
        adapter.notifyDataSetChanged();
    }

    private void getSubSetting() {
        // Sends an empty parameter map; the answer arrives in response under R.string.get_info.
        request.request(R.string.get_info, retrofit.create(Net.class).getSubSetting(new HashMap<String, String>()), response);
    }

    private void setSubSetting() {
        // Joins the days of offered durations in list order, with a comma before every one but the
        // first. For 7, 31 and 90 with statuses 1, 0 and 1, the result is "7,90"; if none is
        // offered, the result is "".
        StringBuilder days = new StringBuilder();
        for (SubSettingBean.DataBean.VipMoneyDetailBean bean : list) {
            if (bean.getStatus() == 1) {
                if (days.length() > 0) {
                    days.append(",");
                }
                days.append(bean.getDays());
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("vip_money", vip_money);
        // The offered durations, as days, e.g. "7,31".
        map.put("vip_days", days.toString());
        map.put("fansgroup_price", fansgroup_price);
        map.put("fansgroup_not_join", fansgroup_not_join);
        // Each switch is sent as "1" or "0".
        map.put("ban_save", viewBinding.scImgDown.isChecked() ? "1" : "0");
        map.put("user_invite_status", viewBinding.scShareReward.isChecked() ? "1" : "0");
        // Sent even when the share switch is off.
        map.put("user_invite_rate", user_invite_rate);
        request.request(R.string.setInfo, retrofit.create(Net.class).setSubSetting(map), response);
    }
}
