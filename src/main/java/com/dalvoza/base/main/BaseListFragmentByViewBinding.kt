/*
 * Shows a paged list inside a fragment whose view comes from a view binding, with pull-to-refresh
 * and load-more from a SmartRefreshLayout. Setup runs in onActivityCreated: it hides the list,
 * attaches the lazily built adapter with an empty view, hooks refresh and load-more to getData,
 * then calls initData. The subclass's getData must answer through loadData, which shows the list,
 * ends the refresh and load states, and moves the shared page counter back by one on failure. View
 * holders are built by reflection from the VH type argument found on the class hierarchy, or fall
 * back to a plain BaseViewHolder.
 */
package com.dalvoza.base.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvoza.base.interfaces.BaseListFragmentAdapter
import com.dalvoza.base.interfaces.BaseRefreshView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.lang.reflect.Constructor
import java.lang.reflect.GenericSignatureFormatError
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.MalformedParameterizedTypeException
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

/**
 * 用于list显示，包括下拉和加载
 */
abstract class BaseListFragmentByViewBinding<T, VH : BaseViewHolder, B : ViewBinding> : BaseFragment(), BaseRefreshView,
    BaseListFragmentAdapter<T, VH> {

    lateinit var viewBinding: B
    private var page = 1
    /**
     * Set only in onActivityCreated; onRefresh checks it so nothing loads before the list and
     * listener are wired.
     */
    var initialized = false

    /**
     * Built by initAdapter on first access, normally when it is attached to the list in
     * onActivityCreated, so an override of initAdapter supplies the instance used everywhere.
     */
    protected val adapter by lazy { initAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = initViewBinding(inflater, container)
        view = viewBinding.root
        return view
    }

    /**
     * The shorter overloads fill missing text with "" and isShowBack with false, so every call
     * ends in the four-argument version that also makes the title visible.
     */
    override fun initTitle(title: String) = initTitle(title, "", "", false)
    override fun initTitle(title: String, left: String) = initTitle(title, left, "", false)
    override fun initTitle(title: String, left: String, right: String) = initTitle(title, left, right, false)
    override fun initTitle(title: String, isShowBack: Boolean) = initTitle(title, "", "", isShowBack)

    override fun initTitle(title: String, left: String, right: String, isShowBack: Boolean) {
        super.initTitle(title, left, right, isShowBack)
        showTitle()
    }

    private fun showTitle() {
        getTitleView()?.visibility = View.VISIBLE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initialized = true
        // hideTitle defaults to true, so the title stays hidden unless a subclass returns false or
        // calls initTitle afterwards, for example from initOnInitViewBefore or initData.
        if (hideTitle()) {
            getTitleView()?.visibility = View.GONE
        }
        initOnInitViewBefore()

        // The list stays hidden until loadData first runs, so the empty view does not flash before
        // any data arrives.
        getSwipeTarget().visibility = View.GONE
        getSwipeTarget().layoutManager = LinearLayoutManager(context)
        getSwipeTarget().adapter = adapter
        // The empty view is shown whenever the data list is empty, also when headers are present.
        adapter.isUseEmpty = true
        adapter.headerWithEmptyEnable = true
        adapter.setEmptyView(com.dalvoza.base.R.layout.listitem_empty)

        getSmartRefreshLayout()?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                this@BaseListFragmentByViewBinding.onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, so getData always receives the page being
                // asked for; loadData lowers it again if that request fails.
                page++
                getData(page)
            }
        })

        // Runs last, after the adapter and listener exist, so a first request made here can be
        // answered by loadData.
        initData()
    }

    open fun onRefresh() {
        if (initialized) reLoadData()
    }

    open fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): VH {
        return createBaseViewHolder(parent.getItemView(layoutResId))
    }

    protected open fun createBaseViewHolder(view: View): VH {
        var temp: Class<*>? = javaClass
        var gvhClass: Class<*>? = null
        // Walks from the runtime class up through its superclasses until one declares a view
        // holder type argument; the loop ends at Object, whose superclass is null.
        while (null == gvhClass && null != temp) {
            gvhClass = getInstancedGenericKClass(temp!!)
            temp = temp.superclass
        }
        // No holder type found anywhere in the hierarchy, so a plain BaseViewHolder is returned
        // through an unchecked cast to VH.
        if (null == gvhClass) {
            return BaseViewHolder(view) as VH
        }

        var holder: VH? = null
        if (gvhClass is Class<*>) {
            holder = createBaseGenericKInstance(gvhClass!!, view)
        }

        // A null holder means the reflective construction failed, and the plain BaseViewHolder is
        // used instead.
        return holder ?: BaseViewHolder(view) as VH
    }


    private fun getInstancedGenericKClass(z: Class<*>): Class<*>? {
        try {
            // Only a class that extends a generic class with type arguments yields a
            // ParameterizedType; for MyFragment : BaseListFragmentByViewBinding<Item, MyHolder,
            // MyBinding> the arguments are Item, MyHolder and MyBinding, and MyHolder is returned
            // as the first one assignable to BaseViewHolder.
            val type = z.genericSuperclass
            if (type is ParameterizedType) {
                val types = type.actualTypeArguments
                for (temp in types) {
                    if (temp is Class<*>) {
                        if (BaseViewHolder::class.java.isAssignableFrom(temp)) {
                            return temp
                        }
                    } else if (temp is ParameterizedType) {
                        val rawType = temp.rawType
                        if (rawType is Class<*>) {
                            if (BaseViewHolder::class.java.isAssignableFrom(rawType)) {
                                return rawType
                            }
                        }
                    }
                }
            }
        } catch (e: GenericSignatureFormatError) {
            e.printStackTrace()
        } catch (e: TypeNotPresentException) {
            e.printStackTrace()
        } catch (e: MalformedParameterizedTypeException) {
            e.printStackTrace()
        }

        // Failures are printed and also give null, so the caller moves on to the next superclass.
        return null
    }

    @Suppress("UNCHECKED_CAST")
    private fun createBaseGenericKInstance(z: Class<*>, view: View): VH? {
        try {
            val constructor: Constructor<*>
            // A non-static member class (a Kotlin inner class) takes the outer instance as its
            // first constructor argument; the outer type looked up is this fragment's runtime
            // class, so the match only succeeds for a holder declared inside that class.
            return if (z.isMemberClass && !Modifier.isStatic(z.modifiers)) {
                constructor =
                    z.getDeclaredConstructor(
                        this@BaseListFragmentByViewBinding::class.java,
                        View::class.java
                    )
                constructor.isAccessible = true
                constructor.newInstance(this@BaseListFragmentByViewBinding, view) as VH
            } else {
                // Top-level and nested holders need a constructor taking only the item View.
                constructor = z.getDeclaredConstructor(View::class.java)
                constructor.isAccessible = true
                constructor.newInstance(view) as VH
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Starts with an empty list and the layout from getItemLayoutId; each overridden hook forwards
     * to the fragment's own open methods, so subclasses customise the adapter without replacing
     * it.
     */
    open fun initAdapter(): BaseQuickAdapter<T, VH> {
        return object : BaseQuickAdapter<T, VH>(getItemLayoutId(), ArrayList()) {
            override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): VH {
                return this@BaseListFragmentByViewBinding.createBaseViewHolder(parent, layoutResId)
                    ?: super.createBaseViewHolder(parent, layoutResId)
            }

            override fun getDefItemViewType(position: Int): Int {
                return this@BaseListFragmentByViewBinding.getDefItemViewType(position)
            }

            /**
             * The fragment returns null by default, which falls through to the library's own
             * holder creation.
             */
            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
                return this@BaseListFragmentByViewBinding.onCreateDefViewHolder(
                    parent,
                    viewType
                ) ?: super.onCreateDefViewHolder(parent, viewType)
            }

            override fun onItemViewHolderCreated(viewHolder: VH, viewType: Int) {
                this@BaseListFragmentByViewBinding.onItemViewHolderCreated(viewHolder, viewType)
            }

            override fun convert(holder: VH, item: T) {
                this@BaseListFragmentByViewBinding.convert(holder, item)
            }
        }
    }

    /**
     * null means the request failed: load-more stops, and page goes back to the last page loaded,
     * so the next load-more asks for the failed page again. On page 1
     * a list, even an empty one, replaces the data, which lets the empty view show. On a later
     * page an empty list marks the end with no-more-data, and a non-empty list is appended.
     */
    fun loadData(d: List<T>?) {
        getSwipeTarget().visibility = View.VISIBLE
        // Called for every outcome, so a pulled refresh header always closes.
        finishRefresh()
        if (d == null) {
            if (page > 1) page--
            finishLoadMore()
        } else if (page == 1) {
            adapter.setList(d)
        } else if (d.isEmpty()) {
            getSmartRefreshLayout()?.finishLoadMoreWithNoMoreData()
        } else {
            adapter.addData(d)
            finishLoadMore()
        }

    }

    override fun finishLoadMore() {
        getSmartRefreshLayout()?.finishLoadMore()
    }

    override fun finishRefresh() {
        getSmartRefreshLayout()?.finishRefresh()
    }

    /**
     * Clears the no-more-data state so load-more works again after the list had reached its end;
     * without network no request is made and only the indicators are closed, leaving the current
     * items in place.
     */
    fun reLoadData() {
        page = 1
        resetNoMoreData()
        if (isNetAvailable()) {
            getData(page)
        } else
            finishRefreshLoad()
    }

    protected open fun finishRefreshLoad() {
        getSmartRefreshLayout()?.let {
            it.finishRefresh()
            it.finishLoadMore()
        }
    }

    protected open fun resetNoMoreData() {
        getSmartRefreshLayout()?.resetNoMoreData()
    }

    protected open fun initOnInitViewBefore() {}

    protected open fun initData() {}

    protected open fun setEmptyView(layoutResId: Int) {
        adapter.setEmptyView(layoutResId)
    }

    protected open fun setEmptyView(emptyView: View) {
        adapter.setEmptyView(emptyView)
    }

    protected open fun hideTitle(): Boolean {
        return true
    }

    open fun getTitleView(): View? {
        return null
    }

    abstract fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun getSwipeTarget(): RecyclerView

    abstract fun getSmartRefreshLayout(): SmartRefreshLayout?

    protected open fun getCurrentPage(): Int {
        return page
    }

    /**
     * Every call must be answered by loadData, with the items or null on failure, or the refresh
     * and load indicators stay open.
     */
    abstract fun getData(page: Int)


    /**
     * 得到itemViewType
     */
    protected open fun getDefItemViewType(position: Int): Int {
        // Default: every item uses view type 0 and therefore the single item layout.
        return 0
    }

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH? {
        return null
    }

    protected open fun onItemViewHolderCreated(viewHolder: VH, viewType: Int) {}

    @LayoutRes
    final override fun getLayoutId(): Int {
        return 0
    }
}
