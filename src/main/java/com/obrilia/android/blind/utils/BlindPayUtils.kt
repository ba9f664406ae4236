/*
 * Drives a paid blind-box purchase from the status check to the reward screen, using the request
 * helper and Retrofit instance held by this object. A caller starts at checkBlindStatus, which may
 * first show a repeat-purchase dialog and then calls checkUCoin. The balance answer from
 * checkUCoin feeds showUCoinPayDialog, whose confirm button either opens the wallet or calls
 * payForBox. The payment response picks one of two result dialogs: showNorBoxDialog for ordinary
 * boxes, or showPlatformBoxDialog for hidden platform boxes, where the user picks a model and
 * exchangeHide is sent before navigating. goToWhere maps the rewarded opus type to the activity to
 * open, and each network step stops silently when the response body is null.
 */
package com.obrilia.android.blind.utils

import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.base.retrofit.BaseRetrofitApi
import com.dalvoza.base.retrofit.MyRetrofitRequest
import com.dalvoza.base.retrofit.NorResponse
import com.dalvoza.base.utils.DeviceUtils
import com.dalvoza.base.utils.ToastTool
import com.dalvoza.base.view.CustomDialog
import com.obrilia.android.R
import com.obrilia.android.blind.adapter.BlindSelModelAdapter
import com.obrilia.android.blind.bean.BlindDetailBean
import com.obrilia.android.blind.bean.CheckBlindStatusBean
import com.obrilia.android.blind.bean.ExchangeHideBean
import com.obrilia.android.blind.bean.PayForBlindBean
import com.obrilia.android.blind.interfaces.ClickCallback
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.app.SelectFragmentContact
import com.obrilia.android.main.bean.BalanceEnoughBean
import com.obrilia.android.main.ui.SelectFragmentActivity
import com.obrilia.android.main.views.ClickAuthAvatarView
import com.obrilia.android.model.activity.ModelActivity
import com.obrilia.android.model.activity.VideoListActivity
import com.obrilia.android.model.activity.ViewAlbumActivity
import com.obrilia.android.my.activity.MyFocusSubActivity

object BlindPayUtils {

    /**
     * Both fields are created once for the object and shared by every request below; each method
     * creates its Net service from retrofit on every call.
     */
    private val request = MyRetrofitRequest()
    private val retrofit = BaseRetrofitApi.getInstance()


    /**
     * Receives the key_id and list position when the user confirms a payment with enough balance;
     * the checkUCoin path passes -1 as the position.
     */
    interface Callback {
        fun callback(key_id: String, position: Int)
    }

    /**
     * First step of the purchase flow. Status 1 goes straight to the balance check; any other
     * status shows the server's tip_desc in a repeat dialog, and a click on that dialog continues
     * to checkUCoin with the same key_id and callback.
     */
    fun checkBlindStatus(
        context: AppCompatActivity,
        key_id: String,
        callback: Callback
    ) {
        val map = mapOf("key_id" to key_id)
        request.request(
            R.string.checkBlindStatus,
            retrofit.create(Net::class.java).checkBlindStatus(map),
            object :
                NorResponse<CheckBlindStatusBean>() {
                override fun success(id: Int, t: CheckBlindStatusBean?) {
                    if (t != null) {
                        if (t.data.status == 1) {
                            checkUCoin(context, key_id, callback)
                        } else {
                            val tip_desc = t.data.tip_desc
                            BlindDialogUtils.showRepeatDialog(
                                context,
                                tip_desc,
                                object : ClickCallback {
                                    // Both arguments are ignored, so any click the dialog reports
                                    // proceeds to the balance check.
                                    override fun onClick(
                                        no_use: String,
                                        type: Int
                                    ) {
                                        checkUCoin(
                                            context,
                                            key_id,
                                            callback
                                        )
                                    }
                                })
                        }
                    }
                }
            })
    }

    /**
     * Asks the server whether the balance covers this blind box, with type fixed to blindbox, then
     * opens the pay dialog showing reward_fee as the price. Status 1 counts as enough balance.
     */
    fun checkUCoin(
        context: AppCompatActivity,
        key_id: String,
        callback: Callback
    ) {
        val map: MutableMap<String, String> = HashMap();
        map["type"] = "blindbox"
        map["key_id"] = key_id
        request.request(
            R.string.getBalanceEnough,
            retrofit.create(Net::class.java).getBalanceEnough(map),
            object :
                NorResponse<BalanceEnoughBean>() {
                override fun success(id: Int, t: BalanceEnoughBean?) {
                    if (t != null) {
                        val data = t.data
                        showUCoinPayDialog(
                            context,
                            data.reward_fee,
                            data.status == 1,
                            key_id,
                            -1,
                            callback
                        )
                    }
                }

            })
    }

    /**
     * When isEnough is false, confirm opens the wallet page for recharging instead of paying, and
     * tv4 is made visible.
     */
    fun showUCoinPayDialog(
        context: AppCompatActivity,
        price: String,
        isEnough: Boolean,
        key_id: String,
        position: Int,
        callback: Callback
    ) {
        // The dialog sits at the bottom at full window width. When the balance is enough, confirm
        // calls the callback first and then starts payForBox, so the callback runs before the
        // payment result is known and whatever it turns out to be. Both confirm branches dismiss
        // the dialog, and iv_back only dismisses.
        val customDialog = CustomDialog.Builder(context)
            .setContentView(R.layout.dialog_u_coin_pay)
            .setDialogWidth(DeviceUtils.getWindowWidth(context))
            .setDialogGravity(Gravity.BOTTOM)
            .setDialogListener { v, _, dialog ->
                when (v.id) {
                    R.id.iv_back -> dialog.dismiss()
                    R.id.tv_confirm -> {
                        if (isEnough) {
                            callback.callback(key_id, position)
                            payForBox(context, key_id)
                        } else {
                            SelectFragmentActivity.obtain(
                                context,
                                SelectFragmentContact.WALLET_USER
                            )
                        }
                        dialog.dismiss()
                    }
                }
            }
            .create()
        customDialog.setViewVisible(R.id.tv4, if (isEnough) View.GONE else View.VISIBLE)
        customDialog.setTextViewText(R.id.tv_price, price)
        // The confirm label switches between a pay-now text and a recharge-now text, matching the
        // branch taken on click.
        customDialog.setTextViewText(R.id.tv_confirm, if (isEnough) "确认支付" else "立即充值")
        customDialog.show()
    }


    /**
     * Pays for the box by its key_id, which is sent as box_id. Only a box whose box_type is
     * platform_box, style_type is hide and hide_style_type is 0 gets the model-selection dialog.
     * For example, a hide box with hide_style_type 1 gets the ordinary reward dialog.
     */
    fun payForBox(
        context: AppCompatActivity,
        key_id: String
    ) {
        val map = mapOf("box_id" to key_id)
        request.request(
            R.string.payByCoin,
            retrofit.create(Net::class.java).payForBlindBox(map),
            object :
                NorResponse<PayForBlindBean>() {
                override fun success(id: Int, t: PayForBlindBean?) {
                    if (t != null) {
                        if (t.data.box.box_type.equals("platform_box") && t.data.box.style_type.equals(
                                "hide"
                            ) && t.data.box.hide_style_type == 0
                        ) {
                            showPlatformBoxDialog(context, t)
                        } else {
                            showNorBoxDialog(context, t)
                        }
                    }
                }
            })
    }

    /**
     * Shows the reward for ordinary boxes. Back and outside touches can't cancel the dialog, so it
     * closes only through iv_close or tv_btn. tv_btn first navigates through goToWhere, passing
     * the box's hide_style_type.
     */
    fun showNorBoxDialog(
        context: AppCompatActivity,
        bean: PayForBlindBean
    ) {
        val box = bean.data.box
        val customDialog = CustomDialog.Builder(context)
            .setDialogGravity(Gravity.CENTER)
            .setDialogWidth(DeviceUtils.getDialogWidth(context, 80))
            .setDialogListener { v, _, dialog ->
                when (v.id) {
                    R.id.iv_close -> {
                        dialog.dismiss()
                    }
                    R.id.tv_btn -> {
                        goToWhere(
                            context,
                            box.opus_type,
                            box.key_id,
                            box.opus_userid,
                            box.hide_style_type
                        )
                        dialog.dismiss()
                    }
                }
            }
            .setCancelable(false).setCanceledOnTouchOutside(false)
            .setContentView(R.layout.dialog_blind_reward)
            .create()
        customDialog.setTextViewText(R.id.tv_nickname, box.nick_name)
        customDialog.setTextViewText(R.id.tv_tip, box.title)
        // The subtitle line is shown only for hide-style boxes and is hidden otherwise.
        if (box.style_type.equals("hide")) {
            customDialog.setTextViewText(R.id.tv_special, box.subtitle)
            customDialog.setViewVisible(R.id.tv_special, true)
        } else
            customDialog.setViewVisible(R.id.tv_special, false)

        // The avatar view gets the authenticity flag, user id and picture of the box owner.
        customDialog.findViewById<ClickAuthAvatarView>(R.id.iv_avatar)
            .setInfo(
                box.is_authentic,
                box.opus_userid,
                box.u_pic,
                true
            )

        customDialog.show()
    }

    /**
     * Builds a minimal PayForBlindBean from a detail item so the model-selection dialog can be
     * shown without going through payForBox. Only opus_user, opus_type, title, subtitle and rec_id
     * are filled, and the other box fields keep the bean's defaults.
     */
    fun createSpecialBoxBean(
        context: AppCompatActivity,
        item: BlindDetailBean.DataBean
    ) {
        val bean = PayForBlindBean()
        val data = PayForBlindBean.DataBean()
        val box = PayForBlindBean.BoxBean()
        data.opus_user = item.opus_userid
        box.opus_type = item.opus_type
        box.title = item.exchange_title
        box.subtitle = item.exchange_remark
        box.rec_id = item.exchange_rec_id
        data.box = box
        bean.data = data
        showPlatformBoxDialog(context, bean)
    }

    /**
     * Lists bean.data.opus_user through BlindSelModelAdapter and lets the user pick one model to
     * exchange the box's rec_id for. Like the ordinary dialog it can't be cancelled, so it ends
     * through iv_close or a successful exchange.
     */
    fun showPlatformBoxDialog(
        context: AppCompatActivity,
        bean: PayForBlindBean
    ) {
        val box = bean.data.box
        val list = bean.data.opus_user
        val adapter = BlindSelModelAdapter(list)
        val customDialog = CustomDialog.Builder(context)
            .setDialogGravity(Gravity.CENTER)
            .setDialogWidth(DeviceUtils.getDialogWidth(context, 80))
            .setDialogListener { v, _, dialog ->
                when (v.id) {
                    R.id.iv_close -> dialog.dismiss()
                    R.id.tv_btn -> {
                        run {
                            // exchange the hidden box for the first selected model
                            bean.data.opus_user.forEach {
                                // Only the first entry with isSel set triggers a request, because
                                // return@setDialogListener then leaves the whole listener. The
                                // toast below is therefore reached only when no entry is selected.
                                // For example, with three models and the second selected, one
                                // exchangeHide call is sent for the second and no toast shows.
                                if (it.isSel) {
                                    val response =
                                        object : NorResponse<ExchangeHideBean>() {
                                            override fun success(
                                                id: Int,
                                                bean: ExchangeHideBean?
                                            ) {
                                                // The dialog is dismissed only after the exchange
                                                // succeeds. A null body returns here before goToWhere
                                                // runs.
                                                val data = bean?.data ?: return
                                                val opus_type = data.opus_type
                                                val key_id = data.key_id
                                                val opus_userid = data.opus_userid
                                                // hide_style is not passed here, so a subscribe or
                                                // fansgroup result from this path always opens
                                                // ModelActivity.
                                                goToWhere(
                                                    context,
                                                    opus_type,
                                                    key_id,
                                                    opus_userid
                                                )
                                                dialog.dismiss()
                                            }
                                        }

                                    // The request is asynchronous, and the dialog stays open until
                                    // the success handler above runs.
                                    exchangeHide(
                                        box.rec_id,
                                        it.user_id,
                                        response
                                    )
                                    return@setDialogListener
                                }

                            }
                            ToastTool.showErrorToast("请选择模特")
                        }
                    }
                }
            }
            .setCancelable(false).setCanceledOnTouchOutside(false)
            .setContentView(R.layout.dialog_blind_sel_model)
            .create()
        customDialog.setTextViewText(R.id.tv_tip, box.title)
        customDialog.setTextViewText(R.id.tv_special, box.subtitle)
        val recyclerView = customDialog.findViewById<RecyclerView>(R.id.swipe_target)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Selection is single: every entry is cleared before the tapped one is marked, then the
        // whole list is redrawn. The lambda's adapter parameter shadows the outer val.
        adapter.setOnItemClickListener { adapter, _, position ->
            bean.data.opus_user.forEach {
                it.isSel = false
            }
            bean.data.opus_user[position].isSel = true
            adapter.notifyDataSetChanged()
        }
        recyclerView.adapter = adapter
        customDialog.show()
    }

    /**
     * Opens the screen for a rewarded item. Albums and videos open by key_id, while wx, subscribe
     * and fansgroup open by opus_userid. Subscribe and fansgroup open the subscription list
     * instead when hide_style is 1. The value defined, and any type not listed, opens nothing.
     */
    fun goToWhere(
        context: AppCompatActivity,
        opus_type: String,
        key_id: String,
        opus_userid: String,
        hide_style:Int = 0
    ) {
        when (opus_type) {
            "album" -> ViewAlbumActivity.obtain(context, key_id)
            "wx" -> {
                // The extra argument 2 is passed to ModelActivity only on this branch.
                ModelActivity.obtain(context, opus_userid, 2)
            }
            "video" -> VideoListActivity.obtain(
                context,
                key_id,
                true,
                "video",
                "only_first",
                "video"
            )
            "subscribe", "fansgroup" -> {
                if(hide_style == 1) MyFocusSubActivity.obtain(context, MyFocusSubActivity.Type.SUB)
                else ModelActivity.obtain(context, opus_userid)
            }
            "defined" -> {
            }
        }
    }


    /**
     * user_id is sent to the server as opus_userid.
     */
    fun exchangeHide(
        rec_id: String,
        user_id: String,
        response: NorResponse<ExchangeHideBean>
    ) {
        Log.d("bbbbb", "userid-->$user_id")
        // Sends rec_id and the chosen user id, and hands the caller's response object straight to
        // the request helper, so all success handling lives in the caller.
        request.request(
            R.string.exchangeHide,
            retrofit.create(Net::class.java).exchangeHide(
                mapOf(
                    "rec_id" to rec_id,
                    "opus_userid" to user_id
                )
            ),
            response
        )

    }
}
