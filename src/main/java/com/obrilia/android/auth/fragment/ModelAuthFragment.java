/*
 * Collects a certification form, uploads a screenshot and a recorded video to OSS, then posts the
 * whole form. obtain(type) stores the type in the arguments, and initData reads it after
 * initViewEvent has bound the views. click validates the fields in a fixed order and then starts
 * an upload chain. The chain is keyed by type codes 1, 2 and 3 in ossInterface and ends in
 * submitVerif, whose success response is posted on EventBus. Each media item is tracked as a local
 * path plus an uploaded URL, and an empty URL means the file still has to be uploaded.
 */
package com.obrilia.android.auth.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalvoza.base.interfaces.ChineseTextWatcher;
import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.main.BaseFragment;
import com.dalvoza.base.utils.DateUtil;
import com.dalvoza.base.utils.ToastTool;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.obrilia.android.R;
import com.obrilia.android.auth.activity.CustomRecordActivity;
import com.obrilia.android.auth.bean.AuthStatusBean;
import com.obrilia.android.main.app.AppData;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.bean.AllCityBean;
import com.obrilia.android.main.ui.SelectFragmentActivity;
import com.obrilia.android.main.utils.BottomMeunDialogUtil;
import com.obrilia.android.main.utils.InfoSelectUtil;
import com.obrilia.android.main.utils.LocalFileSaveUtil;
import com.obrilia.android.main.utils.MediaUtils;
import com.obrilia.android.main.utils.OssUtilsKotlin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 模特认证
 */

public class ModelAuthFragment extends BaseFragment {

    private EditText edit_real_name;
    private EditText edit_phone;
    private EditText edit_wechat;
    private EditText edit_card;
    private EditText edit_remark;
    private EditText edit_sina;
    private TextView tv_height;
    private TextView tv_weight;
    private TextView tv_birthday;
    private TextView tv_address;
    private TextView tv_confirm;
    private ImageView iv_video_cover;
    private ImageView iv_third;

    private BottomMeunDialogUtil dialogUtil;
    private InfoSelectUtil infoSelectUtil;

    /**
     * Request codes for the photo picker and the recorder, matched in onActivityResult.
     */
    private final int THIRD_PIC = 10001;
    private final int VIDEO = 10002;
    private OssUtilsKotlin oss;
    /**
     * initData overwrites this from the "type" argument, so instances should be created through
     * obtain.
     */
    private String auth_type = "1";
    /**
     * Local file of the chosen screenshot. Its remote copy goes in third_url.
     */
    private String third_path;
    /**
     * Local file of the recorded video. Its remote copy goes in video_url.
     */
    private String video_path;
    private String third_url;
    private String video_url;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_model_auth;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views are bound first, so the selection callbacks created in initData find them set.
        initViewEvent();
        initData();
    }

    private void initData() {
        auth_type = getArguments().getString("type");
        dialogUtil = new BottomMeunDialogUtil(context);
        oss = OssUtilsKotlin.Companion.getInstan();
        // Type "1" shows the height, weight and birthday block, and click then requires those
        // fields. Type "2" hides the block, and those fields are still submitted with whatever
        // text they hold.
        if (auth_type.equals("1")) {
            findViewById(R.id.llyt_model_info).setVisibility(View.VISIBLE);
        } else if (auth_type.equals("2")) {
            findViewById(R.id.llyt_model_info).setVisibility(View.GONE);
        }
        // Address data arrives as JSON for AllCityBean.DataBean. Height and weight arrive as raw
        // values and get a unit appended, for example "170" becomes "170cm". That suffixed text is
        // what submitVerif later sends.
        infoSelectUtil = new InfoSelectUtil(context, new InfoSelectUtil.InfoSeleteInterface() {

            @Override
            public void dataSelect(int type, String data) {
                switch (type) {
                    case InfoSelectUtil.ADDRESS:
                        AllCityBean.DataBean dataBean = new Gson().fromJson(data, AllCityBean.DataBean.class);
                        tv_address.setText(dataBean.getArea_name());
                        break;
                    case InfoSelectUtil.HEIGHT:
                        tv_height.setText(data + "cm");
                        break;
                    case InfoSelectUtil.WEIGHT:
                        tv_weight.setText(data + "kg");
                        break;
                }
            }
        });
    }

    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.clyt_third:
                MediaUtils.getPhoto(this, 0, 0, 0, 0, false, false, THIRD_PIC);
                break;
            case R.id.iv_video_cover:
                // With no video yet, the recorder opens directly. Otherwise a bottom menu offers
                // playback or a re-recording.
                if (TextUtils.isEmpty(video_url) && TextUtils.isEmpty(video_path)) {
                    toRecordActivity();
                } else {
                    dialogUtil.showBottomMenu("视频播放", "重拍", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_first:
                                    Bundle bundle = new Bundle();
                                    // Playback prefers the uploaded URL and falls back to the
                                    // local file.
                                    bundle.putString("url", TextUtils.isEmpty(video_url) ? video_path : video_url);
                                    SelectFragmentActivity.obtain(context, bundle, SelectFragmentContact.INSTANCE.getVIDEO_PLAY());
                                    dialogUtil.dismiss();
                                    break;
                                case R.id.tv_second:
                                    toRecordActivity();
                                    dialogUtil.dismiss();
                                    break;
                            }
                        }
                    });
                }
                break;
            case R.id.llyt_address:
                hideKepMap();
                infoSelectUtil.showAddressDialog();
                break;
            case R.id.llyt_birthday:
                hideKepMap();
                showBirthdayDialog();
                break;
            case R.id.llyt_height:
                hideKepMap();
                infoSelectUtil.showHeightDialog();
                break;
            case R.id.llyt_weight:
                hideKepMap();
                infoSelectUtil.showWeightDialog();
                break;
            // Checks run in order and only the first missing item is reported. Fields that have an
            // input box also get focus and the keyboard.
            case R.id.tv_confirm:
                if (TextUtils.isEmpty(edit_real_name.getText().toString())) {
                    ToastTool.showErrorToast("请输入真实姓名");
                    showSoftInputFromWindow(edit_real_name);
                } else if (TextUtils.isEmpty(edit_phone.getText().toString())) {
                    ToastTool.showErrorToast("请输入手机号");
                    showSoftInputFromWindow(edit_phone);
                } else if (TextUtils.isEmpty(edit_wechat.getText().toString())) {
                    ToastTool.showErrorToast("请输入微信");
                    showSoftInputFromWindow(edit_wechat);
                } else if (auth_type.equals("1") && TextUtils.isEmpty(tv_height.getText().toString())) {
                    ToastTool.showErrorToast("请选择身高");
                } else if (auth_type.equals("1") && TextUtils.isEmpty(tv_weight.getText().toString())) {
                    ToastTool.showErrorToast("请选择体重");
                } else if (auth_type.equals("1") && TextUtils.isEmpty(tv_birthday.getText().toString())) {
                    ToastTool.showErrorToast("请选择生日");
                } else if (TextUtils.isEmpty(tv_address.getText().toString())) {
                    ToastTool.showErrorToast("请选择所在区域");
                } else if (TextUtils.isEmpty(edit_remark.getText().toString())) {
                    ToastTool.showErrorToast("请输入认证说明");
                    showSoftInputFromWindow(edit_remark);
                } else if (TextUtils.isEmpty(edit_sina.getText().toString())) {
                    ToastTool.showErrorToast("请输入第三方平台账号");
                    showSoftInputFromWindow(edit_sina);
                } else if (TextUtils.isEmpty(third_url) && TextUtils.isEmpty(third_path)) {
                    ToastTool.showErrorToast("请添加第三方平台截图");
                } else if (TextUtils.isEmpty(video_url) && TextUtils.isEmpty(video_path)) {
                    ToastTool.showErrorToast("请录制认证视频");
                } else if (TextUtils.isEmpty(third_url)) {
                    if (TextUtils.isEmpty(video_url)) {
                        oss.OssFileUp(third_path, ".jpg", "cer", ossInterface, false, 1);
                    } else {
                        oss.OssFileUp(third_path, ".jpg", "cer", ossInterface, false, 3);
                    }
                } else if (TextUtils.isEmpty(video_url)) {
                    oss.OssFileUp(video_path, ".mp4", "cer", ossInterface, false, 2);
                } else {
                    submitVerif();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or recorder leaves the current media unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == THIRD_PIC) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used. Clearing the URL forces the new file to be
                // uploaded on the next confirm.
                third_path = selectList.get(0).getPath();
                third_url = "";
                Glide.with(context).load(third_path).into(iv_third);
            } else if (requestCode == VIDEO) {
                video_path = data.getStringExtra("path");
                video_url = "";
                // The cover image is the first frame of the recorded file.
                Glide.with(context).load(MediaUtils.getFirstFrame(video_path)).into(iv_video_cover);
            }
        }
    }

    private void initViewEvent() {
        tv_address = view.findViewById(R.id.tv_address);
        tv_birthday = view.findViewById(R.id.tv_birthday);
        tv_weight = view.findViewById(R.id.tv_weight);
        tv_height = view.findViewById(R.id.tv_height);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        edit_phone = view.findViewById(R.id.edit_phone);
        edit_remark = view.findViewById(R.id.edit_remark);
        edit_sina = view.findViewById(R.id.edit_sina);
        edit_wechat = view.findViewById(R.id.edit_wechat);
        edit_card = view.findViewById(R.id.edit_card);
        edit_real_name = view.findViewById(R.id.edit_real_name);
        iv_third = view.findViewById(R.id.iv_third);
        iv_video_cover = view.findViewById(R.id.iv_video_cover);

        // Length caps of 14 and 64 are applied by ChineseTextWatcher's own counting rules.
        edit_real_name.addTextChangedListener(new ChineseTextWatcher(14, edit_real_name));
        edit_sina.addTextChangedListener(new ChineseTextWatcher(64, edit_sina));
        edit_remark.addTextChangedListener(new ChineseTextWatcher(64, edit_remark));

        // The fragment itself is the listener, and these ids match the cases handled in click.
        iv_video_cover.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        view.findViewById(R.id.clyt_third).setOnClickListener(this);
        view.findViewById(R.id.llyt_birthday).setOnClickListener(this);
        view.findViewById(R.id.llyt_address).setOnClickListener(this);
        view.findViewById(R.id.llyt_height).setOnClickListener(this);
        view.findViewById(R.id.llyt_weight).setOnClickListener(this);
    }

    /**
     * Prefills the text fields from an earlier submission. Media, URLs and the card field are not
     * restored, so both files must be supplied again. The views must already be bound.
     */
    public void setData(AuthStatusBean.DataBean data){
        edit_real_name.setText(data.getReal_name());
        edit_phone.setText(data.getMobile());
        edit_wechat.setText(data.getWeixin());
        tv_height.setText(data.getHeight());
        tv_weight.setText(data.getWeight());
        tv_birthday.setText(data.getBirthday());
        tv_address.setText(data.getArea_name());
        edit_remark.setText(data.getRemark());
        edit_sina.setText(data.getWe_media());
    }

    /**
     * Each callback is posted through tv_address, so UI and state changes run on the main thread.
     * The progress dialog appears only once the first upload has succeeded.
     */
    private OssUtilsKotlin.OssInterface ossInterface = new OssUtilsKotlin.OssInterface() {
        @Override
        public void onOssSuccess(int type, String url) {
            tv_address.post(new Runnable() {
                @Override
                public void run() {
                    showProgress("资料上传中，请稍等");
                    if (type == 1) {
                        third_url = url;
                        oss.OssFileUp(video_path, ".mp4", "cer", ossInterface, false, 2);
                    } else if (type == 2) {
                        video_url = url;
                        submitVerif();
                    } else if (type == 3) {
                        third_url = url;
                        submitVerif();
                    }
                }
            });
        }

        @Override
        public void onOssFailure(int type) {
            tv_address.post(new Runnable() {
                @Override
                public void run() {
                    ToastTool.showErrorToast("上传失败");
                    cancelProgress();
                }
            });
        }
    };

    private void submitVerif() {
        // The progress dialog is dismissed before the request is sent, so it is not shown while
        // the form submits.
        cancelProgress();
        // Values are taken as displayed, for example height "170cm" and area name text, and paired
        // with the uploaded media URLs.
        Map<String, String> params = new HashMap<>();
        params.put("authentic_type", auth_type);
        params.put("real_name", edit_real_name.getText().toString());
        params.put("mobile", edit_phone.getText().toString());
        params.put("weixin", edit_wechat.getText().toString());
        params.put("weight", tv_weight.getText().toString());
        params.put("height", tv_height.getText().toString());
        params.put("birthday", tv_birthday.getText().toString());
        params.put("area_name", tv_address.getText().toString());
        params.put("remark", edit_remark.getText().toString());
        params.put("we_media", edit_sina.getText().toString());
        params.put("we_media_photo", third_url);
        params.put("video", video_url);
        // The id R.string.verifSubmit identifies this call in response.success.
        request.request(R.string.verifSubmit, retrofit.create(Net.class).verifSubmit(params), response);
    }

    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int id, BaseBean bean) {
            if (id == R.string.verifSubmit) {
                tv_address.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastTool.showRightToast("提交成功");
                        cancelProgress();
                        // The local video file is removed once the server has accepted it.
                        LocalFileSaveUtil.deleteFile(video_path);
                        EventBus.getDefault().post(((VerifSubmitBean) bean).getData());
                    }
                });
            }
        }

        @Override
        public void error(int id, Throwable error) {
            tv_address.post(new Runnable() {
                @Override
                public void run() {
                    cancelProgress();
                }
            });
        }
    };

    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // This changes the mode for the whole activity window, not just this field.
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * One year of 365 days is 31,536,000,000 ms. Leap days are not counted, so the 18-year check
     * spans 6,570 days, four or five fewer than 18 calendar years.
     */
    private long yearsTime = 365 * 24 * 60 * 60 * 1000L;

    private void showBirthdayDialog() {
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar instance = Calendar.getInstance();
                long currentTimeMillis = System.currentTimeMillis();

                // Dates later than now are rejected first. The age check then runs against the
                // same current time.
                if (date.getTime() > instance.getTimeInMillis()) {
                    ToastTool.showErrorToast("不能选择未来的时间");
                } else if ((currentTimeMillis - date.getTime()) < yearsTime * 18) {
                    ToastTool.showErrorToast("未满18岁");
                } else {
                    // The date is passed to DateUtil.ymd as a string of epoch milliseconds.
                    tv_birthday.setText(DateUtil.ymd(String.valueOf(date.getTime())));
                }
            }
        }).build();
        Calendar instance = Calendar.getInstance();
        // Calendar months are zero-based, so the picker opens at 1 January 2000.
        instance.set(2000, 0, 1);
        pvTime.setDate(instance);
        pvTime.show();
    }

    private void hideKepMap() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Called before each picker dialog. It uses edit_phone's window token, which works because
        // all the inputs share this window.
        imm.hideSoftInputFromWindow(edit_phone.getWindowToken(), 0);
    }

    private void toRecordActivity() {
        RxPermissions rxPermissions = new RxPermissions(context);
        // RxPermissions emits a single true only when all three permissions are granted.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // The result comes back under request code VIDEO, and onActivityResult
                            // reads the "path" extra.
                            CustomRecordActivity.obtain(context, AppData.INSTANCE.getUser_id(), VIDEO);
                        } else {
                            ToastTool.showErrorToast("没有录制权限");
                        }
                    }
                });
    }

    /**
     * Stores the auth type, "1" or "2", in the arguments for initData to read.
     */
    public static ModelAuthFragment obtain(String type) {
        ModelAuthFragment modelAuthFragment = new ModelAuthFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        modelAuthFragment.setArguments(bundle);
        return modelAuthFragment;
    }

    /**
     * The response body of verifSubmit. Its data carries the auth type and service contact text,
     * and is posted on EventBus after a successful submit.
     */
    public class VerifSubmitBean extends BaseBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public class DataBean {

            private String authentic_type;
            private String service_weixin;
            private String service_weixin_txt;

            public String getAuthentic_type() {
                return authentic_type;
            }

            public String getService_weixin() {
                return service_weixin;
            }

            public String getService_weixin_txt() {
                return service_weixin_txt;
            }
        }
    }
}
