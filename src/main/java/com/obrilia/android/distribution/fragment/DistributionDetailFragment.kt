/*
 * Shows the invitee list page by page. onActivityCreated wires pull-down and load-more and asks
 * for page 1, and every successful answer appends its rows to list and advances page. The adapter
 * shares list by reference, so changes appear through notifyDataSetChanged. Refresh empties list
 * and resets page before asking again, while load-more just asks for the page held in page. Both
 * paths end by stopping the refresh layout's spinner, on success or error.
 */
package com.obrilia.android.distribution.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.dalvoza.base.retrofit.NorResponse
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentDistributionDetailBinding
import com.obrilia.android.distribution.adapter.DistributionDetailAdapter
import com.obrilia.android.distribution.bean.DistributionDetailBean
import com.obrilia.android.main.app.Net

/**
 * Paged list of the users I invited, with what they spent and what it earned me; refreshed by
 * pull-down and extended by load-more.
 */
class DistributionDetailFragment : BaseFragmentByViewBinding<FragmentDistributionDetailBinding>() {

    private val list = ArrayList<DistributionDetailBean.DataBeanX.DataBean>()
    /**
     * Built on first use, and that first use also attaches it and a vertical layout manager to
     * swipeTarget, so the list view is wired by the first refresh or answer.
     */
    private val adapter: DistributionDetailAdapter by lazy {
        initAdapter()
    }
    /**
     * Number of the next page to request, starting at 1.
     */
    private var page = 1

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDistributionDetailBinding {
        return FragmentDistributionDetailBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewEvent()
        getData()
    }

    private fun initViewEvent() {
        initTitle("推广明细", true)
        viewBinding.smartRefreshLayout.setOnRefreshListener {
            if (isNetAvailable()) {
                // Clearing and notifying before the request drops the old rows at once; without
                // network the rows stay and only the spinner stops.
                list.clear()
                page = 1
                adapter.notifyDataSetChanged()
                getData()
            } else {
                finishRefreshLoad(viewBinding.smartRefreshLayout)
            }
        }
        viewBinding.smartRefreshLayout.setOnLoadMoreListener {
            getData()
        }
    }

    override fun click(v: View?) {
        if (v?.id == R.id.iv_back) {
            context.finish()
        }
    }

    private fun initAdapter(): DistributionDetailAdapter {
        val adapter = DistributionDetailAdapter(list)
        viewBinding.swipeTarget.layoutManager = LinearLayoutManager(context)
        viewBinding.swipeTarget.adapter = adapter
        return adapter
    }

    private fun getData() {
        request.request(
            R.string.get_info,
            retrofit.create(Net::class.java).getDistributionDetail(mapOf(Pair("page", page.toString()))),
            object : NorResponse<DistributionDetailBean>() {
                override fun success(id: Int, bean: DistributionDetailBean?) {
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                    bean?.data?.let {
                        // Past the last page nothing more is appended.
                        if (page <= it.pageCount) {
                            // With pageCount 3, pages 1 to 3 each append and move page on, ending
                            // at 4; a further load-more still sends page 4, fails the check and
                            // adds nothing.
                            page++
                            it.data?.let { rows -> list.addAll(rows) }
                        }
                    }
                    adapter.notifyDataSetChanged()
                }

                override fun error(id: Int, throwable: Throwable?) {
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                }
            }
        )
    }
}
