/*
 * Sends follow and unsubscribe requests for rows of a list adapter and updates that list when the
 * replies arrive. focus and unSub (reached through the confirm button of showCancelSubDialog) each
 * post a request through one MyRetrofitRequest, tagged with a string resource id and a row index.
 * The shared response callback switches on that tag. A workClick reply writes the new follow
 * status into the row and refreshes that item, while a cancel_all reply removes the row and
 * refreshes the whole list. unSub wraps the shared callback so the index it gets is looked up
 * again from the row object.
 */
package com.obrilia.android.my.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.dalvoza.base.interfaces.AdapterRetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.main.BaseListAdapter;
import com.dalvoza.base.retrofit.BaseRetrofitApi;
import com.dalvoza.base.retrofit.MyRetrofitRequest;
import com.dalvoza.base.utils.DeviceUtils;
import com.dalvoza.base.utils.ToastTool;
import com.dalvoza.base.view.CustomDialog;
import com.obrilia.android.R;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.bean.BaseUserBean;
import com.obrilia.android.main.bean.WorkClickBean;
import com.obrilia.android.my.bean.MyFocusUserBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class MyFocusSubUtils {
    private Activity context;
    private MyRetrofitRequest request;
    private Retrofit retrofit;
    private BaseListAdapter adapter;

    public MyFocusSubUtils(Activity context, BaseListAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
        request = new MyRetrofitRequest();
        retrofit = BaseRetrofitApi.getInstance();
    }

    /**
     * Shared reply handler for both requests: what is the resource id passed to request.request,
     * and index is the row position handed back with the reply.
     */
    private AdapterRetrofitResponse response = new AdapterRetrofitResponse() {
        @Override
        public void success(int what, BaseBean baseBean, int index) {
            switch (what) {
                case R.string.workClick:
                    handleClick(index, ((WorkClickBean) baseBean).getData());
                    break;
                // The index is looked up again from the requested row when the reply arrives, so it
                // still points at that row even if the list changed while the request was in flight.
                case R.string.cancel_all:
                    ToastTool.showRightToast("取消订阅成功");
                    adapter.getDataList().remove(index);
                    // A full refresh rather than a single removal notice, so rows after the
                    // removed one are bound again with their shifted positions.
                    adapter.notifyDataSetChanged();
                    break;
            }
        }

        @Override
        public void error(int what, Throwable error, int index) {

        }
    };

    private void handleClick(int index, WorkClickBean.DataBean data) {
        // The row must be a MyFocusUserBean list bean, as the cast below requires; any other row
        // type throws ClassCastException.
        BaseUserBean baseUserBean = (BaseUserBean) adapter.getDataList().get(index);
        String click_type = data.getClick_type();
        // Only the focus click type is handled and any other value is ignored; a null click type
        // throws NullPointerException from the string switch.
        switch (click_type) {
            case "focus":
                ((MyFocusUserBean.DataBean.ListBean) baseUserBean).setIs_focus(data.getStatus());
                // Status 1 counts as followed here; every other status, including 2, shows the
                // unfollow toast.
                if (data.getStatus() == 1) {
                    ToastTool.showRightToast("关注成功");
                } else {
                    ToastTool.showRightToast("取关成功");
                }
                adapter.notifyItemChanged(index);
                break;
        }
    }

    /**
     * 展示取消订阅弹框
     */
    public void showCancelSubDialog(int index, String id) {
        // Neither the back key nor a touch outside closes the dialog, so only the close icon or
        // the confirm button ends it.
        CustomDialog customDialog = new CustomDialog.Builder(context)
                .setContentView(R.layout.dialog_new_nor)
                .setDialogWidth(DeviceUtils.getDialogWidth(context, 100))
                .setDialogGravity(Gravity.CENTER)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setDialogListener(new CustomDialog.MyDialogListener() {
                    @Override
                    public void onClick(View view, int dialogId, CustomDialog dialog) {
                        switch (view.getId()) {
                            case R.id.iv_close:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // The request is sent before the dialog is dismissed, and unSub
                                // reads the row at this index at that moment.
                                unSub(index, id);
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();

        customDialog.setTextViewText(R.id.tv_first_content, "确定退出圈子？");
        customDialog.setViewVisible(R.id.tv_second_content, false);
        customDialog.setTextViewText(R.id.tv_confirm, "确定");
        customDialog.show();
    }

    public void focus(int index, String click_user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "user");
        map.put("key_id", click_user_id);
        map.put("click_type", "focus");
        // The index goes straight into the reply, so handleClick updates whatever row sits at that
        // position when the reply arrives.
        request.request(R.string.workClick, retrofit.create(Net.class).workClick(map), index, response);
    }

    /**
     * 取消订阅
     */
    private void unSub(int index, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("click_user_id", id);
        // The row object is captured now so the reply can find its current position later; get
        // throws IndexOutOfBoundsException if index is outside the list.
        final Object row = adapter.getDataList().get(index);
        request.request(R.string.cancel_all, retrofit.create(Net.class).cancelSub(map), index, new AdapterRetrofitResponse() {
            @Override
            public void success(int what, BaseBean baseBean, int sentIndex) {
                // indexOf gives the first equal element's position, or -1 once the row has left
                // the list, in which case the reply is dropped. Example: with rows [A, B, C], C at
                // index 2 is unsubscribed and then B is removed; the reply finds C at 1 and
                // removes it there.
                int current = adapter.getDataList().indexOf(row);
                if (current >= 0) {
                    response.success(what, baseBean, current);
                }
            }

            @Override
            public void error(int what, Throwable error, int sentIndex) {
                response.error(what, error, sentIndex);
            }
        });
    }
}
