/*
 * Each function builds a CustomDialog from a layout, wires its buttons through one listener keyed
 * by view id, fills its texts and shows it. Report and block hand the work to ListClickUtils
 * together with the caller's callback, so the dialogs themselves never see a result. The object
 * keeps one request helper and one Retrofit instance for all calls, and they are used here only to
 * fetch the report reasons.
 */
package com.obrilia.android.home.utils

import android.app.Activity
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.base.retrofit.BaseRetrofitApi
import com.dalvoza.base.retrofit.MyRetrofitRequest
import com.dalvoza.base.retrofit.NorResponse
import com.dalvoza.base.utils.DeviceUtils
import com.dalvoza.base.view.CustomDialog
import com.obrilia.android.R
import com.obrilia.android.main.app.AppData
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.bean.DetailReportBean
import com.obrilia.android.main.bean.ReportTypeBean
import com.obrilia.android.main.bean.WorkClickBean
import com.obrilia.android.main.recycleviews.DetailReportAdapter

/**
 * The dialogs behind the "more" menu of a feed item: report the work, block its author and read
 * the payment notice. The requests themselves go through ListClickUtils, whose callback gets the
 * result.
 */
object WorkDialogUtils {
    private val request = MyRetrofitRequest()
    private val retrofit = BaseRetrofitApi.getInstance()

    /**
     * 举报
     * Lets the user pick a reason and sends one report per selected reason. The reasons are cached
     * in AppData; the first time they are fetched, and the dialog opens when they arrive.
     */
    fun showReportDialog(
            activity: Activity,
            key_id: String,
            type: String,
            response: (WorkClickBean.DataBean, Int) -> Unit
    ) {
        // A null list means the reasons were never fetched; an empty one counts as fetched.
        val reportList = AppData.getReportList()
        if (reportList == null) {
            request.request(
                    R.string.getReportType,
                    retrofit.create(Net::class.java).getReportType(mapOf("list_type" to "tipoff")),
                    object : NorResponse<ReportTypeBean>() {
                        override fun success(id: Int, bean: ReportTypeBean) {
                            // A missing list is cached as empty, so the reasons are not fetched
                            // again and the dialog opens with nothing to pick; reporting then
                            // sends nothing.
                            AppData.setReportList(bean.data.list ?: emptyList())
                            // The repeated call finds the cached list and goes on to the dialog;
                            // it runs only from success, so a failed fetch opens nothing from this
                            // call.
                            showReportDialog(activity, key_id, type, response)
                        }
                    })
            return
        }
        // The reasons are shared with the other report dialogs, so the selection starts over here
        // with the first reason chosen.
        val list = ArrayList<DetailReportBean>(reportList)
        // The copy holds the same bean objects as the cache, so resetting isSelect here changes
        // the cached reasons too; only the list itself is new.
        list.forEach { it.isSelect = false }
        // With an empty list nothing is preselected.
        if (list.isNotEmpty()) list[0].isSelect = true

        val dialog = CustomDialog.Builder(activity)
                .setContentView(R.layout.dialog_report)
                .setDialogGravity(Gravity.BOTTOM)
                .setDialogWidth(DeviceUtils.getWindowWidth(activity))
                .setDialogListener { view, _, dialog ->
                    when (view.id) {
                        R.id.tv_report -> {
                            // Each selected reason becomes its own request, with the reason's
                            // label_name as content; with two reasons checked, two reports go out,
                            // each carrying the callback.
                            list.filter { it.isSelect }.forEach {
                                ListClickUtils.report(key_id, type, it.label_name, response)
                                // Clearing the flag as each report is sent leaves the shared beans
                                // unselected for the next dialog.
                                it.isSelect = false
                            }
                            dialog.dismiss()
                        }
                        R.id.tv_cancel -> dialog.dismiss()
                    }
                }.create()
        // The reasons go into the swipe_target list inside the created dialog before it is shown.
        val reportRv = dialog.findViewById<RecyclerView>(R.id.swipe_target)
        reportRv.layoutManager = LinearLayoutManager(activity)
        reportRv.adapter = DetailReportAdapter(list)
        dialog.show()
    }

    /**
     * 屏蔽
     * Asks before blocking the author; confirming sends the block through ListClickUtils.
     */
    fun showBlockUserDialog(
            activity: Activity,
            position: Int,
            user_id: String,
            response: (WorkClickBean.DataBean, Int) -> Unit
    ) {
        val dialog = CustomDialog.Builder(activity)
                .setContentView(R.layout.dialog_new_nor)
                .setDialogWidth(DeviceUtils.getDialogWidth(activity, 80))
                .setDialogGravity(Gravity.CENTER)
                .setDialogListener { view, _, dialog ->
                    when (view.id) {
                        R.id.iv_close -> dialog.dismiss()
                        R.id.tv_confirm -> {
                            // position is only passed through to ListClickUtils.block along with
                            // the callback.
                            ListClickUtils.block(user_id, position, response)
                            dialog.dismiss()
                        }
                    }
                }.create()
        // The shared dialog_new_nor layout is turned into a confirmation: the second line is
        // hidden and the confirm button relabelled.
        dialog.setTextViewText(R.id.tv_first_content, "屏蔽后，信息流里不再显示Ta的内容！")
        dialog.setTextViewText(R.id.tv_confirm, "确定屏蔽")
        dialog.setViewVisible(R.id.tv_second_content, false)
        dialog.show()
    }

    /**
     * 付费须知
     * Shows the work's payment notice as the server sent it.
     */
    fun showPayTipDialog(activity: Activity, pay_notice: String) {
        val dialog = CustomDialog.Builder(activity)
                .setContentView(R.layout.dialog_new_nor)
                .setDialogWidth(DeviceUtils.getDialogWidth(activity, 80))
                .setDialogGravity(Gravity.CENTER)
                .setDialogListener { view, _, dialog ->
                    when (view.id) {
                        // Both buttons only close the dialog.
                        R.id.iv_close, R.id.tv_confirm -> dialog.dismiss()
                    }
                }.create()
        dialog.setTextViewText(R.id.tv_first_content, "付费须知")
        // The notice text passes through SpanUtils.checkText before it is shown.
        dialog.setTextViewText(R.id.tv_second_content, SpanUtils.checkText(activity, pay_notice))
        dialog.setTextViewText(R.id.tv_confirm, "我知道了")
        dialog.show()
    }
}
