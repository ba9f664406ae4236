/*
 * Gets the view model from findViewModel in onActivityCreated, after the parent's setup, and
 * observes it with this fragment as lifecycle owner: a true progress value shows progress, false
 * cancels it, and any finish event finishes the activity held in context.
 */
package com.dalvoza.base.main

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.dalvoza.base.mvvm.BaseViewModel

/**
 * 结合mvvm的Fragment
 */
abstract class BaseViewModelFragment<VM : BaseViewModel, B : ViewBinding> : BaseFragmentByViewBinding<B>() {

    lateinit var viewModel: VM

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = findViewModel()
        initViewModel()
    }

    protected open fun initViewModel() {
        viewModel.showProgressLiveData.observe(this, Observer {
            if (it) showProgress() else cancelProgress()
        })
        viewModel.finishLiveData.observe(this, Observer {
            // Ends the host activity, not just this fragment.
            context.finish()
        })
    }

    abstract fun findViewModel(): VM
}
