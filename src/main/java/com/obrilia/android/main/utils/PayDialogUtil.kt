/*
 * Shows a bottom dialog for paying with an in-app coin balance, after checking that balance over
 * the network. checkUCoin sends type and key_id, and on a response opens the dialog with the
 * returned fee and whether status equals 1. When the balance is enough, confirm hands key_id and
 * position to the Callback; otherwise confirm opens the wallet screen. The dialog attaches to
 * whatever activity is current when it is shown.
 */
package com.obrilia.android.main.utils

import android.view.Gravity
import android.view.View
import com.dalvoza.base.retrofit.BaseRetrofitApi
import com.dalvoza.base.retrofit.MyRetrofitRequest
import com.dalvoza.base.retrofit.NorResponse
import com.dalvoza.base.utils.DeviceUtils
import com.dalvoza.base.view.CustomDialog
import com.obrilia.android.R
import com.obrilia.android.main.app.MyApplication
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.app.SelectFragmentContact
import com.obrilia.android.main.bean.BalanceEnoughBean
import com.obrilia.android.main.ui.SelectFragmentActivity
import retrofit2.Retrofit

/**
 * The callback may be null; then a confirmed payment only closes the dialog.
 */
class PayDialogUtil(var callback: Callback?) {
    private val retrofit: Retrofit = BaseRetrofitApi.getInstance()
    private val request = MyRetrofitRequest()
    fun showUCoinPayDialog(balance: String, isEnough: Boolean) {
        // Empty key_id and position -1 are passed back unchanged if payment is confirmed.
        showUCoinPayDialog(balance, isEnough, "", -1)
    }

    fun showUCoinPayDialog(balance: String, isEnough: Boolean, key_id: String, position: Int) {
        val activity = MyApplication.getCurrentActivity()
        val dialog = CustomDialog.Builder(activity)
                .setContentView(R.layout.dialog_u_coin_pay)
                .setDialogWidth(DeviceUtils.getWindowWidth(activity))
                .setDialogGravity(Gravity.BOTTOM)
                .setDialogListener { view, _, customDialog ->
                    when (view.id) {
                        R.id.iv_back -> {
                            customDialog.dismiss()
                        }
                        R.id.tv_confirm -> {
                            if (isEnough) {
                                callback?.callback(key_id, position)
                            } else {
                                // Both branches of confirm dismiss the dialog afterwards.
                                SelectFragmentActivity.obtain(activity, SelectFragmentContact.WALLET_USER)
                            }
                            customDialog.dismiss()
                        }
                        else -> {
                        }
                    }
                }.create()
        // tv4 is shown only when the balance is insufficient.
        dialog.setViewVisible(R.id.tv4, if (isEnough) View.GONE else View.VISIBLE)
        dialog.setTextViewText(R.id.tv_price, balance)
        dialog.setTextViewText(R.id.tv_confirm, if (isEnough) "确认支付" else "立即充值")
        dialog.show()
    }

    fun checkUCoin(key_id: String, type: String) {
        val map = HashMap<String, String>()
        map["type"] = type
        map["key_id"] = key_id
        // A response with null data shows no dialog at all.
        request.request(R.string.getBalanceEnough, retrofit.create(Net::class.java).getBalanceEnough(map), object : NorResponse<BalanceEnoughBean>() {
            override fun success(id: Int, data: BalanceEnoughBean?) {
                data?.let {
                    // status 1 means the balance is enough. This path passes key_id, so
                    // a later callback gets key_id and -1.
                    showUCoinPayDialog(it.data.reward_fee, it.data.status == 1, key_id, -1)
                }
            }
        })
    }

    /**
     * position is -1 whenever the dialog came from checkUCoin or the short overload.
     */
    interface Callback {
        fun callback(key_id: String, position: Int)
    }
}
