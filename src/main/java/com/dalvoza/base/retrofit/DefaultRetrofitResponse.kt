/*
 * Handles a request result of any type T and passes it through without unwrapping. On success or
 * error it calls cancelProgress on whichever held view or view model is still reachable and
 * finishes load-more and refresh on the refresh view. It then runs the overridable hook and
 * forwards the untouched arguments to an optional chained DefaultRetrofitResponse.
 */
package com.dalvoza.base.retrofit

import com.dalvoza.base.interfaces.BaseRefreshView
import com.dalvoza.base.interfaces.NRetrofitResponse
import com.dalvoza.base.mvvm.BaseView
import com.dalvoza.base.mvvm.BaseViewModel
import com.dalvoza.base.retrofit.exception.ExceptionHelper.handleException
import java.lang.ref.WeakReference

open class DefaultRetrofitResponse<T> : NRetrofitResponse<T> {

    /**
     * Weak references; each call on them is skipped when the referent was collected or its
     * constructor was not used.
     */
    private var mBaseView: WeakReference<BaseView>? = null
    private var mBaseRefreshView: WeakReference<BaseRefreshView>? = null
    private var baseViewModel: WeakReference<BaseViewModel>? = null
    private var defaultResponse: DefaultRetrofitResponse<T>? = null

    constructor() {}
    constructor(defaultResponse: DefaultRetrofitResponse<T>?) {
        this.defaultResponse = defaultResponse
    }

    /**
     * Either argument may be null; only non-null ones are kept, so a caller can pass just a
     * refresh view.
     */
    constructor(baseView: BaseView?, baseRefreshView: BaseRefreshView?) {
        if (baseView != null) this.mBaseView = WeakReference(baseView)
        if (baseRefreshView != null) this.mBaseRefreshView = WeakReference(baseRefreshView)
    }

    constructor(baseViewModel: BaseViewModel) {
        this.baseViewModel = WeakReference(baseViewModel)
    }

    /**
     * Final so cleanup always precedes onSuccess, which subclasses override instead.
     */
    final override fun success(id: Int, bean: T) {
        // ------------------ 请求 成功有结果 后续业务逻辑 ------------------
        // 隐藏 弹窗菊花 -------------------------------------------
        mBaseView?.get()?.cancelProgress()
        baseViewModel?.get()?.cancelProgress()
        // 关闭刷新  ------------------------------------------
        mBaseRefreshView?.get()?.finishLoadMore()
        mBaseRefreshView?.get()?.finishRefresh()

        onSuccess(id, bean)
        defaultResponse?.success(id, bean)
    }

    open fun onSuccess(id: Int, bean: T) {}

    /**
     * printStackTrace runs before cleanup, and a null throwable is still passed to handleException
     * and the chained callback.
     */
    final override fun error(id: Int, throwable: Throwable?) {
        throwable?.printStackTrace()

        //------------------ 请求 失败有结果 后续业务逻辑 ------------------
        // 隐藏 弹窗菊花------------------------------------------------------------------
        mBaseView?.get()?.cancelProgress()
        baseViewModel?.get()?.cancelProgress()
        // 关闭刷新  ------------------------------------------
        mBaseRefreshView?.get()?.finishLoadMore()
        mBaseRefreshView?.get()?.finishRefresh()

        val error = handleException(throwable)
        onError(id, error)
        defaultResponse?.error(id, throwable)
    }

    open fun onError(id: Int, error: String) {
    }


}
