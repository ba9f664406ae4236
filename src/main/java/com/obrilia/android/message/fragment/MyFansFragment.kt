/*
 * Shows a paged list of fans in a pull-to-refresh RecyclerView, loading each page from the
 * getFansData endpoint with the layout type, page number and sort order. The layout type comes
 * from the "type" argument that obtain stores and onActivityCreated reads before the first
 * request. Each successful response appends to mlist, which the adapter holds by reference, so the
 * list is grown in place and the adapter notified rather than rebuilt. A refresh clears the list
 * and resets the page to 1, and changeSort reuses that refresh path after storing the new order.
 */
package com.obrilia.android.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentMyFansBinding
import com.obrilia.android.main.app.Net
import com.obrilia.android.message.adapter.MyFansAdapter
import com.obrilia.android.message.bean.MyFansBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class MyFansFragment : BaseFragmentByViewBinding<FragmentMyFansBinding>() {

    /**
     * Created on the first initAdapter call and kept for the fragment's lifetime; later calls only
     * notify it.
     */
    private var adapter: MyFansAdapter? = null
    private var smartRefreshlayout: SmartRefreshLayout? = null
    private var swipe_target: RecyclerView? = null

    /**
     * Empty until onActivityCreated copies the "type" argument here, falling back to "all".
     */
    private var type = ""
    /**
     * Next page to request, starting at 1; handleFans advances it and a refresh resets it.
     */
    private var page = 1
    /**
     * The same list object the adapter displays, so it is cleared and appended to, never
     * reassigned.
     */
    private var mlist = ArrayList<MyFansBean.DataBean.ListBean>()
    /**
     * Sent as sort_type on every request; changeSort replaces it.
     */
    private var sort_type = "time_sort"

    /**
     * Both callbacks end the refresh or load animation first, so the spinner stops even when the
     * request fails; only results tagged get_info are handled.
     */
    private val response: RetrofitResponse = object : RetrofitResponse {
        override fun success(id: Int, bean: BaseBean) {
            finishRefreshLoad(smartRefreshlayout)
            if (id == R.string.get_info) {
                handleFans((bean as MyFansBean).getData())
            }
        }

        override fun error(id: Int, throwable: Throwable) {
            finishRefreshLoad(smartRefreshlayout)
        }

    }

    companion object {
        /**
         * Puts the type under "type" in the arguments, which is where onActivityCreated looks for
         * it.
         */
        fun obtain(type: String): Fragment {
            val fragment = MyFansFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewEvent()

        // Needs arguments to be set, as obtain does, or the !! throws.
        type = arguments!!.getString("type", "all")
        getData()
    }

    private fun initViewEvent() {
        smartRefreshlayout = findViewById(R.id.smart_refresh_layout) as SmartRefreshLayout?
        swipe_target = findViewById(R.id.swipe_target) as RecyclerView?
        smartRefreshlayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData()
            }

            // The list is emptied and the adapter notified before the request, so stale rows
            // vanish at once; with no network only the animation is stopped.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (isNetAvailable()) {
                    mlist.clear()
                    page = 1
                    initAdapter()
                    getData()
                } else {
                    finishRefreshLoad(smartRefreshlayout)
                }
            }
        })
    }

    private fun handleFans(dataBean: MyFansBean.DataBean) {
        // With pageCount 3, page 3 becomes 4 and the next load asks for page 4; at page 4 it no
        // longer advances.
        if (page <= dataBean.pageCount) {
            page += 1
        }
        // A null or empty list adds nothing, but initAdapter still runs below.
        if (dataBean.list != null && dataBean.list.size > 0) {
            for (bean in dataBean.list) {
                mlist.add(bean)
            }
        }
        initAdapter()
    }

    private fun initAdapter() {
        if (adapter == null) {
            adapter = MyFansAdapter(mlist)
            swipe_target!!.layoutManager = LinearLayoutManager(context)
            swipe_target!!.adapter = adapter
        } else {
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * autoRefresh runs onRefresh above, which resets the page and list before requesting with the
     * new order.
     */
    fun changeSort(sort_type: String) {
        this.sort_type =sort_type
        smartRefreshlayout?.autoRefresh()
    }

    private fun getData() {
        // layout_type, page and sort_type are always sent together, built from the fields at call
        // time.
        val map: MutableMap<String, String> = HashMap()
        map["layout_type"] = type
        map["page"] = page.toString()
        map["sort_type"] = sort_type
        request.request(
            R.string.get_info,
            retrofit.create(Net::class.java).getFansData(map),
            response
        )
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyFansBinding {
        return FragmentMyFansBinding.inflate(inflater, container, false)
    }
}
