/*
 * Shows wallet income records as a paged list with pull-to-refresh, filtered by the layout and
 * type arguments given through obtain. getIncome requests the current page and appends the results
 * to mlist, which the adapter shows. Pull-to-refresh resets page to 1 and clears the list first,
 * while load-more simply requests the current page. page only moves forward while it does not
 * exceed the server's pageCount.
 */
package com.obrilia.android.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.dalvoza.base.utils.DeviceUtils
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentRvBinding
import com.dalvoza.base.retrofit.NorResponse
import com.obrilia.android.main.app.Net
import com.obrilia.android.my.adapter.WalletIncomeAdapter
import com.obrilia.android.my.bean.WalletIncomeBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class BillFragment : BaseFragmentByViewBinding<FragmentRvBinding>() {
    /**
     * Page to request next; it starts at 1 and is advanced in the success callback.
     */
    private var page = 1
    private val mlist = ArrayList<WalletIncomeBean.DataBeanX.DataBean>()
    /**
     * Lazy, so the RecyclerView is hooked up on first use, which comes after the view binding
     * exists.
     */
    private val adapter by lazy { initAdapter() }
    private var layout = ""
    private var type = ""

    companion object{
        /**
         * The filters are stored in the arguments bundle, and initData reads them back.
         */
        fun obtain(layout: String, type: String): BillFragment {
            val bundle = Bundle().apply {
                putString("layout", layout)
                putString("type", type)
            }
            return BillFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRvBinding {
        return FragmentRvBinding.inflate(inflater,container,false)
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewEvent()
        initData()
    }

    private fun initViewEvent() {
        // The shared list layout has a title view that this fragment hides.
        view.findViewById<View>(R.id.title).visibility = View.GONE
        viewBinding.smartRefreshLayout.setPadding(0, DeviceUtils.dip2px(context, 5f),0,0)
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Without a network, only the refresh indicator is stopped and the current list
                // stays as it is.
                if (isNetAvailable) {
                    page = 1
                    // Cleared before the request so the first page is not appended after the old
                    // rows.
                    mlist.clear()
                    adapter.notifyDataSetChanged()
                    getIncome()
                } else {
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getIncome()
            }
        })
    }

    private fun initData() {
        // arguments!! throws if no arguments were set. The defaults apply only when a key is
        // missing.
        layout = arguments!!.getString("layout", "all")
        type = arguments!!.getString("type", "all ")
        getIncome()
    }

    /**
     * 初始化adapter
     */
    private fun initAdapter(): WalletIncomeAdapter {
        val adapter = WalletIncomeAdapter(mlist)
        viewBinding.swipeTarget.layoutManager = LinearLayoutManager(context)
        viewBinding.swipeTarget.adapter = adapter
        return adapter
    }

    /**
     * 获取收益明细
     */
    private fun getIncome() {
        // The filters are sent with every page, for example page 2 with the layout and type given
        // to obtain.
        val map = mapOf(Pair("page", page.toString()),Pair("layout",layout),Pair("type",type))
        request.request(
            R.string.get_info,
            retrofit.create(Net::class.java).getWalletIncome(map),
            object : NorResponse<WalletIncomeBean>() {
                override fun success(id: Int, bean: WalletIncomeBean) {
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                    // With pageCount 3, loading pages 1 to 3 moves page to 4. After that page
                    // stays 4, and each load-more requests page 4 and appends what it returns.
                    if (page <= bean.data.pageCount) {
                        page++
                    }
                    mlist.addAll(bean.data.data)
                    adapter.notifyDataSetChanged()
                }

                override fun error(id: Int, throwable: Throwable?) {
                    // The base error handling runs first, then the refresh indicator is stopped.
                    super.error(id, throwable)
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                }
            }
        )
    }
}
