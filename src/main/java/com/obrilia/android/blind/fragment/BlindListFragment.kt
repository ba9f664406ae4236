/*
 * Shows a paged, pull-to-refresh list of blind entries. onActivityCreated sets the title and click
 * handlers, calls BlindInitInfoUtils.initInfo, then requests the first page. Each successful
 * response tags its items with the BLIND view type, appends them to the shared list and redraws
 * the adapter. Refresh clears the list and resets the page before requesting, while load-more
 * requests the current page. Returning from the publish screen with RESULT_OK starts an automatic
 * refresh, which reloads from page 1.
 */
package com.obrilia.android.blind.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvoza.base.interfaces.NRetrofitResponse
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.obrilia.android.R
import com.obrilia.android.blind.activity.PublishBlindActivity
import com.obrilia.android.blind.bean.BlindListBean
import com.obrilia.android.blind.utils.BlindInitInfoUtils
import com.obrilia.android.databinding.FragmentBlindListBinding
import com.obrilia.android.home.adapter.HomeChildAdapter
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.app.SelectFragmentContact
import com.obrilia.android.main.bean.BaseViewTypeBean
import com.obrilia.android.main.bean.BaseWorkBean
import com.obrilia.android.main.ui.SelectFragmentActivity
import com.obrilia.android.main.utils.ActivityUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class BlindListFragment : BaseFragmentByViewBinding<FragmentBlindListBinding>() {
    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBlindListBinding {
        return FragmentBlindListBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initTitle("盲盒", true)
        initViewEvent()
        BlindInitInfoUtils.initInfo()
        getBlindList()
    }

    private fun initViewEvent() {
       viewBinding.ivAdd.setOnClickListener {
           // Request code 1001 must match the check in onActivityResult, or a successful publish
           // will not refresh the list.
           ActivityUtil.obtain(context,PublishBlindActivity::class.java,1001)
       }
        viewBinding.title.ivBack.setOnClickListener {
            context.finish()
        }
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (isNetAvailable()){
                    // The list is emptied and redrawn before the request, so the response appends
                    // to an empty list and the RecyclerView holds no positions for removed items
                    // while the request is pending.
                    list.clear()
                    page = 1
                    adapter.notifyDataSetChanged()
                    getBlindList()
                }else{
                    // Without a network the indicator is stopped and the current items stay on
                    // screen.
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced only in success, so a failed load-more asks for the same
                // page again next time.
                getBlindList()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001&&resultCode == Activity.RESULT_OK){
             viewBinding.smartRefreshLayout.autoRefresh()
        }
    }

    /**
     * Built on first access, which is the first notifyDataSetChanged call. initAdapter also
     * attaches it to the RecyclerView, so the view has no adapter until then.
     */
    private val adapter: HomeChildAdapter by lazy {
        initAdapter()
    }
    /**
     * The adapter receives this same list object, so every change here must be followed by a
     * notify call.
     */
    private val list: ArrayList<BaseViewTypeBean> = ArrayList()
    /**
     * Number of the next page to request, starting at 1.
     */
    private var page:Int = 1
    private fun initAdapter(): HomeChildAdapter {
        val homeChildAdapter =  HomeChildAdapter(list)

        homeChildAdapter.setMy(true)
        homeChildAdapter.initWorkUtil(context, "video")
        homeChildAdapter.setMyItemclick { position, view ->
            val baseViewTypeBean = list[position] as BaseWorkBean
            val arguments = Bundle()
            when (view.id) {
                // Only taps on tv_detail do anything. They open the unlock-record screen with the
                // item's key_id and type "blind".
                R.id.tv_detail -> {
                    arguments.putString("key_id", baseViewTypeBean.key_id)
                    arguments.putString(
                        "type",
                        "blind"
                    )
                    SelectFragmentActivity.obtain(
                        context as Activity,
                        arguments,
                        SelectFragmentContact.BLIND_UNLOCK_RECORD
                    )
                }
            }
        }

        viewBinding.swipeTarget.layoutManager = LinearLayoutManager(context)
        viewBinding.swipeTarget.adapter = homeChildAdapter
        return homeChildAdapter
    }

    private fun getBlindList(){
        // The request id R.string.getBlindList is what success matches on to treat the result as a
        // BlindListBean.
        request.request(
            R.string.getBlindList,
            retrofit.create(Net::class.java).getBlindList(mapOf("page" to page.toString())),
            response as NRetrofitResponse<*>
        )
    }
    private val response = object : RetrofitResponse {
        override fun success(id: Int, basebean: BaseBean) {
            // Both success and error stop the refresh or load indicator, so it never stays
            // spinning after a reply.
            finishRefreshLoad(viewBinding.smartRefreshLayout)
            when(id){
                R.string.getBlindList->{
                    basebean as BlindListBean
                    // With pageCount 3, page 3 becomes 4, and at page 4 the condition fails and
                    // page stays 4.
                    if (page <= basebean.data.pageCount){
                        page++
                    }
                    for (item in basebean.data.list){
                        // Setting the view type here selects the adapter's blind row layout for
                        // this item.
                        item.view_type = HomeChildAdapter.BLIND
                        list.add(item)
                    }
                    adapter.notifyDataSetChanged()

                }
            }
        }

        override fun error(id: Int, throwable: Throwable?) {
            finishRefreshLoad(viewBinding.smartRefreshLayout)
        }

    }
}
