/*
 * Activity base that takes its content view from a ViewBinding the subclass builds in onCreate, so
 * the layout-id route is fixed to 0 and not used.
 */
package com.dalvoza.base.main

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * 基于ViewBinding的Activity基类
 */
abstract class BaseActivityByViewBinding<B : ViewBinding>:BaseActivity() {

    lateinit var viewBinding:B

    @Deprecated("此方法无用")
    final override fun getLayoutId(): Int {
        return 0
    }

    abstract fun initViewBinding():B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = initViewBinding()
        setContentView(viewBinding.root)
        initTitleBack()
    }
}
