/*
 * Sends list actions for works and users (fetching a video URL, liking, collecting, following,
 * blocking, reporting) and builds the bottom "more" menu. Every call goes through one shared
 * request helper and Retrofit instance, and results reach the caller only through the success
 * callback. The menu path is checkMenu, then showMenu, then a WorkDialogUtils dialog or block.
 * Most callbacks get back the list position they were given, so the caller can update that row;
 * report always passes -1.
 */
package com.obrilia.android.home.utils

import android.app.Activity
import android.view.Gravity
import com.dalvoza.base.retrofit.BaseRetrofitApi
import com.dalvoza.base.retrofit.MyRetrofitRequest
import com.dalvoza.base.retrofit.NorResponse
import com.dalvoza.base.utils.DeviceUtils
import com.dalvoza.base.utils.ToastTool
import com.dalvoza.base.view.CustomDialog
import com.obrilia.android.R
import com.obrilia.android.home.bean.CheckMenuStatusBean
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.bean.WorkClickBean
import com.obrilia.android.model.bean.WorkDetailBean

/**
 * A singleton, so every method shares the same request helper and Retrofit instance below.
 */
object ListClickUtils {
    private val request = MyRetrofitRequest()
    private val retrofit = BaseRetrofitApi.getInstance()

    /**
     * 获取视频地址
     */
    fun getVideoDetail(key_id: String, position: Int, response: (String, Int) -> Unit) {
        // The work type is always "video" here, so this only suits video works.
        val map = hashMapOf<String, String>("opus_type" to "video", "key_id" to key_id)
        request.request(
                R.string.getWorkDetail,
                retrofit.create(Net::class.java).getWorkDetail(map),
                object : NorResponse<WorkDetailBean>() {
                    // Only the success path reaches the caller; it gets the URL with the position
                    // it passed in, unchanged.
                    override fun success(id: Int, bean: WorkDetailBean) {
                        response(bean.data.video_url, position)
                    }
                })
    }


    /**
     * 更多菜单
     */
    fun showMenu(
            activity: Activity,
            user_id: String,
            key_id: String,
            type: String,
            pay_notice: String,
            bean: CheckMenuStatusBean.DataBean,
            position: Int,
            response: (WorkClickBean.DataBean, Int) -> Unit
    ) {

        // The dialog is built first and its labels are set after create(), because setTextViewText
        // and setViewVisible act on the created dialog.
        val dialog = CustomDialog.Builder(activity)
                .setContentView(R.layout.dialog_work_menu)
                .setDialogWidth(DeviceUtils.getDialogWidth(activity, 20))
                .setDialogGravity(Gravity.BOTTOM)
                .setDialogListener { view, _, dialog ->
                    when (view.id) {
                        // Each branch dismisses the menu before opening the next dialog or
                        // request, so two dialogs never stack.
                        R.id.tv_cancel -> dialog.dismiss()
                        R.id.tv_first -> {
                            dialog.dismiss()
                            WorkDialogUtils.showReportDialog(activity, key_id, type, response)
                        }
                        R.id.tv_second -> {
                            dialog.dismiss()
                            // is_block == 1 means the user is already blocked, so the request is
                            // sent at once without a confirm dialog. Note that user_id, not the
                            // work key_id, goes to block.
                            if (bean.is_block == 1) {

                                //取消屏蔽
                                block(user_id, position, response)
                            } else {
                                //屏蔽
                                WorkDialogUtils.showBlockUserDialog(activity, position,user_id,response)
                            }
                        }
                        R.id.tv_third -> {
                            dialog.dismiss()
                            WorkDialogUtils.showPayTipDialog(activity,pay_notice)
                        }
                    }
                }.create()
        dialog.setTextViewText(R.id.tv_first, "举报")
        // This label reads the same is_block test as the tv_second branch above, so both must
        // change together.
        dialog.setTextViewText(R.id.tv_second, if (bean.is_block == 1) "取消屏蔽" else "屏蔽")
        dialog.setTextViewText(R.id.tv_third, "付费须知")
        // Only three rows are used, so the layout's fourth row is hidden.
        dialog.setViewVisible(R.id.tv_fouth, false)
        dialog.show()
    }

    /**
     * 屏蔽
     */
    fun block(key_id: String, position: Int, response: (WorkClickBean.DataBean, Int) -> Unit) {
        //发送
        request.request(
                R.string.blockUser,
                retrofit.create(Net::class.java).workClick(
                        mapOf("click_type" to "block",
                                "type" to "user",
                                "key_id" to key_id
                        )
                ),
                object : NorResponse<WorkClickBean>() {
                    override fun success(id: Int, bean: WorkClickBean) {
                        // The same "block" request serves both directions; the toast picks its
                        // text from the returned status, where 1 means now blocked.
                        ToastTool.showRightToast(if (bean.data.status == 1) "屏蔽成功" else "取消屏蔽成功")
                        response(bean.data, position)
                    }
                })
    }


    /**
     * 获取菜单
     */
    fun checkMenu(
            activity: Activity,
            user_id: String,
            key_id: String,
            type: String,
            pay_notice: String,
            position: Int,
            response: (WorkClickBean.DataBean, Int) -> Unit
    ) {
        // Entry point for the menu: it fetches the block status first, because showMenu needs that
        // DataBean to choose its label and action.
        request.request(
                R.string.checkMenuStatus,
                retrofit.create(Net::class.java).checkWorkMenu(mapOf("opus_type" to type, "key_id" to key_id)),
                object : NorResponse<CheckMenuStatusBean>() {
                    override fun success(id: Int, bean: CheckMenuStatusBean) {
                        showMenu(activity, user_id, key_id, type, pay_notice, bean.data, position, response)
                    }
                })
    }


    /**
     * 举报
     */
    fun report(key_id: String, type: String, content: String, response: (WorkClickBean.DataBean, Int) -> Unit) {
        //发送
        request.request(
                R.string.reportWork,
                retrofit.create(Net::class.java).workClick(
                        mapOf("click_type" to "tipoff",
                                "type" to type,
                                "key_id" to key_id, "content" to content
                        )
                ),
                object : NorResponse<WorkClickBean>() {
                    override fun success(id: Int, bean: WorkClickBean) {
                        ToastTool.showRightToast("举报成功")
                        // report has no position parameter, so callers get -1 and must not treat
                        // it as a row index.
                        response(bean.data, -1)
                    }
                })
    }


    /**
     * 收藏
     */
    fun collect(key_id: String, type: String, position: Int, response: (WorkClickBean.DataBean, Int) -> Unit) {
        //发送
        request.request(
                R.string.followUser,
                retrofit.create(Net::class.java).workClick(
                        mapOf("click_type" to "collect",
                                "type" to type,
                                "key_id" to key_id
                        )
                ),
                object : NorResponse<WorkClickBean>() {
                    override fun success(id: Int, bean: WorkClickBean) {
                        response(bean.data, position)
                    }
                })
    }


    /**
     * 点赞
     */
    fun doLike(key_id: String, type: String, position: Int, response: (WorkClickBean.DataBean, Int) -> Unit) {
        //发送
        request.request(
                R.string.followUser,
                retrofit.create(Net::class.java).workClick(
                        mapOf("click_type" to "likes",
                                "type" to type,
                                "key_id" to key_id
                        )
                ),
                object : NorResponse<WorkClickBean>() {
                    override fun success(id: Int, bean: WorkClickBean) {
                        response(bean.data, position)
                    }
                })
    }


    /**
     * 关注
     */
    fun follow(user_id: String, position: Int, response: (WorkClickBean.DataBean, Int) -> Unit) {
        // Following always targets a user: type is "user" and the user id is sent as key_id.
        request.request(
                R.string.followUser,
                retrofit.create(Net::class.java).workClick(
                        mapOf("click_type" to "focus",
                                "type" to "user",
                                "key_id" to user_id
                        )
                ),
                object : NorResponse<WorkClickBean>() {
                    override fun success(id: Int, bean: WorkClickBean) {
                        response(bean.data, position)
                    }
                })
    }

}
