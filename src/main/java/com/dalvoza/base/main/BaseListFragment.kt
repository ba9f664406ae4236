/*
 * List fragment base that inflates the shared FragmentBaseListBinding and hands its refresh
 * layout, RecyclerView and title root to the parent list base. Subclasses then supply only the
 * adapter logic and the data loading.
 */
package com.dalvoza.base.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvoza.base.databinding.FragmentBaseListBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 封装了刷新操作，子类只需要重写 使用的adapter和如何请求数据即可
 */
abstract class BaseListFragment<T, VH : BaseViewHolder> : BaseListFragmentByViewBinding<T, VH,FragmentBaseListBinding>() {

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBaseListBinding {
        // attachToParent is false because a fragment's returned view is added to the container by
        // the fragment framework, not by the inflater.
        return FragmentBaseListBinding.inflate(inflater,container,false)
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return viewBinding.smartRefreshLayout
    }

    override fun getSwipeTarget(): RecyclerView {
        return viewBinding.swipeTarget
    }

    override fun getTitleView(): View {
        return viewBinding.titleView.clytCustomTitleRoot
    }

}
