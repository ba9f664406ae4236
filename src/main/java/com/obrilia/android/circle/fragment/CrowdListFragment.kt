/*
 * Shows a paged list of crowdfunding works in a RecyclerView inside a refresh layout.
 * Pull-to-refresh resets the page to 1 and clears the list before fetching. Load-more fetches
 * whatever page the counter holds. Both share `page` and `mlist`, which the adapter renders
 * directly, and autoRefresh starts the first load.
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

//众筹列表展示
class CrowdListFragment : BaseFragmentByViewBinding<FragmentRvBinding>() {
    /**
     * Next page to request; it starts at 1 and advances only after a successful response.
     */
    private var page = 1
    private val mlist = ArrayList<BaseViewTypeBean>()
    /**
     * Lazy, so the first refresh is what attaches the layout manager and adapter to the
     * RecyclerView.
     */
    private val adapter: HomeChildAdapter by lazy { initAdapter() }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRvBinding = FragmentRvBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initTitle("众筹", true)

        //下拉刷新
        viewBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            mlist.clear()
            // Notifies right after clearing so stale rows disappear while the reload is in flight.
            adapter.notifyDataSetChanged()
            getCrowdList()
        }
        //加载更多
        viewBinding.smartRefreshLayout.setOnLoadMoreListener {
            getCrowdList()
        }
        //加载数据
        viewBinding.smartRefreshLayout.autoRefresh()
    }

    private fun initAdapter(): HomeChildAdapter {
        val adapter = HomeChildAdapter(mlist)
        adapter.initWorkUtil(context, "good")
        adapter.setFrom("raise")
        viewBinding.swipeTarget.layoutManager = LinearLayoutManager(context)
        viewBinding.swipeTarget.adapter = adapter
        return adapter
    }

    private fun getCrowdList() {
        request.request(
            R.string.get_info,
            retrofit.create(Net::class.java).getCrowdList(
                mapOf("page" to page.toString())
            ),
            object : NorResponse<MyWorkBean>() {
                override fun success(id: Int, bean: MyWorkBean) {
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                    // Example with pageCount 3: responses for pages 1, 2 and 3 move the counter to
                    // 2, 3 and 4. After that it stays at 4 and load-more keeps requesting page 4.
                    if (page <= bean.data.pageCount) page++
                    for (data in bean.data.list) {
                        // Tags each item as WORK so the adapter picks the work row type.
                        data.view_type = HomeChildAdapter.WORK
                        mlist.add(data)
                    }
                    adapter.notifyDataSetChanged()
                }

                override fun error(id: Int, throwable: Throwable?) {
                    // On error it only stops the refresh or load animation. Page and list are
                    // untouched, so a retry asks for the same page.
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                }
            }
        )
    }
}
