/*
 * Fragment base that builds its view from a ViewBinding the subclass supplies in onCreateView and
 * returns that binding's root, so getLayoutId is fixed to 0 and not used.
 */
package com.dalvoza.base.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 基于ViewBinding的基类
 */
abstract class BaseFragmentByViewBinding<B : ViewBinding> : BaseFragment() {

    lateinit var viewBinding: B

    @Deprecated("此方法无用")
    final override fun getLayoutId(): Int {
        return 0
    }

    abstract fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewBinding is lateinit, so reading it before onCreateView runs throws.
        viewBinding = initViewBinding(inflater, container)
        view = viewBinding.root
        return view
    }
}
