/*
 * Gets the view model from findViewModel right after the parent's onCreate, then observes it with
 * this activity as lifecycle owner: a true progress value shows progress, false cancels it, and
 * any finish event closes the activity.
 */
package com.dalvoza.base.main

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.dalvoza.base.mvvm.BaseViewModel

/**
 * 结合mvvm的Activity
 */
abstract class BaseViewModelActivity<VM : BaseViewModel, B : ViewBinding> : BaseActivityByViewBinding<B>() {

    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must follow super.onCreate, since findViewModel may depend on what the parent sets up.
        viewModel = findViewModel()
        initViewModel()
    }

    protected open fun initViewModel() {
        viewModel.showProgressLiveData.observe(this, Observer {
            if (it) showProgress() else cancelProgress()
        })
        viewModel.finishLiveData.observe(this, Observer {
            finish()
        })
    }

    abstract fun findViewModel(): VM
}
