/*
 * Shows a paged list of recommended users for the user id passed in the arguments. `getList`
 * fetches the current page and appends the rows into `mlist`. That same list object backs the
 * adapter, so a notify is enough to show the new rows. Pull-to-refresh empties `mlist` and
 * restarts from page 1, while load-more simply calls `getList` again with the current `page`.
 * Every request, whether it succeeds or fails, ends the refresh/load animation.
 */
package com.obrilia.android.model.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvoza.base.interfaces.NRetrofitResponse
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentModelMoreCustomBinding
import com.obrilia.android.main.app.Net
import com.obrilia.android.model.adapter.ModelMoreCustomAdapter
import com.obrilia.android.model.bean.ModelIndexCustomBean

/**
 * 更多定制
 */
class ModelMoreCustomFragment : BaseFragmentByViewBinding<FragmentModelMoreCustomBinding>() {
    /**
     * Empty until `onActivityCreated` reads the "click_user_id" argument, which defaults to ""
     * when that key is absent.
     */
    private var user_id = ""

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentModelMoreCustomBinding {
        return FragmentModelMoreCustomBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewEvent()
        // This must run before `getList`, because the request map reads `user_id`.
        user_id = requireArguments().getString("click_user_id", "")
        getList()
    }

    private fun initViewEvent() {
        initTitle("推荐", true)
        viewBinding.title.ivBack.setOnClickListener {
            context.finish()
        }
        viewBinding.smartRefreshLayout.setOnRefreshListener {
            // When offline, the refresh only stops its animation; the existing rows and `page` are
            // kept.
            if (isNetAvailable()) {
                // The list is cleared and notified before reloading, so old rows vanish at once
                // instead of mixing with page 1.
                mlist.clear()
                adapter.notifyDataSetChanged()
                page = 1
                getList()
            } else finishRefreshLoad(viewBinding.smartRefreshLayout)
        }
        viewBinding.smartRefreshLayout.setOnLoadMoreListener {
            getList()
        }
    }

    private fun getList() {
        val map = mapOf("click_user_id" to user_id, "page" to page.toString())
        request.request(R.string.get_info, retrofit.create(Net::class.java).getModelIndexCustom(map), object : NRetrofitResponse<ModelIndexCustomBean> {
            override fun success(id: Int, t: ModelIndexCustomBean) {
                finishRefreshLoad(viewBinding.smartRefreshLayout)
                // With pageCount 3, successful loads move page from 1 to 2, then to 3, then to 4.
                // Once page is 4 the check fails, so page stops advancing.
                if (page <= t.data.pageCount) page++
                mlist.addAll(t.data.list)
                adapter.notifyDataSetChanged()
            }

            override fun error(id: Int, throwable: Throwable?) {
                finishRefreshLoad(viewBinding.smartRefreshLayout)
            }
        })
    }

    /**
     * Built on first access, in the refresh listener or the success callback. Both come after
     * `user_id` is set, so the adapter gets the argument value as its recommand.
     */
    private val adapter: ModelMoreCustomAdapter by lazy {
        initAdapter()
    }
    private var page = 1
    private val mlist = ArrayList<ModelIndexCustomBean.DataBean.ListBean>()
    private fun initAdapter(): ModelMoreCustomAdapter {
        // `mlist` is passed in, so the rows that `getList` appends to it are the rows the adapter
        // draws.
        val adapter = ModelMoreCustomAdapter(mlist, user_id)
        viewBinding.swipeTarget.setLayoutManager(LinearLayoutManager(context))
        viewBinding.swipeTarget.setAdapter(adapter)
        return adapter
    }

    companion object {
        /**
         * The bundle should carry "click_user_id". Arguments are always set here, so
         * `requireArguments` finds them.
         */
        fun obtain(bundle: Bundle): Fragment {
            val fragment = ModelMoreCustomFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
