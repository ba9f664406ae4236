/*
 * Turns a callback that receives an NBaseBean wrapper into one where subclasses get the unwrapped
 * data and message. Both success and error first call cancelProgress on whichever held view or
 * view model is still reachable. They then finish load-more and refresh on the refresh view and
 * run the overridable hook. Last, they forward the same raw arguments to an optional chained
 * DefaultResponse.
 */
package com.dalvoza.base.retrofit

import com.dalvoza.base.interfaces.BaseRefreshView
import com.dalvoza.base.interfaces.NRetrofitResponse
import com.dalvoza.base.main.NBaseBean
import com.dalvoza.base.mvvm.BaseView
import com.dalvoza.base.mvvm.BaseViewModel
import com.dalvoza.base.retrofit.exception.ExceptionHelper.handleException
import java.lang.ref.WeakReference

open class DefaultResponse<T> : NRetrofitResponse<NBaseBean<T?>> {

    /**
     * Held weakly so a pending request does not keep the screen alive; once collected, the calls
     * on it are skipped.
     */
    private var mBaseView: WeakReference<BaseView>? = null
    private var mBaseRefreshView: WeakReference<BaseRefreshView>? = null
    private var baseViewModel: WeakReference<BaseViewModel>? = null
    /**
     * Chained callback that receives the original bean or throwable after this one's hook has run.
     */
    private var defaultResponse: DefaultResponse<T>? = null

    constructor() {}
    constructor(defaultResponse: DefaultResponse<T>?) {
        this.defaultResponse = defaultResponse
    }

    /**
     * Either argument may be null, and only the non-null ones are stored.
     */
    constructor(baseView: BaseView?, baseRefreshView: BaseRefreshView?) {
        if (baseView != null) this.mBaseView = WeakReference(baseView)
        if (baseRefreshView != null) this.mBaseRefreshView = WeakReference(baseRefreshView)
    }

    constructor(baseViewModel: BaseViewModel) {
        this.baseViewModel = WeakReference(baseViewModel)
    }

    /**
     * Final so the cleanup cannot be skipped; subclasses override onSuccess instead, and a null
     * bean reaches it as null data and null msg.
     */
    final override fun success(id: Int, bean: NBaseBean<T?>?) {
        // ------------------ 请求 成功有结果 后续业务逻辑 ------------------
        // 隐藏 弹窗菊花 -------------------------------------------
        mBaseView?.get()?.cancelProgress()
        baseViewModel?.get()?.cancelProgress()
        // 关闭刷新  ------------------------------------------
        mBaseRefreshView?.get()?.finishLoadMore()
        mBaseRefreshView?.get()?.finishRefresh()

        onSuccess(id, bean?.data, bean?.msg)
        defaultResponse?.success(id, bean)
    }

    open fun onSuccess(id: Int, bean: T?, msg: String?) {}

    final override fun error(id: Int, throwable: Throwable?) {
        throwable?.printStackTrace()
        //------------------ 请求 失败有结果 后续业务逻辑 ------------------
        // 隐藏 弹窗菊花------------------------------------------------------------------
        mBaseView?.get()?.cancelProgress()
        baseViewModel?.get()?.cancelProgress()
        // 关闭刷新  ------------------------------------------
        mBaseRefreshView?.get()?.finishLoadMore()
        mBaseRefreshView?.get()?.finishRefresh()

        // Converted to a String for onError, while the chained callback still gets the original
        // throwable, possibly null.
        val error = handleException(throwable)
        onError(id, error)
        defaultResponse?.error(id, throwable)
    }

    open fun onError(id: Int, error: String) {

    }


}
