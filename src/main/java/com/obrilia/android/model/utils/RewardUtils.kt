/*
 * Runs a coin donation flow for one target user. The flow has three steps. showRewardDialog reads
 * preset fees from cached app-info JSON and lets the user pick a preset or type an amount. Confirm
 * fills donateMap and calls checkCoin, which requests a balance check and opens PayDialogUtil's
 * pay dialog with the result. That dialog's callback calls payForDonate, which posts the same
 * donateMap. The map is the only state shared between the steps, so it must be filled before
 * either request is made.
 */
package com.obrilia.android.model.utils

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.retrofit.BaseRetrofitApi
import com.dalvoza.base.retrofit.MyRetrofitRequest
import com.dalvoza.base.retrofit.NorResponse
import com.dalvoza.base.utils.DeviceUtils
import com.dalvoza.base.utils.ToastTool
import com.dalvoza.base.view.CustomDialog
import com.obrilia.android.R
import com.obrilia.android.home.adapter.RewardFeeAdapter
import com.obrilia.android.main.app.AppInfo
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.bean.BalanceEnoughBean
import com.obrilia.android.main.bean.NormalInfoBean
import com.obrilia.android.main.utils.PayDialogUtil
import com.obrilia.android.main.views.ClickAuthAvatarView
import retrofit2.Retrofit

/*
模特版-打赏流程
 */
class RewardUtils(
    val context: Activity, val is_auth: Int, val user_id: String, val u_pic: String,
    val nickName: String, val remark: String
) {
    private val request = MyRetrofitRequest()
    private val retrofit: Retrofit = BaseRetrofitApi.getInstance()
    /**
     * The callback ignores key_id and position; payment always uses whatever donateMap holds at
     * that moment.
     */
    private val payDialogUtil = PayDialogUtil(object : PayDialogUtil.Callback {
        override fun callback(key_id: String, position: Int) {
            payForDonate()
        }
    })
    /**
     * Repeated confirms overwrite the same keys, so each balance check and payment uses only the
     * latest entries.
     */
    private val donateMap = HashMap<String, String>()

    fun showRewardDialog() {
        // If the cached JSON yields null, the method returns and no dialog appears.
        val bean =
            Gson().fromJson<NormalInfoBean>(AppInfo.appInfo, NormalInfoBean::class.java) ?: return
        val adapter = RewardFeeAdapter(
            R.layout.listitem_reward_list,
            bean.data.item_list.donate_fee
        )
        val dialog = CustomDialog.Builder(context)
            .setContentView(R.layout.dialog_crowd_reward)
            .setDialogWidth(DeviceUtils.getDialogWidth(context, 40))
            .setDialogGravity(Gravity.CENTER)
            .setDialogListener { view, viewId, dialog ->
                when (view.id) {
                    R.id.iv_close -> {
                        dialog.dismiss()
                    }
                    R.id.tv_confirm -> {
                        // A selectPosition of 0 or more means a preset is chosen. For example,
                        // position 2 sends donate_fee[2]. The focus listener sets -1 for typed
                        // input, and then the edit field's text is sent as the coin value.
                        val fee = if (adapter.selectPosition >= 0) {
                            bean.data.item_list.donate_fee.get(adapter.selectPosition)
                        } else {
                            dialog.findViewById<EditText>(R.id.edit_money).text.toString()
                        }
                        val editMsg = dialog.findViewById<EditText>(R.id.edit_msg)
                        donateMap.put("type", "donate")
                        donateMap.put("msg", editMsg.text.toString())
                        donateMap.put("coin", fee)
                        // The same user id is stored under key_id, user_id and donate_keyid.
                        donateMap.put("key_id", user_id)
                        donateMap.put("user_id", user_id)
                        donateMap.put("donate_keyid", user_id)
                        donateMap.put("donate_entry", "4")
                        // The request is sent before the dialog closes; its response arrives later
                        // and opens the pay dialog.
                        checkCoin()
                        dialog.dismiss()
                    }
                }
            }.create()
        dialog.setViewVisible(R.id.tv4, true)
        dialog.setViewVisible(R.id.edit_msg, true)
        dialog.setViewVisible(R.id.tv_tip, false)
        dialog.setTextViewText(R.id.tv_confirm, "打赏")
        val imgAvatar = dialog.findViewById<ClickAuthAvatarView>(R.id.iv_avatar)
        val money = dialog.findViewById<EditText>(R.id.edit_money)
        // The hint shows donate_fee[0] as the minimum, so the fee list must have at least one
        // entry.
        money.hint = "不少于￥" + bean.data.item_list.donate_fee[0]
        imgAvatar.setInfo(is_auth, user_id, u_pic, false)
        dialog.setTextViewText(R.id.tv_name, nickName)
        dialog.setTextViewText(R.id.tv2, remark)
        //list
        val swipeTarget = dialog.findViewById<RecyclerView>(R.id.swipe_target)
        swipeTarget.layoutManager = GridLayoutManager(context, 3)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectPosition = position
            money.setText("")
            adapter.notifyDataSetChanged()
        }
        swipeTarget.adapter = adapter
        // Focusing the amount field deselects every preset (-1) so the typed text is used. If the
        // field loses focus while still empty, the first preset (0) is selected again.
        money.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                adapter.selectPosition = -1
                adapter.notifyDataSetChanged()
            } else if (TextUtils.isEmpty(money.text.toString())) {
                adapter.selectPosition = 0
                adapter.notifyDataSetChanged()
            }
        }
        dialog.show()
    }

    /**
    检查钱包
     */
    private fun checkCoin() {
        request.request(R.string.get_info,retrofit.create(Net::class.java).getBalanceEnough(
            donateMap),object : NorResponse<BalanceEnoughBean>(){
            override fun success(id: Int, bean: BalanceEnoughBean) {
                // The pay dialog gets the fee from the response and a flag that is true only when
                // status equals 1.
                payDialogUtil.showUCoinPayDialog(bean.data.reward_fee,bean.data.status==1)
            }
        })
    }

    /**
    打赏助力
     */
    private fun payForDonate() {
        // Payment sends the same map that the balance check used.
        request.request(R.string.payByCoin,retrofit.create(Net::class.java).payByCoin(donateMap),
            object : NorResponse<BaseBean>(){
                override fun success(id: Int, bean: BaseBean) {
                    // Only the success case shows a toast here.
                    ToastTool.showRightToast("打赏成功")
                }
            })
    }
}
