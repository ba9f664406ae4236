/*
 * Shows a paged list of invite earnings: one summary header row followed by individual record
 * rows, loaded from the network page by page. Setup wires pull-to-refresh and load-more to
 * createShareUrl, which sends the current page number. The shared response callback stops the
 * refresh or load animation and passes the result to handlerData, which appends rows and moves the
 * page forward. The list is shared by reference with the adapter, so every change to it is
 * followed by notifyDataSetChanged. Refresh clears the list and resets the page to 1 before it
 * sends a request.
 */
package com.obrilia.android.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentInviteDetailBinding
import com.obrilia.android.distribution.activity.DistributionOutActivity
import com.obrilia.android.home.utils.SpanUtils
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.utils.ActivityUtil
import com.obrilia.android.main.views.ClickAuthAvatarView
import com.obrilia.android.my.bean.InviteDetailBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class InviteDetailFragment : BaseFragmentByViewBinding<FragmentInviteDetailBinding>() {

    /**
     * Passed to the adapter by reference. Index 0 holds the summary DataBean (item type 0), and
     * every later index holds a ListBean record (item type 1).
     */
    private val list = ArrayList<MultiItemEntity>()

    /**
     * Page number sent with the next request. It starts at 1 and is only advanced by handlerData
     * after a successful response.
     */
    private var page = 1

    override fun initViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentInviteDetailBinding {
        return FragmentInviteDetailBinding.inflate(inflater,container,false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // When the network is unavailable, nothing is cleared and no request is sent.
                if (isNetAvailable()){
                    // Clearing the list first makes the next response see an empty list, so the
                    // summary header is inserted again.
                    list.clear()
                    page = 1
                    adapter.notifyDataSetChanged()
                    createShareUrl()
                }
            }

            // Load-more asks for whatever page handlerData last set and keeps the rows already
            // loaded.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                createShareUrl()
            }
        })
        createShareUrl()
    }

    private fun handlerData(bean: InviteDetailBean) {
        // The page advances only while it is at most pageCount. With pageCount 2, the first
        // response moves page to 2 and the second moves it to 3. A response for page 3 leaves it
        // at 3, so later load-more calls request page 3 again.
        if (page <= bean.data.pageCount){
            page +=1
        }
        // The header is added only to an empty list, which keeps it at index 0 ahead of the
        // records.
        if (list.size == 0) {
            list.add(bean.data)
        }
        list.addAll(bean.data.list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Created on first access, and that access also attaches it to the RecyclerView.
     */
    private val adapter: InviteDetailAdapter by lazy {
        initAdapter()
    }

    private fun initAdapter(): InviteDetailAdapter {
        val adapter = InviteDetailAdapter(
            list
        )
        viewBinding.swipeTarget.layoutManager = LinearLayoutManager(context)
        viewBinding.swipeTarget.adapter = adapter
        adapter.addChildClickViewIds(
            R.id.view_money
        )
        // A tap on the view_money child opens DistributionOutActivity.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.view_money) {
                ActivityUtil.obtain(context,DistributionOutActivity::class.java)
            }
        }
        return adapter
    }

    private class InviteDetailAdapter(
        list:MutableList<MultiItemEntity>
    ) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(
        list
    ) {
        init {
            // These keys must match the itemType values of the entities: 0 for the summary layout
            // and 1 for the record layout.
            addItemType(0,R.layout.listitem_invite_detail_top)
            addItemType(1,R.layout.listitem_invite_detial)
        }

        override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
            when (item.itemType) {
                0 -> {
                    // This cast depends on type 0 always being a DataBean. Any other entity
                    // reporting type 0 would throw ClassCastException.
                    val bean = item as InviteDetailBean.DataBean
                    holder.setText(R.id.tv_user,bean.totalRecords)
                    holder.setText(R.id.tv_money,bean.totalAmount)
                    holder.setText(R.id.tv_content, SpanUtils.checkText(context,bean.inviteDesc))
                }
                1 -> {
                    val bean = item as InviteDetailBean.DataBean.ListBean
                    holder.setText(R.id.tv_type,bean.remark)
                    holder.setText(R.id.tv_ctime,bean.ctime)
                    holder.setText(R.id.tv_money,bean.money)
                    holder.getView<ClickAuthAvatarView>(R.id.iv_avatar).setInfo(bean.f_userid,bean.u_pic,false)
                }
            }
        }

    }

    private val response = object : RetrofitResponse {
        override fun success(id: Int, bean: BaseBean) {
            // The animation is finished before the id is checked, so it stops for every request
            // outcome.
            finishRefreshLoad(viewBinding.smartRefreshLayout)
            when (id) {
                // Only the get_info id is handled. Other ids just stop the animation.
                R.string.get_info -> {
                    handlerData(bean as InviteDetailBean)
                }
            }
        }

        override fun error(id: Int, throwable: Throwable?) {
            finishRefreshLoad(viewBinding.smartRefreshLayout)
        }

    }

    /**
     * Sends only the page parameter. The result arrives through response under the get_info id.
     */
    private fun createShareUrl() {
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        request.request(
            R.string.get_info,
            retrofit.create(Net::class.java).getInviteDetailData(params),
            response
        )
    }

}
