/*
 * Shows one tab of the circle feed, selected by the type argument set in obtain, and pages it from
 * getCircleData with layout_type "my" for type 1 and "recommend" otherwise. Refresh resets page,
 * adopts the keyword last received on the CIRCLE_SEARCH bus and clears list; load-more fetches the
 * next page with the same keyword. Each success appends, in order, a banner header when list was
 * empty, the recommend row on tab 0's first page, the returned items, and an empty placeholder
 * when only headers remain.
 */
package com.obrilia.android.circle.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.lib_livedatabus.LiveDataBus
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.dalvoza.base.retrofit.NorResponse
import com.obrilia.android.R
import com.obrilia.android.circle.adapter.CircleChildAdapter
import com.obrilia.android.circle.bean.CircleChildBean
import com.obrilia.android.databinding.FragmentCircleChildBinding
import com.obrilia.android.home.bean.BannerBean
import com.obrilia.android.home.bean.CircleNotice
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.event.LhdLiveDataKey

class CircleChildFragment : BaseFragmentByViewBinding<FragmentCircleChildBinding>() {
    private var type = 0
    private val list = arrayListOf<MultiItemEntity>()
    private val adapter by lazy { initAdapter() }
    private var page = 1
    private var content = ""
    private var searchContent = ""
    /**
     * Both rows are single instances reused across loads, so contains and remove in the success
     * path and in checkEmpty find them by reference.
     */
    private val recommandBean = CircleText(2)
    private val emptyBean = CircleText(3)

    companion object {
        // Stores the tab type in arguments; initData reads it back with requireArguments, which
        // throws if none were set.
        fun obtain(type: Int): Fragment {
            val circleChildFragment = CircleChildFragment()
            circleChildFragment.arguments = bundleOf("type" to type)
            return circleChildFragment
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCircleChildBinding {
        return FragmentCircleChildBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewEvent()
        initData()
    }

    private fun initData() {
        // type must be set before the first getCircleData, because getLayoutType reads it to build
        // the request.
        type = requireArguments().getInt("type", 0)
        getCircleData()
        // Searches from any tab update the pending keyword, which content takes on the next
        // refresh; only a notice for this tab that asks for it triggers a refresh.
        LiveDataBus.get()
            .with(LhdLiveDataKey.CIRCLE_SEARCH, CircleNotice::class.java)
            .setObserverActiveLevel(Lifecycle.State.DESTROYED)
            .observe(this, { notice: CircleNotice ->
                searchContent = notice.content
                if (notice.type == type && notice.needRefresh) {
                    refresh()
                }
            })
    }

    private fun initViewEvent() {
        viewBinding.smartRefreshLayout.setOnRefreshListener {
            refresh()
        }
        viewBinding.smartRefreshLayout.setOnLoadMoreListener {
            getCircleData()
        }
    }

    /**
     * content is copied from searchContent only here, so load-more keeps sending the keyword of
     * the last refresh even after a newer search notice has arrived.
     */
    private fun refresh() {
        page = 1
        content = searchContent
        list.clear()
        adapter.notifyDataSetChanged()
        getCircleData()
    }

    private fun initAdapter(): CircleChildAdapter {
        val adapter = CircleChildAdapter(list)
        adapter.isUseEmpty = true
        adapter.setEmptyView(R.layout.listitem_empty)
        viewBinding.swipeTarget.layoutManager = LinearLayoutManager(context)
        viewBinding.swipeTarget.adapter = adapter
        return adapter
    }

    private fun getCircleData() {
        request.request(
            R.string.get_info,
            retrofit.create(Net::class.java).getCircleData(
                mapOf(
                    "layout_type" to getLayoutType(),
                    "page" to page.toString(),
                    "keyword" to content
                )
            ),
            object : NorResponse<CircleChildBean>() {
                @SuppressLint("NotifyDataSetChanged")
                override fun success(id: Int, bean: CircleChildBean) {
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                    if (page <= bean.data.pageCount) {
                        page += 1
                    }
                    // The banner is added only when list is empty, which after a refresh means the
                    // first page, so later pages don't repeat it.
                    if (bean.data.banner.size > 0 && list.size == 0) {
                        list.add(BannerBean(bean.data.banner))
                    }
                    // page equals 2 only right after page 1 was loaded with pageCount at least 1;
                    // with pageCount 0, page stays at 1 and the recommend row is not added.
                    if (page == 2) {
                        if (!list.contains(recommandBean) && type == 0) {
                            list.add(recommandBean)
                        }
                    }
                    list.addAll(bean.data.list)
                    checkEmpty()
                    adapter.notifyDataSetChanged()
                }

                override fun error(id: Int, throwable: Throwable?) {
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                }
            })
    }

    // Adds the empty placeholder when only the header items are left in the list
    private fun checkEmpty() {
        // Removing it first means the placeholder never appears twice and drops away once real
        // items follow the headers.
        list.remove(emptyBean)
        // Header rows are the banner and the recommend row; the placeholder is added only when
        // the list holds headers and nothing else.
        val headers = list.count { it is BannerBean || it === recommandBean }
        // For example, [banner, recommend] gives headers 2 and size 2, so the placeholder is
        // appended; an empty list is left to the adapter's empty view set in initAdapter.
        if (list.isNotEmpty() && list.size == headers) {
            list.add(emptyBean)
        }
    }

    private fun getLayoutType(): String {
        return if (type == 1) {
            "my"
        } else {
            "recommend"
        }
    }

    /**
     * CircleText is a plain class, so its instances compare by reference; CircleChildAdapter binds
     * no data to itemType 2 or 3.
     */
    class CircleText(override val itemType: Int) : MultiItemEntity
}
