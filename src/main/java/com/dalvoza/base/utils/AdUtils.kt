package com.dalvoza.base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dalvoza.base.R
import com.dalvoza.base.interfaces.AdClickListener
import com.dalvoza.base.main.BannerBean
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.view.CustomDialog

/**
 * 广告弹窗
 */
object AdUtils {

    /**
     * A single shared dialog. It is cleared on dismiss so that the next call builds a new one for
     * the new context and bean.
     */
    private var dialog: CustomDialog? = null

    /**
     * The banner and screen of the latest call; a tap on a reused dialog goes to these.
     */
    private var currentBean: BaseBean.Extdata.PopBannerBean? = null
    private var currentContext: Activity? = null

    /**
     * 广告弹窗layout
     */
    var adResId = R.layout.dialog_ad

    /**
     * 设置广告弹窗点击事件
     */
    var adClickListener = AdClickListener { context, bean: BannerBean ->
        when (bean.type) {
            "outerh5" -> toWebLoad(context, bean.url) // 跳转外链
        }
    }

    /**
     * 展示广告弹窗
     */
    fun showAdDialog(context: Activity, bean: BaseBean.Extdata.PopBannerBean) {
        // A banner with no image is never shown.
        if (TextUtils.isEmpty(bean.img)) {
            return
        }

        // While a dialog is still open, a second call reuses it with the new image; its click
        // listener reads the latest bean and context.
        currentBean = bean
        // A dialog built for a screen that is gone can no longer be shown.
        if (currentContext?.let { it.isFinishing || it.isDestroyed } == true) {
            dialog = null
        }
        currentContext = context
        if (dialog == null) {
            dialog = CustomDialog.Builder(context)
                .setDialogWidth((DeviceUtils.getDialogWidth(context, 40)))
                .setDialogGravity(Gravity.CENTER)
                .setContentView(adResId)
                .setDialogListener { view, _, dialog ->
                    when (view.id) {
                        R.id.iv_close -> dialog.dismiss()
                        R.id.iv_pic -> {
                            adClickListener.onClick(currentContext!!, currentBean!!)
                            dialog.dismiss()
                        }
                    }
                }
                .create()
        }

        dialog?.apply {
            setOnDismissListener {
                AdUtils.dialog = null
            }
            Glide.with(context).load(bean.img).into(findViewById<ImageView>(R.id.iv_pic))
            show()
        }

    }

    /**
     * No package or category is set, so if no app can handle the URL, startActivity throws
     * ActivityNotFoundException.
     */
    fun toWebLoad(context: Context, url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }
}
