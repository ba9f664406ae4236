/*
 * Shows a full-width dialog pinned to the bottom of the screen, built from
 * dialog_normal_bottom_menu with two text choices. One instance holds at most one dialog.
 * showBottomMenu closes any previous dialog before building a new one, and dismiss closes the
 * current one.
 */
package com.obrilia.android.main.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.dalvoza.base.utils.DeviceUtils;
import com.dalvoza.base.view.CustomDialog;
import com.obrilia.android.R;

/**
 * A bottom menu of two choices and a close button. Taps on the two choices (tv_first, tv_second)
 * go to the caller's listener, which dismisses the menu itself; the close button just dismisses.
 */
public class BottomMeunDialogUtil {

    private final Context context;
    private CustomDialog dialog;

    public BottomMeunDialogUtil(Context context) {
        this.context = context;
    }

    /**
     * listener receives the tapped view, so it can tell the two choices apart by id.
     */
    public void showBottomMenu(String first, String second, final View.OnClickListener listener) {
        dismiss();
        dialog = new CustomDialog.Builder(context)
                .setContentView(R.layout.dialog_normal_bottom_menu)
                .setDialogWidth(DeviceUtils.getWindowWidth(context))
                .setDialogGravity(Gravity.BOTTOM)
                .setDialogListener(new CustomDialog.MyDialogListener() {
                    @Override
                    public void onClick(View v, int dialogId, CustomDialog dialog) {
                        int id = v.getId();
                        if (id == R.id.tv_first || id == R.id.tv_second) {
                            listener.onClick(v);
                        } else if (id == R.id.iv_close) {
                            dialog.dismiss();
                        }
                    }
                }).create();
        dialog.setTextViewText(R.id.tv_first, first);
        dialog.setTextViewText(R.id.tv_second, second);
        // The layout also has a third choice and its divider. They are hidden here so only two
        // choices show.
        dialog.setViewVisible(R.id.tv_third, View.GONE);
        dialog.setViewVisible(R.id.divider2, View.GONE);
        dialog.show();
    }

    public void dismiss() {
        // dialog is null before the first show. The isShowing check makes repeat calls harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
