/*
 * Lets the user set a payout account: account, real name, ID number and both sides of an ID card.
 * On start it requires a bound mobile number, redirecting to the binding screen if there is none,
 * then loads the saved account into the form. Photos chosen with request codes 1001 and 1002 are
 * kept as local paths. On confirm, setOutAccount validates the fields and uploads each photo still
 * lacking a URL, one at a time. The upload callback calls setOutAccount again until both URLs
 * exist, then the form is submitted. A successful submit returns account and name to the calling
 * activity with RESULT_OK.
 */
package com.obrilia.android.my.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.main.BaseFragment;
import com.dalvoza.base.utils.DeviceUtils;
import com.dalvoza.base.utils.ToastTool;
import com.dalvoza.base.view.CustomDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obrilia.android.R;
import com.obrilia.android.main.app.AppData;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.ui.SelectFragmentActivity;
import com.obrilia.android.main.utils.MediaUtils;
import com.obrilia.android.main.utils.OssUtilsKotlin;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置支出账户
 */
public class SetOutAccountFragment extends BaseFragment {

    private EditText edit_account, edit_nickname,edit_card;
    private TextView tv_tip;
    private ImageView iv_posi,iv_nega;

    private OssUtilsKotlin oss;

    /**
     * Paths are local files from the picker; URLs are uploaded or server-provided addresses. An
     * empty URL means that side still has to be uploaded before submitting.
     */
    private String posiPath,negaPath, posiUrl,negaUrl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_out_account;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTitle("账户管理",true);
        initViewEvent();
        initData();
    }

    private void initData() {
        if(TextUtils.isEmpty(AppData.INSTANCE.getMobile())){
            ToastTool.showErrorToast("请先完成绑定手机");
            SelectFragmentActivity.obtain(context, SelectFragmentContact.INSTANCE.getBIND_PHONE());
            getActivity().finish();
        }
        oss=OssUtilsKotlin.Companion.getInstan();
        getOutInfo();
    }


    private void initViewEvent() {
        edit_account=view.findViewById(R.id.edit_account);
        edit_nickname=view.findViewById(R.id.edit_nickname);
        edit_card=view.findViewById(R.id.edit_card);
        tv_tip=view.findViewById(R.id.tv_tip);
        iv_posi=view.findViewById(R.id.iv_posi);
        iv_nega=view.findViewById(R.id.iv_nega);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        iv_nega.setOnClickListener(this);
        iv_posi.setOnClickListener(this);
    }

    @Override
    protected void click(View v) {
        switch (v.getId()){
            case R.id.iv_back:context.finish();break;
            // Front and back photos use request codes 1001 and 1002, which onActivityResult uses
            // to tell the two pickers apart.
            case R.id.iv_posi:MediaUtils.getPhoto(this,0,0,0,0,false,false,1001);break;
            case R.id.iv_nega:MediaUtils.getPhoto(this,0,0,0,0,false,false,1002);break;
            case R.id.tv_confirm:setOutAccount();break;
        }
    }

    /**
     * get_info fills the form from the saved account; setInfo means the submit succeeded.
     */
    private RetrofitResponse response=new RetrofitResponse() {
        @Override
        public void success(int reqId, BaseBean baseBean) {
            switch (reqId){
                case R.string.get_info:
                    OutAccountBean accountBean= (OutAccountBean) baseBean;
                    handlerOutInfo(accountBean);
                    break;
                case R.string.setInfo:
                    ToastTool.showRightToast("设置成功");
                    // Account and name are read from the fields at the moment the reply arrives,
                    // not from the submitted map.
                    Intent intent=new Intent();
                    intent.putExtra("account",edit_account.getText().toString());
                    intent.putExtra("name",edit_nickname.getText().toString());
                    context.setResult(Activity.RESULT_OK,intent);
                    context.finish();
                    break;
            }
        }

        @Override
        public void error(int reqId, Throwable t) {

        }
    };

    private void handlerOutInfo(OutAccountBean accountBean){
        OutAccountBean.DataBean bean=accountBean.getData();
        if(bean!=null){
            // The name field is filled from cardInfo, not from a name field of the reply.
            setText(edit_nickname,bean.getCardInfo());
            setText(edit_account,bean.getAlipay_account());
            setText(edit_card,bean.getId_num());
            setText(tv_tip,bean.getId_reject_reason());
            // photo1 and photo2 are taken together only when photo1 is non-empty. Storing them as
            // URLs lets a later confirm submit without uploading unless a new photo is picked.
            if(!TextUtils.isEmpty(bean.getPhoto1())){
                Glide.with(context).load(bean.getPhoto1()).into(iv_posi);
                Glide.with(context).load(bean.getPhoto2()).into(iv_nega);
                posiUrl=bean.getPhoto1();
                negaUrl=bean.getPhoto2();
            }
            // When id_auth is 3, the blocking under-review dialog is shown.
            if(bean.getId_auth()==3){
                showIngDialog();
            }
        }
    }

    /**
     * Null or empty content leaves the view's existing text or hint as it was.
     */
    private void setText(TextView textView,String content){
        if(!TextUtils.isEmpty(content)){
            textView.setText(content);
        }
    }

    /**
     * 审核中
     */
    private void showIngDialog() {
        // The dialog cannot be cancelled by back or an outside touch. Close and confirm both
        // dismiss it and finish the activity, so the form stays unusable while under review.
        CustomDialog customDialog = new CustomDialog.Builder(context)
                .setContentView(R.layout.dialog_new_nor)
                .setDialogWidth(DeviceUtils.getDialogWidth(context, 100))
                .setDialogGravity(Gravity.CENTER)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setDialogListener(new CustomDialog.MyDialogListener() {
                    @Override
                    public void onClick(View v, int position, CustomDialog customDialog) {
                        switch (v.getId()) {
                            case R.id.iv_close:
                            case R.id.tv_confirm:
                                customDialog.dismiss();
                                context.finish();
                                break;
                        }
                    }
                })
                .create();
        customDialog.setTextViewText(R.id.tv_first_content, "身份资料审核中，请等待审核完成");
        customDialog.setViewVisible(R.id.tv_second_content, false);
        customDialog.setTextViewText(R.id.tv_confirm, "返回");
        customDialog.show();
    }

    /**
     * id echoes the last argument given to OssFileUp: 1 is the front and 2 the back. For example,
     * with both photos picked and no URLs, confirm uploads 1; this callback sets posiUrl and
     * re-enters setOutAccount, which uploads 2; the second callback sets negaUrl and the next pass
     * submits.
     */
    private OssUtilsKotlin.OssInterface callBack=new OssUtilsKotlin.OssInterface() {
        @Override
        public void onOssSuccess(int id, String url) {
            if(id==1){
                posiUrl=url;
                setOutAccount();
            }else if(id==2){
                negaUrl=url;
                setOutAccount();
            }

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves paths and URLs unchanged.
        if(resultCode==Activity.RESULT_OK){
            if(requestCode==1001){
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // Clearing the URL forces the newly picked front photo to be uploaded, even if a
                // server URL was loaded earlier. Only the first selected item is used.
                posiUrl="";
                posiPath=list.get(0).getPath();
                Glide.with(context).load(posiPath).into(iv_posi);
            }else if(requestCode==1002){
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                negaUrl="";
                negaPath=list.get(0).getPath();
                Glide.with(context).load(negaPath).into(iv_nega);
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so each confirm does exactly one
     * thing: a toast, one upload, or the submit. Only the ID number is trimmed before its
     * emptiness check.
     */
    private void setOutAccount(){
            if(TextUtils.isEmpty(edit_account.getText().toString())){
                ToastTool.showErrorToast("支付账号不能为空");
            }else if(TextUtils.isEmpty(edit_nickname.getText().toString())){
                ToastTool.showErrorToast("支付姓名不能为空");
            }else if(TextUtils.isEmpty(edit_card.getText().toString().trim())){
                ToastTool.showErrorToast("身份证号不能为空");
            }else if(TextUtils.isEmpty(posiUrl)){
                if(TextUtils.isEmpty(posiPath)){
                    ToastTool.showErrorToast("请添加身份证人像面");
                }else {
                    oss.OssFileUp(posiPath,".jpg","cer",callBack,false,1);
                }
            }else if(TextUtils.isEmpty(negaUrl)){
                if(TextUtils.isEmpty(negaPath)){
                    ToastTool.showErrorToast("请添加身份证国徽面");
                }else{
                    oss.OssFileUp(negaPath,".jpg","cer",callBack,false,2);
                }
            }else{
                Map<String,String> map=new HashMap<>();
                map.put("alipay_account",edit_account.getText().toString());
                map.put("real_name",edit_nickname.getText().toString());
                map.put("id_num",edit_card.getText().toString());
                map.put("photo1",posiUrl);
                map.put("photo2",negaUrl);
                request.request(R.string.setInfo, retrofit.create(Net.class).setOutAcconut(map), response);
            }
    }

    /**
     * The request is sent with an empty parameter map.
     */
    private void getOutInfo(){
        HashMap<String, String> map = new HashMap<>();
        request.request(R.string.get_info, retrofit.create(Net.class).getOutAccount(map), response);
    }


    /**
     * Reply model for get_info. handlerOutInfo does nothing when data is null.
     */
    public static class OutAccountBean extends BaseBean{
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean implements Serializable{
            private String id_num,photo1,photo2,cardInfo,id_reject_reason,alipay_account;
            private int id_auth;

            public String getId_num() {
                return id_num;
            }

            public String getPhoto1() {
                return photo1;
            }

            public String getPhoto2() {
                return photo2;
            }

            public int getId_auth() {
                return id_auth;
            }

            public String getId_reject_reason() {
                return id_reject_reason;
            }

            public String getAlipay_account() {
                return alipay_account;
            }

            public String getCardInfo() {
                return cardInfo;
            }
        }
    }

}
