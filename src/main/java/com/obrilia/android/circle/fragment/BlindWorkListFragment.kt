/*
 * Shows a paged, pull-to-refresh list from getCircleBlindList in a RecyclerView through a
 * HomeChildAdapter. autoRefresh fires the refresh listener, which resets page to 1, empties mlist
 * and fetches; load-more fetches the current page. Each successful response tags its items with
 * HomeChildAdapter.BLIND, appends them to mlist and notifies the adapter, while a failure only
 * stops the refresh or load spinner.
 */
package com.obrilia.android.circle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.dalvoza.base.retrofit.NorResponse
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentRvBinding
import com.obrilia.android.home.adapter.HomeChildAdapter
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.bean.BaseViewTypeBean
import com.obrilia.android.my.bean.MyWorkBean

class BlindWorkListFragment : BaseFragmentByViewBinding<FragmentRvBinding>() {

    private var page = 1
    /**
     * The adapter is created on first access, and creating it also attaches it and a
     * LinearLayoutManager to swipeTarget; the refresh listener's notifyDataSetChanged is normally
     * that first access.
     */
    private val adapter by lazy { initAdapter() }
    private val mlist = arrayListOf<BaseViewTypeBean>()

    override fun initViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentRvBinding {
        return FragmentRvBinding.inflate(inflater, parent, false)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        initTitle("盲盒", true)
        initViewAndEvent()
    }

    private fun initViewAndEvent() {
        viewBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            mlist.clear()
            adapter.notifyDataSetChanged()
            getBlindList()
        }
        viewBinding.smartRefreshLayout.setOnLoadMoreListener {
            getBlindList()
        }
        viewBinding.smartRefreshLayout.autoRefresh()
    }

    private fun getBlindList() {
        request.request(
            R.string.get_info,
            retrofit.create(Net::class.java).getCircleBlindList(
                mapOf("page" to page.toString())
            ),
            object : NorResponse<MyWorkBean>() {
                override fun success(id: Int, bean: MyWorkBean) {
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                    // page only advances while it is within pageCount: with pageCount 2, page goes
                    // from 1 to 2 to 3 and then stays at 3, so later load-mores request page 3
                    // again.
                    if (page <= bean.data.pageCount) {
                        page += 1
                    }
                    bean.data.list.forEach {
                        // Every item is tagged with HomeChildAdapter.BLIND before being appended,
                        // whatever view_type the response carried.
                        it.view_type = HomeChildAdapter.BLIND
                        mlist.add(it)
                    }
                    adapter.notifyDataSetChanged()
                }

                override fun error(id: Int, throwable: Throwable?) {
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                }
            }
        )
    }

    private fun initAdapter(): HomeChildAdapter {
        val adapter = HomeChildAdapter(mlist)
        adapter.initWorkUtil(context,"blind")
        adapter.setFrom("blind")
        viewBinding.swipeTarget.layoutManager = LinearLayoutManager(context)
        viewBinding.swipeTarget.adapter = adapter
        return adapter
    }
}
