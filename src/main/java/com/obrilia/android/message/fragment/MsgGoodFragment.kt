/*
 * Shows a paged, pull-to-refresh list fetched from Net.getMsgGoodList. Each response appends its
 * items to mlist, which the adapter holds by reference, so the adapter is built once and later
 * only notified. page is the next page to request: refresh clears the list and resets it to 1, and
 * each success advances it. Every response, success or error, ends the refresh or load-more
 * animation.
 */
package com.obrilia.android.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentMsgGoodBinding
import com.obrilia.android.main.app.Net
import com.obrilia.android.message.adapter.MsgGoodAdapter
import com.obrilia.android.message.bean.MsgGoodBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class MsgGoodFragment : BaseFragmentByViewBinding<FragmentMsgGoodBinding>(){
    /**
     * Shared with MsgGoodAdapter, so clearing or appending here changes what the adapter shows
     * once notified.
     */
    private val mlist = ArrayList<MsgGoodBean.DataBean.ListBean>()
    private var adapter: MsgGoodAdapter?=null
    /**
     * Page number sent with the next request; starts at 1.
     */
    private var page = 1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewEvent()
        getMsgGoodList()
    }

    private fun initViewEvent() {
        initTitle("赞",true)
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object:OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (isNetAvailable()){
                    mlist.clear()
                    // Notifying right after clearing shows the list empty while the first page
                    // reloads.
                    initAdapter()
                    page=1
                    getMsgGoodList()
                }else{
                    // Without a network the animation is stopped and the current list is kept.
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getMsgGoodList()
            }

        })

    }

    override fun click(v: View) {
        when(v.id){
            R.id.iv_back-> context.finish()
        }
    }

    private fun handleList(data: MsgGoodBean.DataBean?) {
        // Advances page while it is at most pageCount: with pageCount 3, page goes 1→2→3→4, then
        // stays 4 for later load-more requests.
        if(page<=data!!.pageCount)page++
        if(data.list!=null&&data.list.size>0){
            mlist.addAll(data.list)
        }
        initAdapter()
    }

    private fun initAdapter() {
        // Built on the first load or refresh; afterwards only notified, since it already shares
        // mlist.
        if (adapter==null){
            adapter=MsgGoodAdapter(mlist)
            adapter!!.setEmptyView(layoutInflater.inflate(R.layout.listitem_empty, null))
            viewBinding.swipeTarget.layoutManager=LinearLayoutManager(context)
            viewBinding.swipeTarget.adapter=adapter
        }else{
            adapter?.notifyDataSetChanged()
        }
    }

    private fun getMsgGoodList() {
        val net = retrofit.create(Net::class.java)
        request.request(
            R.string.get_info, net.getMsgGoodList(mapOf(Pair("page", "$page"))),
            response
        )
    }

    private val response = object : RetrofitResponse{
        override fun success(id: Int, bean: BaseBean?) {
            // Stops the animation before dispatch, so it ends even if handling the body throws.
            finishRefreshLoad(viewBinding.smartRefreshLayout)
            when(id){
                R.string.get_info->{
                    handleList((bean as MsgGoodBean).getData());
                }
            }
        }

        override fun error(id: Int, throwable: Throwable?) {
            finishRefreshLoad(viewBinding.smartRefreshLayout)
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMsgGoodBinding {
        return FragmentMsgGoodBinding.inflate(inflater, container, false)
    }
}
