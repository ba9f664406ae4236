/*
 * Shows one blind box named by its key_id argument. Skeleton placeholders cover the header and a
 * three-column user grid while Net.getBlindDetail runs. handleInfo then fills the texts, refills
 * the user list the adapter shows and hides the skeletons. The request is sent on every
 * onActivityCreated, after the click handlers are wired, and its reply reaches response under the
 * R.string.get_info id. Tapping the price passes key_id to BlindPayUtils.checkBlindStatus, and
 * tapping a user opens ModelActivity.
 */
package com.obrilia.android.blind.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.dalvoza.base.utils.DeviceUtils
import com.dalvoza.base.utils.ToastTool
import com.obrilia.android.R
import com.obrilia.android.blind.adapter.BlindDetailAdapter
import com.obrilia.android.blind.bean.BlindDetailBean
import com.obrilia.android.blind.bean.BoxOpusUserBean
import com.obrilia.android.blind.utils.BlindPayUtils
import com.obrilia.android.databinding.FragmentBlindDetailBinding
import com.obrilia.android.main.app.MyApplication
import com.obrilia.android.main.app.Net
import com.obrilia.android.model.activity.ModelActivity

class BlindDetailFragment : BaseFragmentByViewBinding<FragmentBlindDetailBinding>() {

    /**
     * The adapter is built on first access, inside Skeleton.bind(...).adapter(adapter).
     * initAdapter therefore installs the grid layout manager and decoration before the checks in
     * onActivityCreated run.
     */
    private val adapter by lazy { initAdapter() }
    /**
     * This one list object is handed to the adapter and indexed by its click listener, so
     * handleInfo refills it in place instead of replacing it.
     */
    private val list = ArrayList<BoxOpusUserBean>()
    /**
     * Empty until initData reads the arguments; both the detail request and the price click send
     * it.
     */
    private var key_id: String = ""
    private var skeleton: ViewSkeletonScreen? = null
    private var rv: RecyclerViewSkeletonScreen? = null
    private var isFromMsg = false

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBlindDetailBinding {
        return FragmentBlindDetailBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Skeletons are bound only once per view, so a second onActivityCreated does
        // not stack a second skeleton over the views.
        if (skeleton == null) {
            skeleton = Skeleton.bind(viewBinding.clytSkeleton).load(
                R.layout.skeleton_blind_detail
            ).show()
            rv = Skeleton.bind(viewBinding.swipeTarget)
                .load(R.layout.skeleton_list_blind_detail)
                .adapter(adapter)
                .angle(10)
                .count(12)
                .show()
            // Normally already set by initAdapter. These guards stop a rebind from adding a second
            // decoration, which would double the spacing.
            if (viewBinding.swipeTarget.layoutManager == null)
                viewBinding.swipeTarget.layoutManager = GridLayoutManager(context, 3)
            if (viewBinding.swipeTarget.itemDecorationCount == 0)
                viewBinding.swipeTarget.addItemDecoration(BlindItemDecoration(10))
        }
        // The detail fetch runs on every onActivityCreated, not only the first.
        initViewEvent()
        initData()
    }

    private fun initData() {
        // Requires arguments; a fragment created without a Bundle throws here.
        val bundle = arguments!!
        key_id = bundle.getString("key_id", "")
        isFromMsg = bundle.getBoolean("isFromMsg",false)
        getBlindDetail()
    }

    private fun initViewEvent() {
        initTitle("盲盒详情", true)
        viewBinding.title.ivBack.setOnClickListener { context.finish() }
        viewBinding.tvPrice.setOnClickListener {
            BlindPayUtils.checkBlindStatus(context, key_id, blindBuyCallback)
        }
    }

    private fun handleInfo(bean: BlindDetailBean.DataBean) {
        viewBinding.ivAvatar.setInfo(bean.is_authentic, bean.user_id, bean.u_pic, true)
        viewBinding.tvName.text = bean.nick_name
        viewBinding.tvCtime.text = bean.ctime
        viewBinding.tvContent.text = bean.title
        viewBinding.tvSpecial.text = bean.hide_style
        viewBinding.tv2.text = bean.box_remark
        viewBinding.tvNormal.text = bean.common_style
        viewBinding.tvPrice.text = bean.reward_fee
        list.clear()
        list.addAll(bean.opus_userid)
        adapter.notifyDataSetChanged()
        skeleton?.hide()
        rv?.hide()
        // When is_exchange == 1, the bean goes to BlindPayUtils.createSpecialBoxBean. Otherwise a
        // toast appears only when isFromMsg was set in the arguments.
        if (bean.is_exchange == 1)
        //直接去盲盒页面
            BlindPayUtils.createSpecialBoxBean(context, bean)
        else{
            if (isFromMsg)
                ToastTool.showRightToast("权益已兑换,不可重选")
        }
    }

    private fun initAdapter(): BlindDetailAdapter {
        val blindAdapter = BlindDetailAdapter(list)
        // position indexes the shared list, so it relies on the list matching the adapter's data
        // order.
        blindAdapter.setOnItemClickListener { adapter, view, position ->
            ModelActivity.obtain(context, list[position].user_id)
        }
        viewBinding.swipeTarget.layoutManager = GridLayoutManager(context, 3)
        if (viewBinding.swipeTarget.itemDecorationCount == 0)
            viewBinding.swipeTarget.addItemDecoration(BlindItemDecoration(10))
        return blindAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling skeleton lets the next onActivityCreated bind fresh placeholders over the new
        // views.
        skeleton?.hide()
        skeleton = null
        rv = null
    }

    private fun getBlindDetail() {
        // R.string.get_info doubles as the request id that response.success matches on, and key_id
        // is the only parameter.
        request.request(
            R.string.get_info, retrofit.create(
                Net::class.java
            ).getBlindDetail(
                mapOf(
                    "key_id" to key_id
                )
            ),
            response
        )
    }

    private val response = object : RetrofitResponse {
        override fun success(id: Int, bean: BaseBean?) {
            when (id) {
                R.string.get_info -> {
                    handleInfo((bean as BlindDetailBean).data)
                }
            }
        }

        override fun error(id: Int, throwable: Throwable?) {

        }

    }

    private val blindBuyCallback = object : BlindPayUtils.Callback {
        override fun callback(key_id: String, position: Int) {

        }

    }

    /**
     * Gives every grid item equal left and right offsets; the superclass call leaves the other
     * offsets at zero.
     */
    private class BlindItemDecoration(var space: Int) : RecyclerView.ItemDecoration() {
        private var count = 0
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            if (count == 0) {
                if (parent.layoutManager is GridLayoutManager) {
                    val layoutManager = parent.layoutManager as GridLayoutManager?
                    count = layoutManager!!.spanCount
                }
            }
            // Example: if dip2px turned 10 into 30, each side gets 15 px, so adjacent items sit 30
            // px apart. An odd pixel value loses one to integer division.
            outRect.right = space / 2
            outRect.left = space / 2
        }

        init {
            // Rescales space once at construction, so getItemOffsets uses the dip2px result rather
            // than the raw argument.
            space = DeviceUtils.dip2px(MyApplication.getContext(), space)
        }
    }
}
