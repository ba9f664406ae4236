/*
 * Collects a password and an optional avatar to complete the user's profile. Confirm checks that
 * the trimmed password is 6 to 16 characters long. With no picked image it submits at once;
 * otherwise it uploads the image first and submits the returned key as u_pic. Upload progress goes
 * through a Handler into the progress dialog. On success the avatar key is stored in AppData,
 * RecommandActivity opens and the host activity finishes.
 */
package com.obrilia.android.login.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.main.BaseFragmentByViewBinding;
import com.dalvoza.base.utils.StringUtil;
import com.dalvoza.base.utils.ToastTool;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obrilia.android.R;
import com.obrilia.android.databinding.FragmentLoginInfoPerferfectBinding;
import com.obrilia.android.login.activity.RecommandActivity;
import com.obrilia.android.main.app.AppData;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.utils.MediaUtils;
import com.obrilia.android.main.utils.OssUtilsKotlin;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginInfoPerfectFragment extends BaseFragmentByViewBinding<FragmentLoginInfoPerferfectBinding> {

    private EditText edit_psd;
    private ImageView iv_psd;
    private boolean showPsd = false;
    /**
     * psd holds the checked password between confirm and infoPerfect. path is the local image
     * chosen in onActivityResult and stays null until one is picked.
     */
    private String psd, path;
    private CircleImageView iv_avatar;
    private OssUtilsKotlin ossUtils;
    /**
     * Assigned only in the upload success callback; success.success copies it into AppData.
     */
    private String img_url;

    @Override
    public FragmentLoginInfoPerferfectBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLoginInfoPerferfectBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewEvent();
        // ossUtils is used only on confirm when an image path exists.
        ossUtils = OssUtilsKotlin.Companion.getInstan();
    }

    private void initViewEvent() {
        iv_avatar = view.findViewById(R.id.iv_avatar);
        edit_psd = view.findViewById(R.id.edit_psd);
        iv_psd = view.findViewById(R.id.iv_psd);
        iv_psd.setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        view.findViewById(R.id.iv_avatar).setOnClickListener(this);
    }

    @Override
    protected void click(View v) {
        int id = v.getId();
        if (id == R.id.iv_avatar) {
            // Request code 1001 is the one matched in onActivityResult.
            MediaUtils.getPhoto(LoginInfoPerfectFragment.this, 0, 0, 1, 1, false, false, 1001);
        } else if (id == R.id.iv_psd) {
            // The helper receives the state from before the tap, then showPsd flips so the next
            // tap reverses it.
            StringUtil.hideOrshowPassword(showPsd, edit_psd, iv_psd);
            showPsd = !showPsd;
        } else if (id == R.id.tv_confirm) {
            psd = edit_psd.getText().toString().trim();
            hideKepMap(edit_psd);
            // Length is checked on the trimmed text: "abc12" (5 characters) is rejected, "abc123"
            // (6) passes, and 17 characters fail.
            if (TextUtils.isEmpty(psd) || psd.length() < 6 || psd.length() > 16) {
                ToastTool.showErrorToast("请输入符合长度的密码");
                return;
            }
            // An empty path means no avatar was picked, so infoPerfect gets "" and leaves u_pic
            // out of the request.
            if (TextUtils.isEmpty(path)) {
                infoPerfect("");
            } else {
                showProgress("头像上传中", 1);
                // On success the returned key becomes both img_url and the u_pic parameter.
                // Progress callbacks are wrapped as what=1 messages so that handler updates the
                // dialog.
                ossUtils.OssFileUp(path, ".jpg", "fac", new OssUtilsKotlin.OssInterface() {
                    @Override
                    public void onOssSuccess(int code, String ossKey) {
                        img_url = ossKey;
                        infoPerfect(ossKey);
                    }

                    @Override
                    public void onProgress(int progress) {
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.arg1 = progress;
                        handler.sendMessage(msg);
                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only picker results with code 1001 that finished OK; a cancelled pick leaves
        // path unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Takes the path of the first selected item and previews it in iv_avatar; the upload
            // waits until confirm.
            path = selectList.get(0).getPath();
            Glide.with(this).load(path).into(iv_avatar);
        }
    }

    /**
     * The password is always sent; u_pic is added only when non-empty.
     */
    private void infoPerfect(String u_pic) {
        Map<String, String> params = new HashMap<>();
        params.put("password", psd);
        if (!TextUtils.isEmpty(u_pic)) {
            params.put("u_pic", u_pic);
        }
        request.request(R.string.info_perfect, retrofit.create(Net.class).infoPerfect(params), response);
    }

    /**
     * On error it only closes the progress dialog. Nothing was disabled, so confirm can be tapped
     * again.
     */
    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void error(int what, Throwable e) {
            cancelProgress();
        }

        @Override
        public void success(int what, BaseBean bean) {
            if (what == R.string.info_perfect) {
                AppData.INSTANCE.setU_pic(img_url);
                RecommandActivity.obtain(context);
                // Finishing the host activity keeps Back on the recommendation screen from
                // returning to this form.
                context.finish();
            }
        }
    };

    /**
     * Receives the messages posted by onProgress. Code 1 is the only one handled, with arg1
     * carrying the progress value, and updates are skipped when no dialog exists.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (progressDialog != null) {
                        progressDialog.setProgress(msg.arg1);
                    }
                    break;
            }
        }
    };
}
