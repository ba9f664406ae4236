/*
 * Screen for binding or changing the account's phone number. It validates the typed number, asks
 * the server for a verification code, and then submits the number with that code. Both requests go
 * through the base class's request helper and share one RetrofitResponse, which tells them apart
 * by the string resource id passed as the request id. A successful code request starts a countdown
 * that keeps the get-code button locked. A successful bind stores the number in AppData and closes
 * the host activity with RESULT_OK.
 */
package com.obrilia.android.my.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalvoza.base.interfaces.NRetrofitResponse
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.dalvoza.base.utils.MyTimeCount
import com.dalvoza.base.utils.StringUtil
import com.dalvoza.base.utils.ToastTool
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentBindPhoneBinding
import com.obrilia.android.main.app.AppData
import com.obrilia.android.main.app.Net

class BindPhoneFragmentKotlin : BaseFragmentByViewBinding<FragmentBindPhoneBinding>() {

    /**
     * Created in initData, started only when the send-code request succeeds, and cancelled in
     * onDestroy.
     */
    private var timeCount: MyTimeCount? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewEvent()
        initData()
    }





    /**
     * Shared callback for both requests; each branch keys on the id given to request.request.
     */
    private val response: RetrofitResponse = object : RetrofitResponse {
        override fun success(id: Int, bean: BaseBean?) {
            when (id) {
                R.string.bindPhone -> {
                    ToastTool.showRightToast("绑定成功")
                    val intent = Intent()
                    intent.putExtra("phone", viewBinding.editPhone.text.toString())

                    // Updating AppData.mobile means a later visit to this screen shows the new
                    // number as current and refuses it as input.
                    AppData.mobile = viewBinding.editPhone.text.toString()

                    context.setResult(Activity.RESULT_OK,intent)
                    context.finish()
                }

                R.string.sendCode -> {
                    ToastTool.showRightToast("验证码发送成功")
                    // The countdown starts only after the server confirms the send, so a failed
                    // send leaves the get-code button clickable.
                    timeCount?.start()
                }
                else -> {
                }
            }
        }

        override fun error(id: Int, throwable: Throwable?) {

        }
    }

    private fun initViewEvent() {
        initTitle("绑定手机", true)
        viewBinding.tvGetCode.setOnClickListener(this)
        // The confirm button is looked up on the fragment's root view rather than through the
        // binding; the root view exists by onActivityCreated.
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener(this)
    }

    override fun click(v: View?) {
        when (v?.id) {
            R.id.tv_get_code -> {
                sendCode()
            }
            R.id.tv_confirm -> {
                bindPhone()
            }
            R.id.iv_back -> {
                context.finish()
            }
        }
    }

    private val timeCountInterface = object: MyTimeCount.MyTimeCountInterface {
        override fun onFinish() {
            viewBinding.tvGetCode.text = "重新获取验证码"
            viewBinding.tvGetCode.isClickable = true
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, for example 59999 ms gives "59s"; each tick also keeps
            // the button unclickable until onFinish.
            viewBinding.tvGetCode.text = "${millisUntilFinished / 1000}s后可重新获取"
            viewBinding.tvGetCode.isClickable = false
        }
    }

    private fun initData() {
        // A null or empty AppData.mobile counts as no bound phone, which hides the current-number
        // line.
        showPhoneGroup(TextUtils.isEmpty(AppData.mobile))

        timeCount = MyTimeCount()
        timeCount?.setCountInterface(timeCountInterface)
    }

    private fun showPhoneGroup(noPhoneBound: Boolean) {
        if (noPhoneBound) {
            viewBinding.tvPhone.visibility = View.GONE
            viewBinding.tvTip.text = "绑定手机后，下次登录可使用该手机号登录。"
        } else {
            viewBinding.tvPhone.visibility = View.VISIBLE
            viewBinding.tvPhone.text = "当前手机号:  ${AppData.mobile}"
            viewBinding.tvTip.text = "更换手机后，下次登录可使用新手机号登录。"
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBindPhoneBinding {
        return FragmentBindPhoneBinding.inflate(inflater,container,false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks stop writing to this fragment's views once it is
        // destroyed.
        timeCount?.cancel()
    }

    /**
     * 获取验证码
     */
    private fun sendCode() {
        if (!StringUtil.checkPhone(viewBinding.editPhone.text.toString())) {
            ToastTool.showErrorToast("请输入正确的手机号码")
            return
        }

        // Whitespace and control characters are trimmed before comparing, so the already bound
        // number is refused before any request is sent.
        if (viewBinding.editPhone.text.toString().trim { it <= ' ' } == AppData.mobile) {
            ToastTool.showErrorToast("不可输入当前手机号码")
        } else {
            val map = HashMap<String, String>()
            map["mobile"] = viewBinding.editPhone.text.toString()
            map["even_type"] = "bind"

            request.request(R.string.sendCode, retrofit.create(Net::class.java)
                    .getCode(map), response as NRetrofitResponse<*>)

        }
    }

    /**
     * 绑定手机
     */
    private fun bindPhone() {
        if (!StringUtil.checkPhone(viewBinding.editPhone.text.toString())) {
            ToastTool.showErrorToast("请输入正确的手机号码")
        } else if (viewBinding.editPhone.text.toString().trim() == AppData.mobile) {
            ToastTool.showErrorToast("不可输入当前手机号码")
        } else if (TextUtils.isEmpty(viewBinding.editCode.text.toString())) {
            ToastTool.showErrorToast("验证码不能为空")
        } else {
            val map = HashMap<String, String>()
            map["mobile"] = viewBinding.editPhone.text.toString()
            map["mobile_code"] = viewBinding.editCode.text.toString()

            request.request(R.string.bindPhone, retrofit.create(Net::class.java)
                    .bindPhone(map), response as NRetrofitResponse<*>)
        }
    }

}
