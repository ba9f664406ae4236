/*
 * Shows a paged list of users that switches between a recommend list and keyword search results,
 * and both kinds of result are appended into the same mlist. Tapping the search view swaps the
 * header for a search bar and raises the keyboard. Submitting from the keyboard clears the list
 * and starts search() at page 1, while cancelling restores the header and auto-refreshes the
 * recommend list. Pull-to-refresh resets to page 1 of the recommend list, and load-more calls
 * search() or getList() according to isSearchList. Both requests end the refresh or load-more
 * state on success and on error, then advance page and append the returned users.
 */
package com.obrilia.android.my.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.dalvoza.base.retrofit.NorResponse
import com.dalvoza.base.utils.ToastTool
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentCustomRecommandBinding
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.bean.BaseUserBean
import com.obrilia.android.main.recycleviews.VerticalSpaceDecoration
import com.obrilia.android.my.adapter.CustomRecommandAdapter
import com.obrilia.android.my.bean.MyRecommandListBean

class CustomRecommandFragment : BaseFragmentByViewBinding<FragmentCustomRecommandBinding>() {
    /**
     * Set by changeHeader to record whether the search bar is showing.
     */
    private var isSearchMod = false
    /**
     * Next page to request; it is reset to 1 before a new search or a refresh and advanced after
     * each successful response.
     */
    private var page = 1
    /**
     * Picks which request load-more continues: true after a keyboard search, false after a
     * pull-to-refresh.
     */
    private var isSearchList = false
    /**
     * Backing list given to the adapter; each change here is followed by notifyDataSetChanged.
     */
    private val mlist = ArrayList<BaseUserBean>()

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCustomRecommandBinding =
        FragmentCustomRecommandBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewEvent()
        getList()
    }

    private fun initViewEvent() {
        initTitle("自定义推荐", true)
        viewBinding.viewSearch.setOnClickListener {
            changeHeader(true)
        }
        viewBinding.tvCancel.setOnClickListener {
            changeHeader(false)
        }
        viewBinding.editContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {//搜索按钮
                if (viewBinding.editContent.text.isNullOrEmpty()) {
                    ToastTool.showErrorToast("请输入搜索内容")
                    // Rejecting empty input here leaves page, mode and list untouched.
                    return@setOnEditorActionListener false
                }
                // Cleared before the first search page so search results are not appended after
                // the recommend list.
                if (mlist.size > 0) {
                    mlist.clear()
                    adapter.notifyDataSetChanged()
                }
                page = 1
                isSearchList = true
                search()
                hideKeyMap()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
        // Refresh always goes back to the recommend list, even when search results were showing.
        viewBinding.smartRefreshLayout.setOnRefreshListener {
            mlist.clear()
            adapter.notifyDataSetChanged()
            page = 1
            isSearchList = false
            getList()
        }
        // Load more continues whichever list is shown, search results or the recommend list.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener {
            if (isSearchList) search() else getList()
        }
        viewBinding.title.ivBack.setOnClickListener { context.finish() }
    }

    private fun changeHeader(isSearchMod: Boolean) {
        this.isSearchMod = isSearchMod
        if (isSearchMod) {
            viewBinding.llytHead.visibility = View.GONE
            viewBinding.clytSearch.visibility = View.VISIBLE
            // Showing the keyboard and focusing the field run 200 ms after the search bar is made
            // visible, posted on viewHead.
            viewBinding.viewHead.postDelayed({
                val manager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.showSoftInput(viewBinding.editContent, 0)
                manager.toggleSoftInput(
                    0,
                    InputMethodManager.HIDE_NOT_ALWAYS
                );//切换输入法的显示状态
                viewBinding.editContent.requestFocus()
            }, 200)
        } else {
            viewBinding.llytHead.visibility = View.VISIBLE
            viewBinding.clytSearch.visibility = View.GONE
            hideKeyMap()
            // autoRefresh runs the refresh listener above, so cancelling a search reloads the
            // recommend list from page 1.
            viewBinding.smartRefreshLayout.autoRefresh()
        }
    }

    /**
     * Created on first use, and initAdapter also attaches the decoration, layout manager and
     * adapter to swipeTarget, so this wiring happens only once.
     */
    private val adapter: CustomRecommandAdapter by lazy { initAdapter() }

    private fun initAdapter(): CustomRecommandAdapter {
        val customRecommandAdapter = CustomRecommandAdapter(mlist)
        viewBinding.swipeTarget.addItemDecoration(VerticalSpaceDecoration(6, false))
        viewBinding.swipeTarget.layoutManager = LinearLayoutManager(context)
        viewBinding.swipeTarget.adapter = customRecommandAdapter
        return customRecommandAdapter
    }

    private fun hideKeyMap() {
        val manager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(
            viewBinding.editContent.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    /**
     * Reads editContent again on every call, so a load-more after the text was edited sends the
     * new keyword with the next page number.
     */
    private fun search() {
        request.request(
            R.string.search_new,
            retrofit.create(Net::class.java).searchCustomModel(
                mapOf(
                    "page" to page.toString(),
                    "keyword" to viewBinding.editContent.text.toString()
                )
            ),
            object : RetrofitResponse {
                override fun success(id: Int, t: BaseBean) {
                    val myRecommandListBean = t as MyRecommandListBean
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                    // page advances only while it is at or below pageCount; with pageCount 3,
                    // loading page 3 sets page to 4, and a later load-more requests page 4 and
                    // leaves page at 4.
                    if (page <= myRecommandListBean.data.pageCount) {
                        page++
                    }
                    // Each returned page is appended to the end of mlist, so load-more extends the
                    // list rather than replacing it.
                    mlist.addAll(myRecommandListBean.data.list)
                    adapter.notifyDataSetChanged()
                }
                override fun error(id: Int, throwable: Throwable?) {
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                }
            }
        )

    }

    private fun getList() {
        request.request(
            R.string.get_info,
            retrofit.create(Net::class.java).getMyRecommandList(mapOf("page" to page.toString())),
            object : NorResponse<MyRecommandListBean>() {
                override fun success(id: Int, bean: MyRecommandListBean?) {
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                    // A null bean skips the list update, but the refresh or load-more state was
                    // already finished just above.
                    bean?.let {
                        if (page <= it.data.pageCount) {
                            page++
                        }
                        mlist.addAll(it.data.list)
                        adapter.notifyDataSetChanged()
                    }
                }
                override fun error(id: Int, throwable: Throwable?) {
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                }
            }
        )
    }
}
