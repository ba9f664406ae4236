/*
 * Provides the account cancellation screen. Tapping the cancel button sends a request with
 * is_cancel set to 1, and a successful response shows a confirmation dialog that cannot be
 * cancelled. Confirming in that dialog clears local app data and closes every activity through
 * ActivityController. The home and back icons only finish the host activity.
 */
package com.obrilia.android.my.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.ActivityController
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.main.BaseFragment
import com.dalvoza.base.utils.DeviceUtils
import com.dalvoza.base.view.CustomDialog
import com.obrilia.android.R
import com.obrilia.android.main.app.AppData
import com.obrilia.android.main.app.Net

class LogoffFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_logoff
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewEvent()
    }

    private fun initViewEvent() {
        initTitle("注销账户", true)
        // Both home and back finish the hosting activity; neither one opens another screen.
        findViewById<View>(R.id.iv_home).setOnClickListener { context.finish() }
        findViewById<View>(R.id.iv_back).setOnClickListener { context.finish() }
        findViewById<View>(R.id.iv_logoff).setOnClickListener {
           logoff()
        }
    }

    private var response = object : RetrofitResponse {
        // Any success shows the dialog. The id and the bean content are not checked.
        override fun success(id: Int, bean: BaseBean) {
            showTipDialog()
        }

        override fun error(id: Int, throwable: Throwable?) {
            TODO("Not yet implemented")
        }
    }

    private fun showTipDialog(){
        // Because back presses and outside touches are disabled, the user can only leave the
        // dialog through one of its buttons.
        val dialog = CustomDialog.Builder(context)
                .setContentView(R.layout.dialog_new_nor)
                .setDialogGravity(Gravity.CENTER)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setDialogWidth(DeviceUtils.getDialogWidth(context, 100))
                .setDialogListener { view, position, dialog ->
                      when (view.id) {
                          // Both ids run the same sequence: app data is cleared, the dialog is
                          // dismissed, and then every activity is removed.
                          R.id.iv_close, R.id.tv_confirm -> {
                              AppData.clearCache()
                              dialog.dismiss()
                              ActivityController.removeAll()
                          }
                      }
                }
                .create()
        dialog.setTextViewText(R.id.tv_first_content, "已成功申请注销")
        dialog.setTextViewText(R.id.tv_second_content, "你的账号将在14天后被注销，当前所有 登录将被退出。如果你在接下来的14天 内重新登录此账号，可以选择取消注销 申请。")
        // With the close icon hidden, tv_confirm is the only visible way out of the dialog.
        dialog.setViewVisible(R.id.iv_close, false)
        dialog.setTextViewText(R.id.tv_confirm, "确定")
        dialog.show()
    }

    private fun logoff() {
        val params = HashMap<String, String>()
        // is_cancel is the only parameter sent, and the result is handled by the shared response
        // object.
        params["is_cancel"] = "1"
        request.request(R.string.zhuxiao, retrofit.create(Net::class.java).zhuxiao(params), response)
    }

}
