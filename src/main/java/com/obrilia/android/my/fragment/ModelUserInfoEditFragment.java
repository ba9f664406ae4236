/*
 * Loads the saved profile from the server, fills the rows, and lets the user change each field
 * through pickers, a separate text-editing screen or photo selection. Height, weight, birthday and
 * address are chosen through InfoSelectUtil dialogs, whose callback writes straight into the views
 * and fields. Name, signature and remark come back through onActivityResult. Avatar and cover
 * photos are uploaded with OssUtilsKotlin, and each resulting URL is saved on its own through
 * ModelInfoEditUtil right away. The finish button sends the remaining fields in one request,
 * reading most of them back from the text views, and closes the screen once the server accepts
 * them.
 */
package com.obrilia.android.my.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.main.BaseFragment;
import com.dalvoza.base.utils.DateUtil;
import com.dalvoza.base.utils.ToastTool;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obrilia.android.R;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.bean.AllCityBean;
import com.obrilia.android.main.ui.SelectFragmentActivity;
import com.obrilia.android.main.utils.InfoSelectUtil;
import com.obrilia.android.main.utils.MediaUtils;
import com.obrilia.android.main.utils.OssUtilsKotlin;
import com.obrilia.android.my.bean.ModelEditInfoBean;
import com.obrilia.android.my.utils.ModelInfoEditUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: (身材个人资料编辑页面)
 */
public class ModelUserInfoEditFragment extends BaseFragment {
    private CircleImageView iv_avatar;
    private ImageView iv_cover;
    private TextView tv_height;
    private TextView tv_weight;
    private TextView tv_birthday;
    private TextView tv_address;
    private TextView tv_remark;
    private TextView tv_recommand;
    private TextView tv_right;
    private TextView tv_authing;
    private TextView tv_name;
    private OssUtilsKotlin oss;
    private InfoSelectUtil infoSelectUtil;
    /**
     * Avatar URL from the server, replaced by the URL of a finished upload before that upload is
     * loaded into iv_avatar.
     */
    private String u_pic;//拿这个去更新
    private String cover_url;
    /**
     * Signature and remark text are kept here because their rows show a status label rather than
     * the text; each is handed to the editor screen as its starting content.
     */
    private String signature;
    private String remark;
    /**
     * Kept apart from tv_birthday, which shows the date and constellation together; editModelInfo
     * sends these two fields rather than the label text.
     */
    private String birthday;//出生日期
    private String constellation;//星座,切换拿这个去更新,选中了要计算星座

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTitle("编辑资料", true);
        initViewEvent();
        initData();
    }

    /**
     * Must run after initViewEvent, since the picker callback writes into views found there; it
     * ends by requesting the saved profile.
     */
    private void initData() {
        infoSelectUtil = new InfoSelectUtil(context, new InfoSelectUtil.InfoSeleteInterface() {
            @Override
            public void dataSelect(int type, String content) {
                switch (type) {
                    case InfoSelectUtil.HEIGHT://身高
                        tv_height.setText(content + "cm");
                        break;
                    case InfoSelectUtil.WEIGHT://体重
                        tv_weight.setText(content + "kg");
                        break;
                    case InfoSelectUtil.BIRTHDAY://生日
                        birthday = content;
                        // The constellation is worked out locally from the picked date, so it and
                        // birthday stay in step until submit.
                        constellation = DateUtil.getConstellation(content);
                        tv_birthday.setText(content + "  " + constellation);
                        break;
                    case InfoSelectUtil.ADDRESS://地址
                        // The address picker delivers one city entry as a JSON string; only its
                        // area name is shown, and that label is what editModelInfo sends as
                        // area_name.
                        AllCityBean.DataBean dataBean = new Gson().fromJson(content, AllCityBean.DataBean.class);
                        tv_address.setText(dataBean.getArea_name());
                        break;
                }

            }
        });
        oss = OssUtilsKotlin.Companion.getInstan();
        getModelEditInfo();
    }

    /**
     * Finds the views and routes every clickable row, both images and the title bar's right text
     * to click(); that right text is made visible and turned into the finish button.
     */
    private void initViewEvent() {
        iv_avatar = view.findViewById(R.id.iv_avatar);
        tv_height = view.findViewById(R.id.tv_height);
        tv_weight = view.findViewById(R.id.tv_weight);
        tv_birthday = view.findViewById(R.id.tv_birthday);
        tv_address = view.findViewById(R.id.tv_address);
        tv_remark = view.findViewById(R.id.tv_remark);
        tv_right = view.findViewById(R.id.tv_right);
        iv_cover = view.findViewById(R.id.iv_cover);
        tv_recommand = view.findViewById(R.id.tv_recommand);
        tv_authing = view.findViewById(R.id.tv_authing);
        tv_name = view.findViewById(R.id.tv_name);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("完成");
        tv_right.setTextColor(getResources().getColor(R.color.theme_color));
        view.findViewById(R.id.llyt_height).setOnClickListener(this);
        view.findViewById(R.id.llyt_weight).setOnClickListener(this);
        view.findViewById(R.id.llyt_birthday).setOnClickListener(this);
        view.findViewById(R.id.llyt_address).setOnClickListener(this);
        view.findViewById(R.id.llyt_sign).setOnClickListener(this);
        view.findViewById(R.id.llyt_recommand).setOnClickListener(this);
        view.findViewById(R.id.llyt_remark).setOnClickListener(this);
        view.findViewById(R.id.llyt_name).setOnClickListener(this);
        tv_right.setOnClickListener(this);
        iv_cover.setOnClickListener(this);
        iv_avatar.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_model_user_info_edit;
    }

    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                context.finish();
                break;
            case R.id.tv_right:
                editModelInfo();
                break;
            case R.id.llyt_height:
                infoSelectUtil.showHeightDialog();
                break;
            case R.id.llyt_weight:
                infoSelectUtil.showWeightDialog();
                break;
            case R.id.llyt_birthday:
                infoSelectUtil.showBirthdayDialog();
                break;
            case R.id.llyt_address:
                infoSelectUtil.showAddressDialog();
                break;
            case R.id.iv_cover:
                // Request code 1001 is matched in onActivityResult and passed to the upload as its
                // id, which selects the cover branch in the OSS callback.
                MediaUtils.getPhoto(context, 0, 0, 0, 0, true, false, 1001);
                break;
            case R.id.llyt_recommand:
                // The editor screen receives the current text under "content" and returns the new
                // text under the same key, which onActivityResult matches by request code.
                Bundle bundle = new Bundle();
                bundle.putString("content", signature);
                SelectFragmentActivity.obtain(context, bundle, SelectFragmentContact.INSTANCE.getEDIT_RECOMMAND_WORD());
                break;
            case R.id.llyt_remark:
                Bundle bundle4 = new Bundle();
                bundle4.putString("content", remark);
                SelectFragmentActivity.obtain(context, bundle4, SelectFragmentContact.INSTANCE.getEDIT_REMARK());
                break;
            case R.id.iv_avatar:
                // Avatar request code 1002, matched in onActivityResult and in the upload callback
                // just as 1001 is for the cover.
                MediaUtils.getPhoto(context, 1002);
                break;
            case R.id.llyt_name:
                Bundle bundle2 = new Bundle();
                bundle2.putString("content", tv_name.getText().toString());
                SelectFragmentActivity.obtain(context, bundle2, SelectFragmentContact.INSTANCE.getEDIT_NAME());
                break;
        }
    }

    /**
     * Fills the screen from the server profile; rows whose value is empty keep their layout text,
     * because setTvTxt skips empty strings.
     */
    private void handleInfoData(ModelEditInfoBean.DataBean data) {
        if (!TextUtils.isEmpty(data.getHeight())) {
            setTvTxt(tv_height, data.getHeight());
        }
        if (!TextUtils.isEmpty(data.getWeight())) {
            setTvTxt(tv_weight, data.getWeight());
        }
        if (!TextUtils.isEmpty(data.getBirthday())) {
            setTvTxt(tv_birthday, data.getBirthday() + " " + data.getConstellation());
        }

        setTvTxt(tv_address, data.getArea_name());
        setTvTxt(tv_name, data.getNick_name());
        // Stored so that later uploads and the cover check below work from the current picture
        // URLs.
        u_pic = data.getU_pic();
        cover_url = data.getCover_pic();
        Glide.with(context).load(u_pic).apply(new RequestOptions().centerCrop()).into(iv_avatar);

        signature = data.getSignature();
        remark = data.getRemark();
        birthday = data.getBirthday();
        constellation = data.getConstellation();
        // The signature and remark rows show only their review status, not their text.
        setTvTextAndColor(tv_remark, data.getRemark_status());
        setTvTextAndColor(tv_recommand, data.getSignature_status());

        if (TextUtils.isEmpty(data.getCover_pic())) {
            iv_cover.setImageResource(R.mipmap.model_cover_add);
        } else {
            Glide.with(context).load(cover_url).apply(new RequestOptions().centerCrop()).into(iv_cover);
        }
        tv_authing.setVisibility(View.VISIBLE);
        // Avatar review state: 2 and 3 each show their own label, and any other value hides the
        // label.
        if (data.getU_pic_status() == 2) {
            tv_authing.setText("审核中...");
        } else if (data.getU_pic_status() == 3) {
            tv_authing.setText("审核未通过");
        } else {
            tv_authing.setVisibility(View.GONE);
        }

    }

    /**
     * Maps a review status to a label and a color: 1 uses black_333, while 0, 2 and 3 use
     * black_666; any other status leaves the view untouched.
     */
    private void setTvTextAndColor(TextView tv, int status) {
        switch (status) {
            case 0:
                tv.setTextColor(getResources().getColor(R.color.black_666));
                tv.setText("未设置");
                break;
            case 1:
                tv.setTextColor(getResources().getColor(R.color.black_333));
                tv.setText("已设置");
                break;
            case 2:
                tv.setTextColor(getResources().getColor(R.color.black_666));
                tv.setText("审核中");
                break;
            case 3:
                tv.setTextColor(getResources().getColor(R.color.black_666));
                tv.setText("审核未通过");
                break;
        }
    }

    /**
     * Writes only non-empty content, so a null or empty server value keeps whatever the view
     * already showed.
     */
    private void setTvTxt(TextView tv, String content) {
        if (!TextUtils.isEmpty(content)) {
            tv.setText(content);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is ignored, so nothing changes on screen or in the fields.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SelectFragmentContact.INSTANCE.getEDIT_RECOMMAND_WORD()) {
                signature = data.getStringExtra("content");
                // After an edit the row is set to status 2 locally; the new text is kept in the
                // field for the next editor call and is not submitted from here.
                setTvTextAndColor(tv_recommand, 2);
            } else if (requestCode == SelectFragmentContact.INSTANCE.getEDIT_REMARK()) {
                remark = data.getStringExtra("content");
                setTvTextAndColor(tv_remark, 2);
            } else if (requestCode == 1001) {//更新封面
                List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
                // The cover uses the cropped file path (getCutPath), while the avatar below uses
                // the original path; the request code is passed as the upload id so the callback
                // can tell the two apart.
                oss.OssFileUp(mList.get(0).getCutPath(), ".jpg"
                        , "fac", callback, false, requestCode);
            } else if (requestCode == 1002) {//更新头像
                List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
                oss.OssFileUp(mList.get(0).getPath(), ".jpg"
                        , "fac", callback, false, requestCode);

            } else if (requestCode == SelectFragmentContact.INSTANCE.getEDIT_NAME()) {
                // The new name is only displayed here; editModelInfo reads it back from tv_name
                // when finishing.
                tv_name.setText(data.getStringExtra("content"));
            }
        }
    }

    /**
     * Upload results may arrive off the main thread, so view work is posted to the target view.
     * The id echoes the request code passed to OssFileUp.
     */
    private OssUtilsKotlin.OssInterface callback = new OssUtilsKotlin.OssInterface() {
        @Override
        public void onOssSuccess(int id, String url) {
            // Cover: the URL is kept, shown and then saved alone as cover_pic; on success the
            // avatar review label is made visible with whatever text it already holds.
            if (id == 1001) {
                cover_url = url;
                iv_cover.post(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(context).load(cover_url).apply(new RequestOptions().centerCrop()).into(iv_cover);
                        //更新封面
                        modelInfoEditUtil.editSingleInfo("cover_pic", url, new RetrofitResponse() {
                            @Override
                            public void success(int what, BaseBean bean) {
                                tv_authing.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void error(int what, Throwable e) {

                            }
                        });
                    }
                });

            } else if (id == 1002) {
                u_pic = url;
                iv_avatar.post(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(context).load(u_pic).apply(new RequestOptions().centerCrop()).into(iv_avatar);
                        // The avatar is saved alone as u_pic, with no response handling here.
                        modelInfoEditUtil.editSingleInfo("u_pic", url);
                    }
                });

            }

        }
    };

    /**
     * A single handler serves both requests, told apart by the R.string id passed as the request
     * tag; errors are ignored, so a failed load leaves the layout defaults on screen.
     */
    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int what, BaseBean bean) {
            if (what == R.string.getModelEditInfo) {
                ModelEditInfoBean.DataBean data = ((ModelEditInfoBean) bean).getData();
                handleInfoData(data);
            } else if (what == R.string.setInfo) {
                ToastTool.showRightToast("认证信息提交成功，预计48小时审核完毕");
                // A successful submit closes the hosting activity.
                context.finish();
            }
        }

        @Override
        public void error(int what, Throwable e) {

        }
    };

    //获取个人资料编辑信息
    private void getModelEditInfo() {
        HashMap<String, String> map = new HashMap<>();

        // Sends an empty parameter map; the reply reaches handleInfoData through response.
        request.request(R.string.getModelEditInfo, retrofit.create(Net.class).getModelEditInfo(map), response);
    }


    /**
     * Created at construction, so it exists before any upload callback can run.
     */
    private ModelInfoEditUtil modelInfoEditUtil = new ModelInfoEditUtil();


    //一次性更新
    private void editModelInfo() {
        // Height, weight, name and area are read from the labels, so they carry whatever text
        // those views show, including any unit the picker callback appended (for example, 170
        // picked becomes "170cm").
        Map<String, String> map = new HashMap<>();
        map.put("nick_name", tv_name.getText().toString());
        map.put("weight", tv_weight.getText().toString());
        map.put("height", tv_height.getText().toString());
        map.put("birthday", birthday);
        map.put("area_name", tv_address.getText().toString());
        map.put("constellation", constellation);

        request.request(R.string.setInfo, retrofit.create(Net.class).editModelInfo(map), response);
    }

}
