/*
 * Shows a paged list of OutOrInDataBean records from Net.getOutDetail in a RecyclerView inside a
 * SmartRefreshLayout. The fragment owns list, and the adapter renders that same object, so every
 * change is made on list and followed by notifyDataSetChanged. Pull-to-refresh resets page to 1
 * and empties list before fetching. Load-more fetches the current page. Each successful reply
 * appends its rows.
 */
package com.obrilia.android.distribution.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.dalvoza.base.retrofit.NorResponse
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentRvBinding
import com.obrilia.android.distribution.adapter.OutRecordAdapter
import com.obrilia.android.distribution.bean.OutRecordBean
import com.obrilia.android.distribution.bean.OutOrInDataBean
import com.obrilia.android.main.app.Net

class OutRecordFragmentKt:     BaseFragmentByViewBinding<FragmentRvBinding>() {

    private val list = ArrayList<OutOrInDataBean>()
    /**
     * Built on first access, which also attaches the layout manager and adapter to swipeTarget.
     * That first access happens in the refresh handler or in the first response callback, not in
     * onActivityCreated.
     */
    private val adapter: OutRecordAdapter by lazy {
        initAdapter()
    }
    /**
     * Page number sent with the next request. It starts at 1, and only the success callback
     * advances it.
     */
    private var page = 1

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRvBinding{
        return FragmentRvBinding.inflate(inflater,container,false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewEvent()
        initData()

    }

    private fun initData() {
        getData()

    }

    private fun initViewEvent() {
        initTitle("提现明细",true)
        viewBinding.title.ivBack.setOnClickListener { context.finish() }
        viewBinding.smartRefreshLayout.setOnRefreshListener {
            if (isNetAvailable()){
                list.clear()
                page = 1
                adapter.notifyDataSetChanged()
                getData()
            }else{
                // With no network, nothing is cleared or requested; only the refresh indicator is
                // stopped.
                finishRefreshLoad(viewBinding.smartRefreshLayout)
            }
        }
        viewBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData()
        }
    }

    private fun initAdapter(): OutRecordAdapter{
        val adapter = OutRecordAdapter(list)
        viewBinding.swipeTarget.layoutManager = LinearLayoutManager(context)
        viewBinding.swipeTarget.adapter = adapter
        return adapter
    }


    private fun getData(type: String = "expand_balance") {
        request.request(
            R.string.get_info,
            retrofit.create(Net::class.java).getOutDetail(
                mapOf(
                    Pair("type", type),
                    Pair("page", page.toString())
                )
            ),
            object : NorResponse<OutRecordBean>() {
                override fun success(id: Int, bean: OutRecordBean?) {
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                    bean?.let {
                        // page advances only while it is not past pageCount. With pageCount 3, a
                        // reply for page 3 moves page to 4, and a reply for page 4 leaves it at 4.
                        // Rows from both replies are still appended.
                        if (page <= it.data.pageCount) {
                            page++
                        }
                        list.addAll(it.data.data)
                    }
                    // Runs even when bean is null, so the indicator stops and the list redraws
                    // unchanged.
                    adapter.notifyDataSetChanged()
                }

                override fun error(id: Int, throwable: Throwable?) {
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                }
            }
        )
    }

}
