/*
 * Fetches a user's info and shows it as a card dialog in the centre of the screen. show sends the
 * request with the given id. On success, showCard takes whatever activity is in front at that
 * moment, builds the dialog from dialog_look_user, and fills in the avatar, name and signature.
 * Each instance keeps one request helper and one Retrofit instance for all its calls.
 */
package com.obrilia.android.main.views;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.dalvoza.base.retrofit.BaseRetrofitApi;
import com.dalvoza.base.retrofit.MyRetrofitRequest;
import com.dalvoza.base.retrofit.NorResponse;
import com.dalvoza.base.utils.ActivityUtils;
import com.dalvoza.base.utils.DeviceUtils;
import com.dalvoza.base.view.CustomDialog;
import com.obrilia.android.R;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.message.bean.ImInfoBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * A user's card (avatar, name and signature) shown over the activity in front, e.g. when a
 * mentioned nickname or a chat avatar is tapped. A creator's avatar opens the creator page.
 */
public class LookUserDialog {

    /**
     * Shared by every show call on this instance.
     */
    private final MyRetrofitRequest request = new MyRetrofitRequest();
    private final Retrofit retrofit = BaseRetrofitApi.getInstance();

    /**
     * Fetches the card of user_id and shows it when it arrives; with no activity in front by then,
     * nothing is shown.
     */
    public void show(String user_id) {
        Map<String, String> map = new HashMap<>();
        // The server looks the user up by IM id or by user id.
        map.put("click_user_id", user_id);
        // R.string.get_info is the id of this request. Only success is overridden here.
        request.request(R.string.get_info, retrofit.create(Net.class).getInfoByImId(map), new NorResponse<ImInfoBean>() {
            @Override
            public void success(int id, ImInfoBean bean) {
                // getData() may be null; showCard returns early in that case.
                showCard(bean.getData());
            }
        });
    }

    private void showCard(ImInfoBean.InfoDataBean data) {
        // The activity is looked up when the response arrives, not when show was called. The card
        // therefore appears over whatever screen is in front at that point.
        Activity activity = ActivityUtils.getCurrentActivity();
        // A dialog needs a live activity window, so a finishing or absent activity shows nothing.
        if (data == null || activity == null || activity.isFinishing()) {
            return;
        }
        CustomDialog dialog = new CustomDialog.Builder(activity)
                .setContentView(R.layout.dialog_look_user)
                .setDialogWidth(DeviceUtils.getDialogWidth(activity, 40))
                .setDialogGravity(Gravity.CENTER)
                .setDialogListener(new CustomDialog.MyDialogListener() {
                    @Override
                    public void onClick(View v, int dialogId, CustomDialog dialog) {
                        // Only the close button is handled. Taps on other views in the card do
                        // nothing here.
                        if (v.getId() == R.id.iv_close) {
                            dialog.dismiss();
                        }
                    }
                })
                .create();
        // The layout's iv_avatar view has to be a ClickAuthAvatarView for this assignment to work.
        ClickAuthAvatarView iv_avatar = dialog.findViewById(R.id.iv_avatar);
        // Only creators have a page to open, so a normal user's avatar takes no clicks.
        iv_avatar.setInfo(data.getIs_authentic(), data.getUser_id(), data.getU_pic(), data.getIs_authentic() != 0);
        dialog.setTextViewText(R.id.tv_name, data.getNickname());
        // An empty signature falls back to the remark. TextUtils.isEmpty counts null as empty.
        dialog.setTextViewText(R.id.tv_content, TextUtils.isEmpty(data.getSignature()) ? data.getRemark() : data.getSignature());
        dialog.show();
    }
}
