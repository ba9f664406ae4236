/*
 * Builds three modal blind-box dialogs on CustomDialog: a reward notice, a repeat prompt and a
 * model picker. Each one sets cancelable and canceled-on-touch-outside to false, so its own close
 * or action views are the exits the code provides. Taps are routed through the builder's dialog
 * listener, which reports to a ClickCallback before dismissing. The reward dialog reports nothing.
 * Views are filled on the created dialog before show().
 */
package com.obrilia.android.blind.utils

import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.base.utils.DeviceUtils
import com.dalvoza.base.utils.ToastTool
import com.dalvoza.base.view.CustomDialog
import com.obrilia.android.R
import com.obrilia.android.blind.adapter.BlindSelModelAdapter
import com.obrilia.android.blind.bean.BoxOpusUserBean
import com.obrilia.android.blind.interfaces.ClickCallback
import com.obrilia.android.main.views.ClickAuthAvatarView

object BlindDialogUtils {

    /**
     * Shows the reward at 80 percent width. The type and key_id fields of BlindRewardData are not
     * read here.
     */
    fun showRewardDialog(activity: AppCompatActivity, data: BlindRewardData) {
        val dialog = CustomDialog.Builder(activity)
            .setContentView(R.layout.dialog_blind_reward)
            .setDialogWidth(DeviceUtils.getDialogWidth(activity, 80))
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setDialogListener { view: View, _, dialog ->
                when (view.id) {
                    R.id.iv_close -> {
                        dialog.dismiss()
                    }
                }
            }
            .setDialogGravity(Gravity.CENTER)
            .create()
        val iv_avatar: ClickAuthAvatarView = dialog.findViewById(R.id.iv_avatar)
        iv_avatar.setInfo(data.is_auth, data.user_id, data.avatar, true)
        dialog.setTextViewText(R.id.tv_nickname, data.name)
        dialog.setTextViewText(R.id.tv_tip, data.content)
        dialog.setTextViewText(R.id.tv_special, data.special)
        dialog.show()
    }

    /**
     * Full-width prompt built on a generic layout. The second content line is hidden and the
     * confirm button is relabelled.
     */
    fun showRepeatDialog(context: AppCompatActivity, content: String, listen: ClickCallback) {
        val dialog = CustomDialog.Builder(context)
            .setContentView(R.layout.dialog_new_nor)
            .setDialogGravity(Gravity.CENTER)
            .setDialogWidth(DeviceUtils.getDialogWidth(context, 100))
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setDialogListener { view: View, _, dialog ->
                when (view.id) {
                    R.id.iv_close -> {
                        dialog.dismiss()
                    }
                    R.id.tv_confirm -> {
                        // Reports confirm with type -1 and the default empty key_id, then
                        // dismisses. Closing through iv_close reports nothing.
                        listen.onClick(type = -1)
                        dialog.dismiss()
                    }
                }
            }
            .create()
        dialog.setTextViewText(R.id.tv_first_content, content)
        dialog.setTextViewText(R.id.tv_confirm, "继续开盲盒")
        dialog.setTextViewSize(R.id.tv_first_content, 15)
        dialog.setViewVisible(R.id.tv_second_content, false)
        dialog.show()
    }

    /**
     * Single-choice model list. The selection lives in each bean's isSel flag, which is shared by
     * the item click handler and the confirm button, so the caller's list is mutated.
     */
    fun showSelSpecialModelDialog(context: AppCompatActivity, data: MutableList<BoxOpusUserBean>,listen: ClickCallback) {
        val mAdapter = BlindSelModelAdapter(data)
        val dialog = CustomDialog.Builder(context)
            .setContentView(R.layout.dialog_blind_sel_model)
            .setDialogWidth(DeviceUtils.getDialogWidth(context, 80))
            .setDialogGravity(Gravity.CENTER)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setDialogListener { view: View, _, dialog ->
                when (view.id) {
                    R.id.iv_close -> {
                        dialog.dismiss()
                    }
                    R.id.tv_btn -> {
                        // Reports the first selected bean as its user_id with type 1. If no bean
                        // is selected, the loop falls through to the error toast and the dialog
                        // stays open.
                        for (bean in data) {
                            if (bean.isSel) {
                                listen.onClick(bean.user_id,1)
                                dialog.dismiss()
                                return@setDialogListener
                            }
                        }
                        ToastTool.showErrorToast("请选择模特")
                    }
                }
            }
            .create()
        val swipe_target: RecyclerView = dialog.findViewById(R.id.swipe_target)
        swipe_target.layoutManager = LinearLayoutManager(context)
        // Clears every flag before setting the tapped one, so at most one bean is selected. For
        // example, tapping position 2 after position 0 leaves only data[2] selected, and the full
        // refresh redraws both rows.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            for (bean in data) {
                bean.isSel = false
            }
            data[position].isSel = true
            adapter.notifyDataSetChanged()
        }
        swipe_target.adapter = mAdapter
        dialog.show()
    }

    /**
     * Display data for showRewardDialog. special defaults to an empty string when the caller has
     * none.
     */
    data class BlindRewardData(
        val avatar: String,
        val name: String,
        val is_auth: Int,
        val user_id: String,
        val type: Int,
        val content: String,
        val key_id: String,
        val special: String = ""
    )
}
