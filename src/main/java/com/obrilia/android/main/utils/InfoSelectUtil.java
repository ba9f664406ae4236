/*
 * Opens bottom picker dialogs for profile and post settings and sends each choice to a single
 * callback, InfoSeleteInterface.dataSelect, tagged with one of the int constants. The constructor
 * reads theme colors and loads the app-info option lists into itemListBean, either from the
 * AppInfo cache or from a network request. While itemListBean is null, the dialogs built from it
 * return without showing anything. Other dialogs build their options locally: share scope, lock
 * index, crowd type, height, weight and the birthday range. The address dialog parses a cached
 * city list; when that cache is empty, it fetches the list and calls itself again once the
 * response has been cached.
 */
package com.obrilia.android.main.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.Gson;
import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.retrofit.BaseRetrofitApi;
import com.dalvoza.base.retrofit.MyRetrofitRequest;
import com.dalvoza.base.utils.DateUtil;
import com.dalvoza.base.utils.ToastTool;
import com.obrilia.android.R;
import com.obrilia.android.main.app.AppInfo;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.bean.AllCityBean;
import com.obrilia.android.main.bean.NormalInfoBean;
import com.obrilia.android.my.bean.RewardLimitBean;
import com.obrilia.android.my.bean.ShareAreaBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfoSelectUtil {

    /**
     * Type tags passed as the first argument of dataSelect, so one callback can tell which dialog
     * produced the value; each show method reports with exactly one of these tags.
     */
    public static final int BIRTHDAY = 20001;
    public static final int ADDRESS = 20002;
    public static final int HEIGHT = 20003;
    public static final int WEIGHT = 20004;
    public static final int REWARD = 20005;
    public static final int WORK_VISIBI = 20008;
    public static final int LOCK = 20009;
    public static final int WECHAT = 20010;
    public static final int SUBSCRIBE = 20011;
    public static final int CROWD_TARGET = 20012;
    public static final int CROWD_DATE = 20013;
    public static final int FANSGROUP_FEE = 20014;
    public static final int CROWD_TYPE = 20015;
    public static final int USER_INVITE_RATE = 20016;
    public static final int SHARE_AREA = 20017;

    /**
     * Parsed app-info response; only its data item list is read from it, and that list is kept in
     * itemListBean.
     */
    private NormalInfoBean infoBean;
    /**
     * Option lists for the server-driven pickers. They are set synchronously when the cache is
     * filled, otherwise later from the network callback.
     */
    private NormalInfoBean.DataBean.ItemListBean itemListBean;

    private Resources resources;
    /**
     * Color ints resolved once in the constructor and reused to style the crowd-type, height,
     * weight, address, crowd-date and birthday pickers.
     */
    private int bg_ee;
    private int black_333;
    private int black_666;
    private int black_999;
    private int text_main;
    private Activity activity;

    private InfoSeleteInterface infoSeleteInterface;

    /**
     * When either argument is null, this only shows an error toast and returns, so the activity,
     * the colors and itemListBean stay unset and getAppInfo is never called.
     */
    public InfoSelectUtil(Activity activity, InfoSeleteInterface infoSeleteInterface) {
        if (activity == null || infoSeleteInterface == null) {
            ToastTool.showErrorToast("参数不能为空");
            return;
        }
        this.activity = activity;
        this.infoSeleteInterface = infoSeleteInterface;
        resources = activity.getResources();
        bg_ee = resources.getColor(R.color.bg_ee);
        black_333 = resources.getColor(R.color.black_333);
        black_666 = resources.getColor(R.color.black_666);
        black_999 = resources.getColor(R.color.black_999);
        text_main = resources.getColor(R.color.text_main);

        // Must run after the colors are read; when the cache is empty, itemListBean stays null
        // until the network response arrives, and the dialogs that read it open nothing before
        // then.
        getAppInfo();
    }

    /**
     * 分享范围
     */
    public void showShareAreaDialog() {
        // The reported value is the bean's type, not its text: 1 for the first entry and 0 for the
        // second.
        final List<ShareAreaBean> list = new ArrayList<>();
        list.add(new ShareAreaBean(1, new SpannableString("公开")));
        SpannableString spannableString = new SpannableString("不公开(可私信推送给用户)");
        // The 13-character text keeps its first three characters at normal size; indices 3 to 13
        // cover the parenthesised part, which is drawn at 12dp because the span's second argument
        // marks the size as dip.
        spannableString.setSpan(new AbsoluteSizeSpan(12, true),3,13,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        list.add(new ShareAreaBean(0, spannableString));

        MyOptionsPickerView optionsPickerView = new MyOptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // options1 indexes the same list handed to setNPicker, so the picker rows and the
                // reported entries stay aligned.
                infoSeleteInterface.dataSelect(SHARE_AREA, String.valueOf(list.get(options1).getType()));
            }
        }).build();
        optionsPickerView.setNPicker(list, null, null);
        optionsPickerView.setTitleText("选择分享范围");
        optionsPickerView.show();
    }

    /**
     * 佣金比例
     */
    public void showUserInviteRateDialog() {
        // itemListBean is still null while the app info request is pending or after it failed;
        // every dialog that reads it then opens nothing.
        if (itemListBean == null) return;
        // The list reference from itemListBean is used directly, so the picker rows and the
        // callback read the same list.
        final List<NormalInfoBean.DataBean.ItemListBean.UserInviteRateBean> list = itemListBean.getUser_invite_rate();

        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // The bean's getValue result is reported as returned, with no String.valueOf
                // conversion as in the other pickers.
                infoSeleteInterface.dataSelect(USER_INVITE_RATE, list.get(options1).getValue());
            }
        }).build();
        optionsPickerView.setNPicker(list, null, null);
        optionsPickerView.setTitleText("佣金比例");
        optionsPickerView.show();
    }

    /**
     * 加圈 价格
     */
    public void showFansGroupDialog() {
        if (itemListBean == null) return;
        // Fee strings go to the picker and back to the callback unchanged.
        final List<String> list = itemListBean.getFansgroup_fee();

        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                infoSeleteInterface.dataSelect(FANSGROUP_FEE, list.get(options1));
            }
        }).build();
        optionsPickerView.setNPicker(list, null, null);
        optionsPickerView.setTitleText("设置圈子价格");
        optionsPickerView.show();

    }

    /**
     * 未加入可见范围
     */
    public void showWorkVisibiDialog() {
        if (itemListBean == null) return;
        final List<NormalInfoBean.DataBean.ItemListBean.CrowdDateBean> list = new ArrayList<>();
        // The entries are copied into a new list, so later changes to the list held by
        // itemListBean do not shift what the selected index points at.
        list.addAll(itemListBean.getFansgroup_not_join());

        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // String.valueOf turns the bean's value into the String that dataSelect requires.
                infoSeleteInterface.dataSelect(WORK_VISIBI, String.valueOf(list.get(options1).getValue()));
            }
        }).build();
        optionsPickerView.setNPicker(list, null, null);
        optionsPickerView.setTitleText("未加入粉丝可见范围");
        optionsPickerView.show();
    }

    /**
     * 众筹 目标金额
     */
    public void showCrowdTargetDialog() {
        if (itemListBean == null) return;
        // Each target amount is reported exactly as the string shown in the picker.
        final List<String> list = itemListBean.getCrowd_target_fee();

        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                infoSeleteInterface.dataSelect(CROWD_TARGET, list.get(options1));
            }
        }).build();
        optionsPickerView.setNPicker(list, null, null);
        optionsPickerView.setTitleText("设置众筹目标");
        optionsPickerView.show();
    }

    /**
     * 微信打赏金额
     */
    public void showWechatDialog() {
        if (itemListBean == null) return;
        MyOptionsPickerView optionsPickerView = new MyOptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // getWx_fee is read again at selection time, so the index is applied to whatever
                // list itemListBean holds when the user confirms.
                infoSeleteInterface.dataSelect(WECHAT, String.valueOf(itemListBean.getWx_fee().get(options1)));
            }
        }).build();
        // The picker shows the wx_fee entries, and the same list is indexed again when a choice is
        // made.
        optionsPickerView.setNPicker(itemListBean.getWx_fee(), null, null);
        optionsPickerView.setTitleText("设置微信打赏");
        optionsPickerView.show();
    }

    /**
     * 订阅金额
     */
    public void showSubscribeDialog() {
        if (itemListBean == null) return;
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // The bean's getMoney value is reported, again looked up through itemListBean at
                // the moment of selection.
                infoSeleteInterface.dataSelect(SUBSCRIBE, itemListBean.getSubscribe_fee().get(options1).getMoney());
            }
        }).build();
        optionsPickerView.setNPicker(itemListBean.getSubscribe_fee(), null, null);
        optionsPickerView.setTitleText("设置订阅金额");
        optionsPickerView.show();
    }

    /**
     * 打赏金额
     */
    public void showRewardDialog(boolean isCrowd) {
        if (itemListBean == null) return;
        // isCrowd picks the crowd_opus_fee list over opus_fee; both are reported under the same
        // REWARD tag.
        final List<String> list = isCrowd ? itemListBean.getCrowd_opus_fee() : itemListBean.getOpus_fee();

        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                infoSeleteInterface.dataSelect(REWARD, String.valueOf(list.get(options1)));
            }
        }).build();
        optionsPickerView.setNPicker(list, null, null);
        optionsPickerView.setTitleText("设置打赏金额");
        optionsPickerView.show();
    }

    /**
     * 锁定照片
     */
    public void showLockIndexDialog(int totalSize) {
        // Index 0 is the 不锁定 entry with count 0, followed by counts 1 to totalSize, so the picker
        // index equals the reported count. For example, totalSize 3 gives counts 0, 1, 2 and 3;
        // totalSize 0 leaves only the 不锁定 entry.
        final List<RewardLimitBean> list = new ArrayList<>(totalSize);
        RewardLimitBean rewardLimitBean = new RewardLimitBean();
        rewardLimitBean.setContent("不锁定");
        rewardLimitBean.setCount(0);
        list.add(rewardLimitBean);
        for (int i = 1; i <= totalSize; i++) {
            rewardLimitBean = new RewardLimitBean();
            rewardLimitBean.setContent("第" + i + "张");
            rewardLimitBean.setCount(i);
            list.add(rewardLimitBean);
        }
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // The count is reported as a decimal string, for example "2" for the third row.
                infoSeleteInterface.dataSelect(LOCK, String.valueOf(list.get(options1).getCount()));
            }
        }).build();
        optionsPickerView.setTitleText("设置锁定照片");
        optionsPickerView.setNPicker(list, null, null);
        optionsPickerView.show();
    }

    /**
     * 众筹 类型
     */
    public void showCrowdTypeDialog() {
        // The two fixed labels are themselves the reported values, so the receiver gets the label
        // text rather than an index.
        final List<String> list = new ArrayList<>();
        list.add("视频");
        list.add("相册");

        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                infoSeleteInterface.dataSelect(CROWD_TYPE, list.get(options1));
            }
        }).setTitleText("众筹作品类型")
                .setSubmitColor(black_666) //确定按钮文字颜色
                .setCancelColor(black_666) //取消按钮文字颜色
                .setDividerColor(bg_ee)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(bg_ee)
                .setTextColorCenter(black_333) //设置选中项文字颜色
                .setTextColorOut(black_999)
                .setTitleColor(black_333)
                .build();
        optionsPickerView.setNPicker(list, null, null);
        optionsPickerView.show();
    }

    /**
     * 设置身高
     */
    public void showHeightDialog() {
        final List<String> list = new ArrayList<>();
        // Produces the 71 values 140 to 210 at indices 0 to 70.
        for (int i = 140; i <= 210; i++) {
            list.add(String.valueOf(i));
        }
        // 其他 sits at index 71 and is reported as that literal text instead of a number.
        list.add("其他");

        // setSelectOptions(20) makes the picker start on index 20, which is 160 given the list
        // starts at 140; the cm label is display only and is not part of the reported string.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                infoSeleteInterface.dataSelect(HEIGHT, list.get(options1));
            }
        }).setTitleText("身高")
                .setLabels("cm", "", "")
                .setSelectOptions(20)
                .setSubmitColor(black_666) //确定按钮文字颜色
                .setCancelColor(black_666)//取消按钮文字颜色
                .setDividerColor(bg_ee)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(bg_ee)
                .setTextColorCenter(black_333) //设置选中项文字颜色 //设置选中项的颜色
                .setTextColorOut(black_999)
                .setTitleColor(black_333)
                .build();
        optionsPickerView.setNPicker(list, null, null);
        optionsPickerView.show();
    }

    /**
     * 设置体重
     */
    public void showWeightDialog() {
        final List<String> list = new ArrayList<>();
        // Produces the 91 values 30 to 120, followed by 其他 at index 91.
        for (int i = 30; i <= 120; i++) {
            list.add(String.valueOf(i));
        }
        list.add("其他");
        // setSelectOptions(15) makes the picker start on index 15, which is 45 given the list
        // starts at 30; the kg label is display only.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                infoSeleteInterface.dataSelect(WEIGHT, list.get(options1));
            }
        }).setTitleText("体重")
                .setLabels("kg", "", "")
                .setSelectOptions(15)
                .setSubmitColor(black_666) //确定按钮文字颜色
                .setCancelColor(black_666)//取消按钮文字颜色
                .setDividerColor(bg_ee)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(bg_ee)
                .setTextColorCenter(black_333) //设置选中项文字颜色 //设置选中项的颜色
                .setTextColorOut(black_999)
                .setTitleColor(black_333)
                .build();
        optionsPickerView.setNPicker(list, null, null);
        optionsPickerView.show();
    }

    /**
     * 设置所在地
     */
    public void showAddressDialog() {
        // A non-empty cached JSON string shows the picker now; an empty one starts a fetch that
        // opens the picker later.
        String all_city = AppInfo.INSTANCE.getAll_city();
        if (!TextUtils.isEmpty(all_city)) {
            Gson gson = new Gson();
            final AllCityBean allCityBean = gson.fromJson(all_city, AllCityBean.class);
            // Each province's sub-area list is added in the same order as getData, so
            // cityList.get(options1) holds the cities for the province at options1.
            final ArrayList<ArrayList<AllCityBean.DataBean.SubAreaBean>> cityList = new ArrayList<>();
            for (AllCityBean.DataBean dataBean : allCityBean.getData()) {
                cityList.add(dataBean.getSub_area());
            }

            OptionsPickerView optionsPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View view) {
                    // options2 indexes the second column, the cities of the chosen province; the
                    // selected city bean is reported as Gson JSON, not as a display name.
                    AllCityBean.DataBean.SubAreaBean subAreaBean = cityList.get(options1).get(options2);
                    infoSeleteInterface.dataSelect(ADDRESS, new Gson().toJson(subAreaBean));
                }
            }).setTitleText("所在地")
                    .setSubmitColor(black_666) //确定按钮文字颜色
                    .setCancelColor(black_666)//取消按钮文字颜色
                    .setDividerColor(bg_ee)
                    .setBgColor(Color.WHITE)
                    .setTitleBgColor(bg_ee)
                    .setTextColorCenter(black_333) //设置选中项文字颜色 //设置选中项的颜色
                    .setTextColorOut(black_999)
                    .setTitleColor(black_333)
                    .build();
            // setPicker links the two columns, so the second column shows cityList entry options1
            // for the province currently chosen.
            optionsPickerView.setPicker(allCityBean.getData(), cityList);
            optionsPickerView.show();
        } else {
            // With no cached city list, nothing is shown now; the picker only opens if the fetch
            // succeeds.
            getAllCity();
        }
    }

    /**
     * 众筹时间
     */
    public void showCrowdEndDateDialog() {
        if (itemListBean == null) return;
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // The title of the chosen crowd_days entry is reported, looked up again through
                // itemListBean when the choice is made.
                infoSeleteInterface.dataSelect(CROWD_DATE, itemListBean.getCrowd_days().get(options1).getTitle());
            }
        }).setTitleText("设置众筹期限")
                .setSubmitColor(black_666) //确定按钮文字颜色
                .setCancelColor(black_666)//取消按钮文字颜色
                .setDividerColor(bg_ee)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(bg_ee)
                .setTextColorCenter(black_333) //设置选中项文字颜色 //设置选中项的颜色
                .setTextColorOut(black_999)
                .setTitleColor(black_333)
                .build();
        optionsPickerView.setNPicker(itemListBean.getCrowd_days(), null, null);
        optionsPickerView.show();
    }

    /**
     * 设置生日
     */
    public void showBirthdayDialog() {
        final Calendar selectedDate = Calendar.getInstance();
        // The current year is read before selectedDate is reset to the default, because set
        // overwrites the year field.
        int nowYear = selectedDate.get(Calendar.YEAR);
        // Calendar months start at zero, so (1990, 0, 1) is 1 January 1990, the wheel's starting
        // position.
        selectedDate.set(1990, 0, 1);
        final Calendar startDate = Calendar.getInstance();
        // For a current year N, the range runs from 1 January of N-60 to 31 December of N-18
        // (month 11 is December), so only ages 18 to 60 by year can be chosen.
        startDate.set(nowYear - 60, 0, 1);
        final Calendar endDate = Calendar.getInstance();
        endDate.set(nowYear - 18, 11, 31);
        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date's epoch milliseconds are passed as a decimal string to
                // DateUtil.ymd, and its result is reported.
                infoSeleteInterface.dataSelect(BIRTHDAY, DateUtil.ymd(String.valueOf(date.getTime())));
            }
        }).setLabel("", "", "", "", "", "") //设置空字符串以隐藏单位提示   hide label
                .setRangDate(startDate, endDate) //起始终止年月日设定
                .setTitleText("生日")
                .setSubmitColor(black_666) //确定按钮文字颜色
                .setCancelColor(black_666)//取消按钮文字颜色
                .setDividerColor(bg_ee)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(bg_ee)
                .setTextColorCenter(black_333) //设置选中项文字颜色 //设置选中项的颜色
                .setTextColorOut(black_999)
                .setTitleColor(black_333)
                .build();
        // Must run after build; 1990 lies inside the range only while N-60 ≤ 1990 ≤ N-18.
        pvTime.setDate(selectedDate);
        pvTime.show();
    }

    /**
     * Fills infoBean and itemListBean. With a cached string this is synchronous; otherwise it runs
     * a request whose callbacks set the fields later.
     */
    private void getAppInfo() {
        String appInfo = AppInfo.INSTANCE.getAppInfo();
        if (!TextUtils.isEmpty(appInfo)) {
            infoBean = new Gson().fromJson(appInfo, NormalInfoBean.class);
            itemListBean = infoBean.getData().getItem_list();
        } else {
            //需要网络请求
            HashMap<String, String> parameter = new HashMap<>();
            // The request is sent with an empty parameter map, and R.string.get_info is passed as
            // its first argument.
            new MyRetrofitRequest().request(R.string.get_info, BaseRetrofitApi.getInstance().create(Net.class).getAppInfo(parameter),
                    new RetrofitResponse() {
                        @Override
                        public void success(int responseCode, BaseBean baseBean) {
                            infoBean = (NormalInfoBean) baseBean;
                            // The response is cached as Gson JSON before the item list is read, so
                            // later instances built with a filled cache take the synchronous
                            // branch.
                            AppInfo.INSTANCE.setAppInfo(new Gson().toJson(baseBean));
                            itemListBean = infoBean.getData().getItem_list();
                        }

                        @Override
                        public void error(int responseCode, Throwable e) {
                            // On failure the cache is read again, so itemListBean is set if the
                            // cache has been filled by then; otherwise it stays null.
                            String appInfo = AppInfo.INSTANCE.getAppInfo();
                            if (!TextUtils.isEmpty(appInfo)) {
                                infoBean = new Gson().fromJson(appInfo, NormalInfoBean.class);
                                itemListBean = infoBean.getData().getItem_list();
                            }
                        }
                    });
        }
    }

    /**
     * Requests the city list with parent_id and add_on both set to "0". On success it caches the
     * response and calls showAddressDialog again, which now finds a non-empty cache and opens the
     * picker. On error nothing is cached or shown, so the next address request fetches again.
     */
    private void getAllCity() {
        Map<String, String> map = new HashMap<>();
        map.put("parent_id", "0");
        map.put("add_on", "0");
        new MyRetrofitRequest().request(R.string.getAllCity, BaseRetrofitApi.getInstance().create(Net.class).getAllCity(map), new RetrofitResponse() {
            @Override
            public void success(int responseCode, BaseBean baseBean) {
                AppInfo.INSTANCE.setAll_city(new Gson().toJson(baseBean));
                showAddressDialog();
            }

            @Override
            public void error(int responseCode, Throwable e) {

            }
        });
    }

    /**
     * Receives the type constant of the dialog that produced the value and that value as a String:
     * a plain number or label, or Gson JSON for ADDRESS.
     */
    public interface InfoSeleteInterface {
        void dataSelect(int type, String data);
    }


    /**
     * Picker row whose displayed text is content; the picker library calls getPickerViewText to
     * label each row.
     */
    private class SelectBean implements IPickerViewData{

        private String content;
        private int type;

        public SelectBean(String content, int type) {
            this.content = content;
            this.type = type;
        }

        @Override
        public String getPickerViewText() {
            return content;
        }
    }
}
