/*
 * Shows a paged list of unlock or crowdfunding records under a summary header. initData reads the
 * arguments, sets the title and requests the first page. The shared response callback stops the
 * refresh or load indicator and passes the record data to handleRecordData. handleRecordData
 * advances page, builds the header once, appends rows to mlist and then creates or refreshes the
 * adapter. Pull-to-refresh empties mlist and resets page to 1, while load-more requests the
 * current page. mlist is given to the adapter and then changed in place, so every update goes
 * through initAdapter.
 */
package com.obrilia.android.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentUnlockRecordBinding
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.app.SelectFragmentContact
import com.obrilia.android.my.adapter.UnlockRecordAdapter
import com.obrilia.android.my.bean.UnlockRecordBean
import com.obrilia.android.my.views.UnlockRecordHeadView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 解锁明细  众筹明细
 */
class UnlockRecordFragment :BaseFragmentByViewBinding<FragmentUnlockRecordBinding>() {

    private var mlist = ArrayList<UnlockRecordBean.DataBeanX.DataBean>()
    private lateinit var adapter: UnlockRecordAdapter
    private lateinit var headView: UnlockRecordHeadView
    /**
     * 上一页面跳转类型
     */
    var fromType:Int = 0
    /**
     * 当前页码
     */
    var page = 1
    /**
     * 对应功能的id
     */
    var key_id = ""
    /**
     * 类型 视频video  相册album 微语wx
     */
    var type = ""

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUnlockRecordBinding {
        return FragmentUnlockRecordBinding.inflate(inflater,container,false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewEvent()
        initData()
    }

    private fun initData() {
        // arguments must be set, because the !! throws otherwise. A missing ActivityType is
        // treated as UNLOCK_RECORD.
        fromType = arguments!!.getInt("ActivityType",SelectFragmentContact.UNLOCK_RECORD)
        val title = getTitleStr(fromType)
        initTitle(title,true)
        key_id = arguments!!.getString("key_id","")
        type = arguments!!.getString("type","")
        getData()
    }


    override fun click(v: View?) {
        when(v?.id){
            R.id.iv_back ->{
                context.finish()
            }
        }
    }

    private fun initViewEvent() {
       viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
           OnRefreshLoadMoreListener {
           override fun onRefresh(refreshLayout: RefreshLayout) {
               if(isNetAvailable()){
                   // A refresh clears the list and resets to page 1 before fetching, so the old
                   // rows are not mixed with the new ones. The adapter, once it exists, is notified
                   // of the empty list right away.
                   mlist.clear()
                   page = 1
                   // The check is needed because the first initAdapter call adds headView, which
                   // only exists after the first response. Calling it earlier would fail on the
                   // uninitialized lateinit.
                   if(this@UnlockRecordFragment::adapter.isInitialized){
                       initAdapter()
                   }
                   getData()
               }else{
                   // Without a network the spinner is stopped and the current list and page stay
                   // unchanged.
                   finishRefreshLoad(viewBinding.smartRefreshLayout)
               }

           }

           // Requests whatever page handleRecordData last advanced to.
           override fun onLoadMore(refreshLayout: RefreshLayout) {
               getData()
           }
       })
    }

    private fun getTitleStr(from :Int):String{
        return if(from == SelectFragmentContact.UNLOCK_RECORD){
            "解锁明细"
        }else if(from == SelectFragmentContact.CROWD_SUPPORT_DETAIL){
            "众筹明细"
        }else{
            "明细"
        }
    }


    private val response = object : RetrofitResponse {
        override fun success(id: Int, bean: BaseBean?) {
            finishRefreshLoad(viewBinding.smartRefreshLayout)
            // Only get_info responses are handled. The cast assumes that id always returns an
            // UnlockRecordBean.
            if(id == R.string.get_info){
                handleRecordData((bean as UnlockRecordBean).data)
            }
        }

        override fun error(id: Int, throwable: Throwable?) {
            finishRefreshLoad(viewBinding.smartRefreshLayout)
        }
    }


    private fun getData(){
        // For CROWD_SUPPORT_DETAIL the type sent is always "video". Otherwise the type argument is
        // sent as given, which may be empty.
        request.request(R.string.get_info,retrofit.create(Net::class.java).getUnlockRecord(mapOf("page" to page.toString(),"key_id" to key_id,"type" to if(fromType == SelectFragmentContact.CROWD_SUPPORT_DETAIL) "video" else type)),response)
    }

    /**
     * Returns "album", "video" or "wx" unchanged, and maps any other value, including an empty
     * one, to "video".
     */
    private fun getTypeStr():String{
        when(type){
            "album" ->{
                return "album"
            }
            "video" ->{
                return "video"
            }
            "wx" ->{
                return "wx"
            }
            else ->{
                return "video"
            }
        }
    }

    private fun handleRecordData(dataBean:UnlockRecordBean.DataBeanX) {
        // Advances only while page is at most pageCount. With pageCount 3, loading page 3 sets
        // page to 4. Later load-mores keep requesting page 4, because 4 is greater than 3 and page
        // no longer increments.
        if(page <= dataBean.pageCount){
            page++
        }
        // The header totals come from the first successful response only. A later refresh does not
        // update them.
        if(!this::headView.isInitialized){
            initHeadView(dataBean)
        }

        // An empty page appends nothing, but initAdapter still runs. On the first load this shows
        // the empty view under the header, because headerWithEmptyEnable is set.
        if(dataBean.data.size > 0){
            mlist.addAll(dataBean.data)
        }
        initAdapter()
    }

    private fun initHeadView(dataBean:UnlockRecordBean.DataBeanX) {
        headView = UnlockRecordHeadView(context)
        headView.setInfo( dataBean.totalRecords,"￥ "+dataBean.totalAmount)
    }

    private fun initAdapter() {
        if(!this::adapter.isInitialized){
            adapter = UnlockRecordAdapter(R.layout.listitem_unlock_record,mlist)
            adapter.addHeaderView(headView)
            adapter.setEmptyView(getEmptyView())
            adapter.headerWithEmptyEnable = true
            viewBinding.swipeTarget.layoutManager =  LinearLayoutManager(context)
            viewBinding.swipeTarget.adapter = adapter
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 获取空布局
     */
    private fun getEmptyView():View{
        // The view is inflated with no parent because the adapter places it as its empty view.
        val empty = layoutInflater.inflate(R.layout.listitem_empty,null)
        val tv = empty.findViewById<TextView>(R.id.tv_empty)
        tv.text = "暂无打赏记录"
        return empty
    }

}
