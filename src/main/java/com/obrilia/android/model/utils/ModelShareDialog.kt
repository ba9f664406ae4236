/*
 * Builds three pop-up dialogs for the model screens: a tip dialog, a share dialog and a bottom
 * sheet of recommended models. Each method follows the same order. It configures a
 * CustomDialog.Builder, routes clicks by view id through one listener, fills or hides views on the
 * created dialog, and only then calls show.
 */
package com.obrilia.android.model.utils

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.base.utils.DeviceUtils
import com.dalvoza.base.view.CustomDialog
import com.obrilia.android.R
import com.obrilia.android.main.app.SelectFragmentContact
import com.obrilia.android.main.ui.SelectFragmentActivity
import com.obrilia.android.model.adapter.ModelCustomAdapter
import com.obrilia.android.model.bean.ModelIndexCustomBean

object ModelShareDialog {
    /**
    圈子提示弹窗，点击确定后回调
     */
    fun showCircleTip(
        activity: AppCompatActivity, content: String,
        clickResponse: () -> Unit
    ) {
        // The dialog cannot be cancelled and ignores outside touches, so it closes only through
        // the close icon or the confirm button.
        val dialog = CustomDialog.Builder(activity)
            .setContentView(R.layout.dialog_new_nor)
            .setDialogGravity(Gravity.CENTER)
            .setDialogWidth(DeviceUtils.getDialogWidth(activity, 100))
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setDialogListener { view, viewId, dialog ->
                when (view.id) {
                    R.id.iv_close -> {
                        dialog.dismiss()
                    }
                    R.id.tv_confirm -> {
                        // The callback runs before dismiss, so the caller's work starts while the
                        // dialog is still on screen.
                        clickResponse.invoke()
                        dialog.dismiss()
                    }
                }
            }.create()
        dialog.setTextViewText(R.id.tv_first_content, content)
        // Only the first content line is used; the second line from the shared layout is hidden.
        dialog.setViewVisible(R.id.tv_second_content, false)
        // Overrides whatever confirm label the layout declares.
        dialog.setTextViewText(R.id.tv_confirm, "确定")
        dialog.show()
    }

    /*
    模特分享弹窗
     */
    fun showDialog(
        activity: AppCompatActivity, rate: String,
        clickListener: View.OnClickListener
    ) {
        // Spans the full window width and can be closed by back press or an outside touch, unlike
        // the tip dialog.
        val dialog = CustomDialog.Builder(activity)
            .setDialogWidth(DeviceUtils.getWindowWidth(activity))
            .setContentView(R.layout.dialog_model_share)
            .setDialogGravity(Gravity.CENTER)
            .setCanceledOnTouchOutside(true)
            .setCancelable(true)
            .setDialogListener { view, viewId, dialog ->
                when (view.id) {
                    R.id.iv_btn -> {
                        // The caller's listener receives the clicked button view itself, not the
                        // dialog.
                        clickListener.onClick(view)
                        dialog.dismiss()
                    }
                    R.id.iv_close -> {
                        dialog.dismiss()
                    }
                }
            }.create()
        // The rate string is shown exactly as passed, with no formatting applied here.
        dialog.setTextViewText(R.id.tv_txt,rate)
        dialog.show()
    }

    /*
    推荐模特列表弹窗，点击更多进入完整列表
     */
    fun showModelRecommandDialog(
        activity: AppCompatActivity, user_id: String,
        bean: ModelIndexCustomBean
    ) {
        // Anchored to the bottom and full width; only the "more" view is handled, so other clicks
        // do nothing here.
        val dialog = CustomDialog.Builder(activity)
            .setDialogWidth(DeviceUtils.getWindowWidth(activity))
            .setContentView(R.layout.dialog_model_recommand)
            .setDialogGravity(Gravity.BOTTOM)
            .setCanceledOnTouchOutside(true)
            .setCancelable(true)
            .setDialogListener { view, viewId, dialog ->
                when (view.id) {
                    R.id.tv_more -> {
                        val bundle =Bundle()
                        // The user id travels under the key "click_user_id" to the screen that
                        // SelectFragmentActivity opens for MODEL_CUSTOM_MORE.
                        bundle.putString("click_user_id", user_id)
                        SelectFragmentActivity.obtain(activity, bundle, SelectFragmentContact.MODEL_CUSTOM_MORE)
                        dialog.dismiss()
                    }
                }
            }.create()
        //标题
        dialog.setTextViewText(R.id.tv_title, bean.data.user_info.title)
        //模特列表
        val recycler = dialog.findViewById<RecyclerView>(R.id.swipe_target)
        // The list scrolls horizontally without reversal.
        recycler.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val model_list = bean.data.list
        // The adapter gets the same user id as the "more" link, alongside the list taken from
        // bean.data.
        val adapter = ModelCustomAdapter(model_list, user_id)
        recycler.adapter = adapter
        dialog.show()
    }
}
