/*
 * Runs a task-sharing flow: it fetches task info from the server, shows a reward dialog, then
 * opens a bottom share sheet that sends either a link card or a poster bitmap to WeChat, Moments
 * or Weibo, or to the clipboard or a local file. The current Mod decides where link, title and
 * description come from: values given through setNorUrl or setInvite, or the fetched bean in
 * MISSION mode. In MISSION mode, share results are reported to the server, and each successful
 * report triggers a new info fetch that refreshes the reward dialog. initShare must run before the
 * share sheet is used, and setNorUrl must run before a link share because logo is only assigned
 * there.
 */
package com.obrilia.android.model.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dalvoza.base.interfaces.NRetrofitResponse
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.retrofit.BaseRetrofitApi
import com.dalvoza.base.retrofit.MyRetrofitRequest
import com.dalvoza.base.utils.DeviceUtils
import com.dalvoza.base.utils.ToastTool
import com.dalvoza.base.view.CustomDialog
import com.dalvoza.base.view.MyWebView
import com.luck.picture.lib.permissions.RxPermissions
import com.obrilia.android.R
import com.obrilia.android.distribution.utils.ShareUtils
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.utils.LocalFileSaveUtil
import com.obrilia.android.main.utils.PosterUtils
import com.obrilia.android.model.bean.MissionBean
import com.obrilia.android.wxapi.WxUtils
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import retrofit2.Retrofit

class MissionUtil {
    constructor(context: Activity, user_id: String) {
        this.context = context
        this.user_id = user_id
        // WxUtils is a shared instance, so each new MissionUtil switches its type to share for the
        // whole app.
        WxUtils.getInstance().setType(WxUtils.Type.share)
    }

    /**
     * Both the result and cancel callbacks call uploadShare, and uploadShare returns at once
     * unless mod is MISSION.
     */
    private val shareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {
        }

        override fun onResult(platform: SHARE_MEDIA) {
            ToastTool.showRightToast("分享成功")
            uploadShare(platform)
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            ToastTool.showRightToast("分享成功")
            uploadShare(platform)
        }

        override fun onError(platform: SHARE_MEDIA, throwable: Throwable?) {
            ToastTool.showRightToast("分享失败")
        }
    }

    private val request = MyRetrofitRequest()
    private val retrofit: Retrofit = BaseRetrofitApi.getInstance()
    private var context: Activity
    private var listener: MissionListener?=null
    private var dialog: CustomDialog? = null
    private var shareUtils: ShareUtils? = null
    private val posterUtil = PosterUtils()
    /**
     * Guards the poster page so only the first info response loads the link into the web view;
     * later refreshes after uploads leave it alone.
     */
    private var isWebLoad = false
    private var web :MyWebView?=null
    /**
     * Shared callback for both requests: get_info stores the bean and shows the reward dialog, and
     * a successful uploadShare triggers a new get_info, so the dialog's count updates after each
     * reported share. Errors are ignored.
     */
    private val response: RetrofitResponse = object : RetrofitResponse {
        override fun success(requestCode: Int, result: BaseBean) {
            if (requestCode == R.string.get_info) {
                bean = (result as MissionBean).data
                missionUrl = bean!!.link
                if (!isWebLoad){
                    // web stays null until initShare has been called.
                    posterUtil.loadUrl(web,bean?.link)
                    isWebLoad = true
                }
                showMissionDialog()

            } else if (requestCode == R.string.uploadShare) {
                getMissionInfo()
            }
        }

        override fun error(requestCode: Int, e: Throwable) {
        }

    }
    private var missionUrl = ""
    private var norUrl = ""
    private var norTitle = ""
    private var norDesc = ""
    private var inviteUrl = ""
    private var inviteLink = ""
    private var inviteTitle = ""
    private var inviteDesc = ""
    /**
     * Starts in NOR, and showMissionDialog switches it to MISSION.
     */
    private var mod = Mod.NOR
    private val user_id: String
    /**
     * lateinit and assigned only in setNorUrl, so a link share read before any setNorUrl call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var logo: String
    private var copy_link: String = ""
    /**
     * false sends a link card and true sends posterUtil.bitmap. Each new share sheet resets it to
     * false, and only a finished createPoster sets it to true.
     */
    private var isCodeShare = false
    private var bean:MissionBean.DataBean? = null

    fun initShare(web:MyWebView) {
        shareUtils = ShareUtils(context)
        shareUtils!!.setShareListener(shareListener)
        this.web = web

    }
    fun setListerner(listener:MissionListener){
        this.listener = listener
    }

    /**
     * 显示奖励dialog
     */
    fun showMissionDialog() {
        // The dialog is built once and reused, so later calls, such as the refresh after an
        // upload, only update its texts.
        if (dialog == null) {
            dialog = CustomDialog.Builder(context)
                .setContentView(R.layout.dialog_mission)
                .setDialogWidth(DeviceUtils.getDialogWidth(context, 80))
                .setDialogGravity(Gravity.CENTER)
                .setDialogListener { view, _, dialog ->
                    when (view.id) {
                        R.id.tv_confirm -> {
                            //判断是否完成
                            var isFinish = false
                            if (bean != null){
                                // A complete_status of exactly 1 counts as finished. The confirm
                                // button then closes the dialog and calls listener.shareSuccess,
                                // and in every other case, including a null bean, it opens the
                                // share sheet.
                                if (bean!!.complete_status != null && bean!!.complete_status ==1){
                                    isFinish = true
                                }
                            }
                            if (isFinish){
                                dialog.dismiss()
                                listener?.shareSuccess()
                            }else showShareDialog()
                        }
                        R.id.iv_close -> {
                            dialog.dismiss()
                        }
                        else -> {
                        }
                    }
                }
                .create()
        }
        // Showing this dialog forces MISSION mode, so later share content comes from bean and
        // share results are uploaded.
        mod = Mod.MISSION
        dialog?.setTextViewText(R.id.tv_num, bean?.share_num)
        var isFinish = false
        if (bean != null){
            if (bean!!.complete_status != null && bean!!.complete_status ==1){
                isFinish = true
            }
        }
        dialog?.setTextViewText(R.id.tv_confirm, if (isFinish) "立即加入" else "去完成")
        // Checking isShowing keeps a refresh from calling show again on a dialog that is already
        // visible.
        if (!dialog!!.isShowing) dialog?.show()
    }

    /**
     * 显示分享dalog
     */
    fun showShareDialog() {
        // Each call builds a new sheet and starts in link mode, so a poster made in an earlier
        // sheet is not reused until the poster button is pressed again.
        isCodeShare = false
        CustomDialog.Builder(context)
            .setContentView(R.layout.dialog_model_index_share)
            .setDialogGravity(Gravity.BOTTOM)
            .setDialogWidth(DeviceUtils.getWindowWidth(context) - 40)
            .setDialogListener { v, _, d ->
                when (v.id) {
                    R.id.mg_top, R.id.mg_bom -> d.dismiss()
                    R.id.rlyt_pyq -> {
                        // Each platform branch checks that its app is installed, then shares
                        // either the poster bitmap or the link card, and closes the sheet either
                        // way.
                        if (shareUtils!!.isWxInstall) {
                            if (isCodeShare) {
                                shareUtils!!.share(posterUtil.bitmap, SHARE_MEDIA.WEIXIN_CIRCLE)
                            } else {
                                shareUtils!!.share(
                                    getCopyLink(),
                                    logo,
                                    getTitle(),
                                    getDesc(),
                                    SHARE_MEDIA.WEIXIN_CIRCLE
                                )
                            }
                        } else ToastTool.showErrorToast("微信未安装")
                        d.dismiss()
                    }
                    R.id.rlyt_wechat -> {
                        if (shareUtils!!.isWxInstall) {
                            if (isCodeShare) {
                                shareUtils!!.share(posterUtil.bitmap, SHARE_MEDIA.WEIXIN)
                            } else {
                                shareUtils!!.share(
                                    getCopyLink(),
                                    logo,
                                    getTitle(),
                                    getDesc(),
                                    SHARE_MEDIA.WEIXIN
                                )
                            }
                        } else ToastTool.showErrorToast("微信未安装")
                        d.dismiss()
                    }
                    R.id.rlyt_sina -> {
                        //分享至新浪微博
                        if (shareUtils!!.isSinaInstall) {
                            if (isCodeShare) {
                                shareUtils!!.share(posterUtil.bitmap, SHARE_MEDIA.SINA)
                            } else {
                                shareUtils!!.share(
                                    getCopyLink(),
                                    logo,
                                    getTitle(),
                                    getDesc(),
                                    SHARE_MEDIA.SINA
                                )
                            }
                        } else ToastTool.showErrorToast("微博未安装")
                        d.dismiss()
                    }
                    R.id.iv_copy, R.id.rlyt_copy, R.id.tv_copy -> {
                        // After a poster is made, the copy button becomes "save locally" and
                        // writes the bitmap to a file instead of copying the link.
                        if (isCodeShare) permission()
                        else {
                            shareUtils?.copyShare(getCopyLink())
                            // ALIPAY has no case of its own in getChannel, so the channel sent is
                            // the default "weixin_user".
                            uploadShare(SHARE_MEDIA.ALIPAY)
                        }
                        d.dismiss()
                    }
                    R.id.rlyt_poster -> {
                        val iv_pic = d.findViewById<ImageView>(R.id.iv_pic)
                        // The sheet is not dismissed here, because the poster is shown inside it
                        // and its buttons are changed to poster mode.
                        createPoster(iv_pic, d)

                    }
                    R.id.view_space -> d.dismiss()
                    R.id.tv_cancel -> d.dismiss()
                    else -> {

                    }
                }
            }
            .create()
            .show()
    }

    /**
     * 获取权限
     */
    @SuppressLint("CheckResult")
    private fun permission() {
        val permissions = RxPermissions(context)
        // The bitmap is saved only if write-storage permission is granted; otherwise the user is
        // asked to enable it.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { aBoolean ->
            if (aBoolean) {
                LocalFileSaveUtil.saveBitmap(context, posterUtil.bitmap, "share.jpg")
                ToastTool.showRightToast("保存成功")
            } else {
                ToastTool.showErrorToast("请打开读写权限")
            }
        }
    }

    private fun createPoster(iv_pic: ImageView, dialog: CustomDialog) {
        // Polls every 500 ms until posterUtil has produced a bitmap, with no limit on retries.
        // Once ready, it shows the poster, reports the share and switches the sheet into poster
        // mode.
        if (posterUtil.bitmap != null) {
            isCodeShare = true
            Glide.with(context).load(posterUtil.bitmap).into(iv_pic)
            // Like the copy path, this goes through the default channel "weixin_user" and uploads
            // only in MISSION mode.
            uploadShare(SHARE_MEDIA.ALIPAY)
            dialog.setViewVisible(R.id.rlyt_poster, View.INVISIBLE)
            dialog.setImageView(R.id.iv_copy, R.mipmap.share_save_img)
            dialog.setTextViewText(R.id.tv_copy, "保存本地")
        } else iv_pic.postDelayed({ createPoster(iv_pic, dialog) }, 500)
    }

    /**
     * The MISSION branches of this method, getTitle and getDesc all use bean!!, so they need a
     * completed get_info before any link share in that mode.
     */
    private fun getCopyLink() = when (mod) {
        Mod.NOR -> copy_link
        Mod.MISSION -> bean!!.copy_link
        Mod.INVITE -> inviteLink
    }

    /**
     * The one public lookup of the three; setIsMissionShare uses it to choose the page the poster
     * is rendered from.
     */
    fun getLink() = when (mod) {
        Mod.NOR -> norUrl
        Mod.MISSION -> missionUrl
        Mod.INVITE -> inviteUrl
    }

    private fun getTitle() = when (mod) {
        Mod.NOR -> norTitle
        Mod.MISSION -> bean!!.link_title
        Mod.INVITE -> inviteTitle

    }

    private fun getDesc() = when (mod) {
        Mod.NOR -> norDesc
        Mod.MISSION -> bean!!.link_desc
        Mod.INVITE -> inviteDesc
    }

    /**
     * 上传分享数据
     * @param platform 分享渠道
     */
    fun uploadShare(platform: SHARE_MEDIA) {
        if (mod != Mod.MISSION) return
        // The user id is sent as click_user_id, together with the channel name mapped from the
        // platform.
        val param = mapOf("click_user_id" to user_id, "channel" to getChannel(platform))
        val call = retrofit.create(Net::class.java).uploadShare(param)
        request.request(R.string.uploadShare, call, response as NRetrofitResponse<*>)
    }

    fun getChannel(platform: SHARE_MEDIA): String {
        // Starts from "weixin_user", so WEIXIN and every unlisted platform map to it. For example,
        // SINA becomes "weibo" and QZONE becomes "qq_circles".
        var channel = "weixin_user"
        when (platform) {
            SHARE_MEDIA.WEIXIN_CIRCLE -> {
                channel = "weixin_circles"
            }
            SHARE_MEDIA.QZONE -> {
                channel = "qq_circles"
            }
            SHARE_MEDIA.SINA -> {
                channel = "weibo"
            }

            SHARE_MEDIA.QQ -> {
                channel = "qq_user"
            }
            else -> {
            }
        }
        return channel
    }


    /**
     * 获取分享任务信息
     *
     */
    fun getMissionInfo() {
        // Its response goes through the shared callback, which sets bean and shows or refreshes
        // the reward dialog.
        val call = retrofit.create(Net::class.java).getMissionInfo(mapOf("click_user_id" to user_id))
        request.request(R.string.get_info, call, response as NRetrofitResponse<*>)
    }

    /**
     * Chooses the source of share content and whether share results are uploaded; only MISSION
     * uploads.
     */
    enum class Mod {
        NOR, MISSION, INVITE
    }

    fun setInvite(url: String,title:String, desc: String,copy_link: String) {
        this.inviteUrl = url
        this.inviteDesc = desc
        this.inviteTitle = title
        this.inviteLink = copy_link
    }

    fun setNorUrl(url: String, title:String, desc: String, copy_link: String){
        // Passes an empty logo, which assigns the lateinit logo so link shares can read it.
        setNorUrl(url,title,desc,copy_link,"")
    }

    fun setNorUrl(url: String, title:String, desc: String, copy_link: String,logo:String) {
        this.norUrl = url
        this.norDesc = desc
        this.norTitle = title
        this.copy_link = copy_link
        this.logo = logo

    }

     fun clearBitmap(){
        posterUtil.clearBitmap()
    }

    fun setIsMissionShare(m:Mod) {
        // Reloads the poster page with the new mode's link. For MISSION, missionUrl stays empty
        // until a get_info response arrives.
        this.mod = m
        posterUtil.loadUrl(web, getLink())
    }

    interface MissionListener{
        fun shareSuccess()
    }
}
