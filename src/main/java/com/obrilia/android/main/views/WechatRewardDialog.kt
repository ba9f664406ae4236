/*
 * Shows a dialog for one user that holds either a lock panel with a price prompt or a reward panel
 * with a WeChat account and an order code to copy. The constructor inflates and caches the views,
 * and onCreate attaches one shared click listener to them. Confirm sends a payByCoin request. When
 * it succeeds, getData asks for the info again, and that reply reaches handlerData through the
 * same response object. handlerData stores wx_id, which the next pay call reads, so wx_id stays
 * null until handlerData has run once.
 */
package com.obrilia.android.main.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.retrofit.BaseRetrofitApi
import com.dalvoza.base.retrofit.MyRetrofitRequest
import com.dalvoza.base.utils.DeviceUtils
import com.dalvoza.base.utils.StringUtil
import com.dalvoza.base.utils.ToastTool
import com.obrilia.android.R
import com.obrilia.android.home.utils.SpanUtils
import com.obrilia.android.main.app.Net
import com.obrilia.android.model.bean.ModelWechatPriceBean
import retrofit2.Retrofit

/**
 * user_id is sent as click_user_id whenever getData refreshes the dialog.
 */
class WechatRewardDialog(context: Context, private val user_id: String) : Dialog(context, R.style.normalDialog) {
    private var llyt_lock: View? = null
    private var clyt_reward: View? = null
    private var tv_price: TextView? = null
    private var iv_wechat_copy: ImageView? = null
    private var iv_code_copy: ImageView? = null
    private var iv_close: View? = null
    private var iv_avatar: ClickAuthAvatarView? = null
    private var tv_name: TextView? = null
    private var tv_confirm: TextView? = null
    internal var tv_wechat: TextView? = null
    internal var tv_code: TextView? = null
    private var wx_id: String?=null

    /**
     * Kotlin runs initializers in declaration order. When this block runs, request, clickListener,
     * retrofit and response are still unset, so initDialog must not touch them.
     */
    init {
        initDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are attached in onCreate, which runs on first show. By then the views found in
        // initDialog and clickListener both exist.
        tv_confirm?.setOnClickListener(clickListener)
        iv_wechat_copy?.setOnClickListener(clickListener)
        iv_code_copy?.setOnClickListener(clickListener)
        iv_close?.setOnClickListener(clickListener)
    }



    private val request: MyRetrofitRequest = MyRetrofitRequest()
    private val clickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.iv_wechat_copy -> StringUtil.copyShare(context, tv_wechat?.text.toString())
                R.id.iv_code_copy -> StringUtil.copyShare(context, tv_code?.text.toString())
                R.id.tv_confirm -> {
                    pay()
                }
                R.id.iv_close -> dismiss()
            }
        }
    }
    private val retrofit: Retrofit = BaseRetrofitApi.getInstance()
    /**
     * Both requests share this callback. The string-resource id passed to request.request comes
     * back as id and picks the branch.
     */
    private val response: RetrofitResponse = object : RetrofitResponse {

        override fun success(id: Int, bean: BaseBean?) {
            when (id) {
                // The get_info reply is cast straight to ModelWechatPriceBean; any other bean type
                // would throw here.
                R.string.get_info -> handlerData((bean as ModelWechatPriceBean).data)
                R.string.payByCoin -> {
                    ToastTool.showRightToast("支付成功")
                    // After a coin payment the data is fetched again, so handlerData can switch to
                    // the unlocked panel.
                    getData()
                }
            }
        }

        // Failures of either request are ignored, and the dialog keeps its current state.
        override fun error(id: Int, throwable: Throwable?) {

        }

    }


    private fun initDialog() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_wechat_reward, null)
        llyt_lock = view.findViewById(R.id.llyt_lock)
        clyt_reward = view.findViewById(R.id.clyt_reward)
        iv_avatar = view.findViewById(R.id.iv_avatar)
        tv_name = view.findViewById(R.id.tv_name)
        tv_price = view.findViewById(R.id.tv_price)
        tv_confirm = view.findViewById(R.id.tv_confirm)
        tv_wechat = view.findViewById(R.id.tv_wechat)
        tv_code = view.findViewById(R.id.tv_code)
        iv_wechat_copy = view.findViewById(R.id.iv_wechat_copy)
        iv_code_copy = view.findViewById(R.id.iv_code_copy)
        iv_close = view.findViewById(R.id.iv_close)
        setContentView(view)
        // With a null parent the inflated view has no layoutParams. They exist only after
        // setContentView attaches it, so this line must stay after that call.
        view.layoutParams.width = DeviceUtils.getDialogWidth(context, 80)
    }

    fun handlerData(dataBean: ModelWechatPriceBean.DataBean) {
       // Posting to tv_name runs the updates on the UI thread, even when the data is delivered
       // from elsewhere.
       tv_name?.post{
           wx_id = dataBean.wx_id
           tv_name?.text = dataBean.nick_name
           iv_avatar?.setInfo(dataBean.is_authentic, dataBean.user_id, dataBean.u_pic, false)
           // Only status 1 shows the reward panel with account and order code. A null or any other
           // status shows the lock panel with tip_desc.
           if (dataBean.status != null && dataBean.status == 1) {
               llyt_lock?.visibility = View.GONE
               clyt_reward?.visibility = View.VISIBLE
               tv_wechat?.text = dataBean.wx_info.wx_account
               tv_code?.text = dataBean.wx_info.order_sn
           } else {
               llyt_lock?.visibility = View.VISIBLE
               clyt_reward?.visibility = View.GONE
               tv_price?.text = SpanUtils.checkText(context, dataBean.tip_desc)
           }
       }
    }


    internal fun pay() {
        // key_id is the wx_id from the last handlerData call, or null if none has run yet.
        request.request(R.string.payByCoin, retrofit.create(Net::class.java).payByCoin(mapOf(Pair("type", "wx"), Pair("key_id", wx_id))), response)
    }

    private fun getData() {
        request.request(R.string.get_info, retrofit.create(Net::class.java).getModelWechatPrice(mapOf(Pair("click_user_id", user_id))), response)
    }

}
