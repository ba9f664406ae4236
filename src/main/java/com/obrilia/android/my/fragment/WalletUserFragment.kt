/*
 * Shows the user's coin balance and a row of payment methods, each backed by a child fragment in
 * the recharge container. Setup fetches the balance, and the first balance response then triggers
 * one fetch of payment methods, which builds the grid and opens the first method. Both requests
 * share one callback object that ends the pull-to-refresh and then picks a handler by request id.
 * Pull-to-refresh and a recharge event reload only the balance, not the method list.
 */
package com.obrilia.android.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentWalletUserBinding
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.bean.PayTypeBean
import com.obrilia.android.main.event.RechargeBuyEvent
import com.obrilia.android.my.activity.BillActivity
import com.obrilia.android.my.adapter.RechargePayTypeAdapter
import com.obrilia.android.my.bean.RechargeListBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

class WalletUserFragment : BaseFragmentByViewBinding<FragmentWalletUserBinding>() {
    private var adapter: RechargePayTypeAdapter? = null
    private val mList = ArrayList<PayTypeBean.DataBean>()
    /**
     * Holds one lazily created child fragment per payment-method position, with room for eight, so
     * switching back to a method reuses its fragment.
     */
    private val fragments = arrayOfNulls<Fragment>(8)
    /**
     * Cleared on the first balance response, so payment methods are requested only once per
     * fragment instance.
     */
    private var first = true
    /**
     * Service contact taken from the balance response; it is passed to the kfpay fragment only
     * when that fragment is first created, so later refreshes do not reach an existing one.
     */
    private var server = ""
    override fun initViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentWalletUserBinding {
        return FragmentWalletUserBinding.inflate(inflater!!, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initTitle("钱包", "", "账单", true)
        EventBus.getDefault().register(this)
        viewBinding!!.title.ivBack.setOnClickListener { context.finish() }
        viewBinding!!.title.tvRight.setOnClickListener {
            BillActivity.obtain(context, "coin")
        }
        viewBinding!!.smartRefreshLayout.setEnableLoadMore(false)
        // Load-more is off, and a pull only refetches the balance.
        viewBinding!!.smartRefreshLayout.setOnRefreshListener { getRechargeList() }
        getRechargeList()
    }

    private fun handlerRechargeListData(listBean: RechargeListBean) {
        // Null data skips the balance update but still lets the first-time method fetch run.
        if (listBean.data != null) {
            viewBinding!!.tvBalance.text = listBean.data.remain_coin
            server = listBean.data.kfweixin
        }
        if (first) {
            first = false
            getPayInfo()
        }
    }

    private fun handlerPayTypeInfo(bean: PayTypeBean) {
        // A null or empty method list leaves the current list and adapter untouched.
        if (bean.data != null && bean.data.size > 0) {
            mList.clear()
            mList.addAll(bean.data)
            initAdapter()
        }
    }

    private fun selectFragment(position: Int, bean: PayTypeBean.DataBean) {
        val transaction = childFragmentManager.beginTransaction()
        // Hiding every cached child first means only the chosen method is visible after the
        // commit.
        hideAll(transaction)
        if (fragments[position] == null) {
            // Picks by pay_code: kfpay gets the service contact, thirdpay and scan open the web
            // fragment with url and referer, and any other code gets the generic recharge
            // fragment.
            val fragment = if (bean.pay_code == "kfpay")
                RechargeServerFragment.obtain(server)
            else if (bean.pay_code == "thirdpay" || bean.pay_code == "scan") H5RechargeFragment.obtain(
                bean.url, bean.referer, 0
            ) else RechargeFragment.obtain(bean.pay_code, bean.pay_type, bean.url, bean.referer)
            fragments[position] = fragment
            transaction.add(R.id.fl_recharge, fragment)
        } else {
            transaction.show(fragments[position]!!)
        }
        // Commits even after state has been saved, in which case this change can be lost on
        // restore.
        transaction.commitAllowingStateLoss()
    }

    private fun hideAll(transaction: FragmentTransaction) {
        for (i in fragments.indices) {
            if (fragments[i] != null) {
                transaction.hide(fragments[i]!!)
            }
        }
    }

    private fun initAdapter() {
        // The first call builds the adapter, selects position 0 and sets a grid with one column
        // per method, so all methods sit in one row; later calls only redraw.
        if (adapter == null) {
            adapter = RechargePayTypeAdapter(mList).apply {
                // A tap clears every select flag, marks the tapped item, redraws through
                // initAdapter and then swaps the child fragment.
                setOnItemClickListener { _, _, position ->
                    for (bean in mList) {
                        bean.select = false
                    }
                    mList[position].select = true
                    initAdapter()
                    selectFragment(position, mList[position])
                }
            }

            mList[0].select = true
            selectFragment(0, mList[0])
            viewBinding!!.swipeTarget.layoutManager = GridLayoutManager(context, mList.size)
            viewBinding!!.swipeTarget.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(event: RechargeBuyEvent) {
        // Waits 1000 ms after a purchase event before reloading the balance.
        viewBinding!!.tvBalance.postDelayed({ getRechargeList() }, 1000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 获取支付方式
     */
    private fun getPayInfo() {
        val map: MutableMap<String, String> = HashMap()
        request!!.request(
            R.string.getPayType,
            retrofit!!.create<Net>(Net::class.java).getRechargePayType(map),
            response
        )
    }

    private val response: RetrofitResponse = object : RetrofitResponse {
        override fun success(id: Int, baseBean: BaseBean) {
            // Success and error both stop the refresh animation before anything else runs.
            finishRefreshLoad(viewBinding!!.smartRefreshLayout)
            when (id) {
                R.string.getPayType -> handlerPayTypeInfo(baseBean as PayTypeBean)
                R.string.get_info -> handlerRechargeListData(baseBean as RechargeListBean)
            }
        }

        override fun error(id: Int, throwable: Throwable) {
            finishRefreshLoad(viewBinding!!.smartRefreshLayout)
        }
    }

    private fun getRechargeList() {
        val map: MutableMap<String, String> = HashMap()
        // The balance request always sends the fixed pay_code value applepay.
        map["pay_code"] = "applepay"
        request!!.request(
            R.string.get_info,
            retrofit!!.create(Net::class.java).getRecharList(map),
            response
        )
    }
}
