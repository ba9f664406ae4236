/*
 * Redeem-code screen: the confirm button sends the entered code to exchangeCode under the key
 * "ticket_sn" and shows the server's message as a success toast, while an empty field only shows
 * an error toast. Both click handlers are wired directly in onActivityCreated.
 */
package com.obrilia.android.my.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.dalvoza.base.retrofit.NorResponse
import com.dalvoza.base.utils.ToastTool
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentExchangeBinding
import com.obrilia.android.main.app.Net

class ExchangeFragment : BaseFragmentByViewBinding<FragmentExchangeBinding>() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initTitle("兑换码", true)
        viewBinding.tvConfirm.setOnClickListener {
            // Only an empty field is rejected; whitespace-only text is still sent.
            if (!TextUtils.isEmpty(viewBinding.editContent.text)) {
                exchange()
            } else {
                ToastTool.showErrorToast("兑换码不能为空")
            }
        }
        viewBinding.title.ivBack.setOnClickListener {
            context.finish()
        }
    }

    private fun exchange() {
        request.request(R.string.get_info, retrofit.create(Net::class.java).exchangeCode(mapOf(Pair("ticket_sn", viewBinding.editContent.text.toString()))), object : NorResponse<BaseBean>() {
            override fun success(id: Int, bean: BaseBean?) {
                // bean!! throws if success is called with a null bean.
                ToastTool.showRightToast(bean!!.msg)
            }
        })
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentExchangeBinding {
        return FragmentExchangeBinding.inflate(inflater!!, container, false)
    }
}
