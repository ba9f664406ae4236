/*
 * Shows a paged, pull-to-refresh list of works of one layout type (default "video") and lets the
 * user mark exactly one of them. Requests go to getMsgWorkList with the layout type and page; each
 * response is appended to mlist and the adapter is created or notified. The selection lives as
 * isSelect flags on the beans themselves, and getData hands the host that same live list, so the
 * caller finds the chosen work by scanning those flags. A refresh clears the list, which also
 * drops any selection.
 */
package com.obrilia.android.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.hyphenate.easeui.bean.ChatWorkDataBean
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentSelectWorkBinding
import com.obrilia.android.main.app.Net
import com.obrilia.android.message.adapter.SelectWorkAdapter
import com.obrilia.android.message.bean.MsgWorkListBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class SelectWorkFragment : BaseFragmentByViewBinding<FragmentSelectWorkBinding>() {

    private var adapter: SelectWorkAdapter? = null
    /**
     * Null until initData copies the "type" argument here.
     */
    private var type: String? = null
    private var page = 1
    /**
     * Shared with the adapter and returned as-is by getData, so it is only cleared or appended to.
     */
    private var mlist = ArrayList<ChatWorkDataBean>()

    /**
     * Both callbacks stop the refresh or load animation before anything else; only get_info
     * results are processed.
     */
    private val response: RetrofitResponse = object : RetrofitResponse {
        override fun success(id: Int, bean: BaseBean) {
            finishRefreshLoad(viewBinding.smartRefreshLayout)
            if (id == R.string.get_info) {
                handleWorkData((bean as MsgWorkListBean).getData())
            }
        }

        override fun error(id: Int, throwable: Throwable) {
            finishRefreshLoad(viewBinding.smartRefreshLayout)
        }
    }

    companion object {
        /**
         * Stores the type under "type", the key initData reads.
         */
        fun obtain(type: String): Fragment {
            val fragment = SelectWorkFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewEvent()
        initData()
    }

    private fun initData() {
        // Requires arguments, as obtain sets them, or the !! throws; a missing key falls back to
        // "video".
        type = arguments!!.getString("type", "video")
        getWorkData()
    }

    private fun initViewEvent() {
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getWorkData()
            }

            // Clearing the list and resetting the page before the request removes old rows and
            // their selection immediately.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (isNetAvailable()) {
                    mlist.clear()
                    page = 1
                    initAdapter()
                    getWorkData()
                }
            }
        })
    }

    private fun handleWorkData(dataBean: MsgWorkListBean.DataBean) {
        // With pageCount 2, page 2 becomes 3; once page exceeds pageCount it stops advancing.
        if (page <= dataBean.pageCount) {
            page += 1
        }
        // Appends the new page after existing items, keeping earlier selections in place.
        mlist.addAll(dataBean.list as Collection<ChatWorkDataBean>)
        initAdapter()
    }

    private fun initAdapter() {
        if (adapter == null) {
            adapter = SelectWorkAdapter(mlist)
            // Single selection: clear every item, then mark the tapped one
            adapter!!.setOnItemClickListener { adapter, view, position ->
                for (bean in mlist) {
                    bean.isSelect = false
                }
                // The click position indexes mlist directly because the adapter was built over
                // this same list.
                mlist[position].isSelect = true
                adapter.notifyDataSetChanged()
            }
            viewBinding.swipeTarget.layoutManager = LinearLayoutManager(context)
            viewBinding.swipeTarget.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    private fun getWorkData() {
        // Only layout_type and page are sent; this list has no sort order.
        request.request(
            R.string.get_info, retrofit.create(Net::class.java).getMsgWorkList(
                mapOf("layout_type" to type, "page" to page.toString())
            ), response
        )
    }

    /**
     * Returns the live list rather than a copy, so changes the caller makes show up in the
     * displayed list.
     */
    fun getData(): ArrayList<ChatWorkDataBean> {
        return mlist
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSelectWorkBinding {
        return FragmentSelectWorkBinding.inflate(inflater, container, false)
    }
}
