/*
 * Host page for the message list. It embeds the conversation list fragment in its container and
 * sizes a spacer view for a display notch. Its top-right button opens a bottom menu with two
 * actions: mark all read, or open shield settings. When the page is shown again after being
 * hidden, it tells the child to refresh. The child is created or reused in initFragment, which
 * must run before the menu or onHiddenChanged use the field.
 */
package com.obrilia.android.message.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalvoza.base.main.BaseFragment;
import com.dalvoza.base.utils.DeviceUtils;
import com.dalvoza.base.view.CustomDialog;
import com.obrilia.android.R;
import com.obrilia.android.home.activity.HomeActivity;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.ui.SelectFragmentActivity;
import com.obrilia.android.main.utils.LiuHaiUtils;

public class MessageListFragment extends BaseFragment {


    private MainMessageConversationListFragment fragment;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order: the click listener first, then the child fragment, then the notch spacer
        // adjustment.
        initViewEvent();
        initFragment();
        initLiuhai();
    }

    private void initViewEvent() {
        findViewById(R.id.iv_right).setOnClickListener(this);
    }

    private void initLiuhai() {
        // Posted 200 ms late on the button view. The spacer is set to the notch height only when
        // the device reports a notch; otherwise it keeps its layout height.
        findViewById(R.id.iv_right).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (LiuHaiUtils.INSTANCE.hasNotch(context)) {
                    findViewById(R.id.view_liuhai).getLayoutParams().height = LiuHaiUtils.INSTANCE.getNotchHeight(context);
                }

            }
        }, 200);

    }

    @Override
    protected void click(View v) {
        if (v.getId() == R.id.iv_right) {
            showMenuDialog();
        }
    }


    private void showMenuDialog() {
        // A bottom-anchored dialog whose width comes from DeviceUtils.getDialogWidth, filled from
        // the shared bottom-menu layout.
        CustomDialog dialog = new CustomDialog.Builder(context).setDialogWidth(DeviceUtils.getDialogWidth(context, 20)).setDialogGravity(Gravity.BOTTOM)
                .setContentView(R.layout.dialog_normal_bottom_menu).setDialogListener(new CustomDialog.MyDialogListener() {
                    @Override
                    public void onClick(View v, int position, CustomDialog dialog) {
                        int id = v.getId();
                        // "Mark all read" goes through the child fragment. The home activity's
                        // bottom view is then refreshed, but only when this page is hosted by
                        // HomeActivity.
                        if (id == R.id.tv_first) {
                            fragment.clearAllMsg();
                            if (context instanceof HomeActivity) {
                                ((HomeActivity) context).refreshBottomView();
                            }
                            dialog.dismiss();
                        } else if (id == R.id.tv_second) {
                            Bundle bundle = new Bundle();
                            // layout_type 1 is passed to the shield settings screen.
                            bundle.putInt("layout_type", 1);
                            SelectFragmentActivity.obtain(context, bundle, SelectFragmentContact.INSTANCE.getSHIELD_SETTING());
                            dialog.dismiss();
                        }
                    }
                }).create();
        dialog.setTextViewText(R.id.tv_first, "全部已读");
        dialog.setTextViewText(R.id.tv_second, "消息屏蔽管理");
        // The third menu entry is hidden, leaving only the two actions.
        dialog.setViewVisible(R.id.tv_third, false);
        dialog.show();
    }


    private void initFragment() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        // After recreation the container may already hold the child, so it is reused instead of
        // adding a second instance.
        if (childFragmentManager.findFragmentById(R.id.fl) instanceof MainMessageConversationListFragment) {
            fragment = (MainMessageConversationListFragment) childFragmentManager.findFragmentById(R.id.fl);
            return;
        }
        fragment = new MainMessageConversationListFragment();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.add(R.id.fl, fragment);
        // Committed synchronously so the child exists as soon as this returns. Allowing state loss
        // avoids an exception if state has already been saved.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show transactions do not call onResume, so the child is refreshed here; the
        // null check covers calls made before initFragment.
        if (!hidden && fragment != null) {
            fragment.onRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_list;
    }
}
