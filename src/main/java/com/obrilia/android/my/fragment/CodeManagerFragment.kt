/*
 * Shows a paged list of codes under a tip header, and lets the user create a new code and copy
 * codes through StringUtil.copyShare. On start, and on each pull-to-refresh or load-more,
 * getCodeIndex requests the current page, appends its items to the list and may advance page. A
 * refresh first empties the list and resets page to 1, so the header, added only to an empty list,
 * stays first. Creating a code starts a refresh and opens a dialog for copying the new code. The
 * adapter picks each row's layout from the item's itemType: 0 for the header, 1 for a code.
 */
package com.obrilia.android.my.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.dalvoza.base.retrofit.NorResponse
import com.dalvoza.base.utils.DeviceUtils
import com.dalvoza.base.utils.StringUtil
import com.dalvoza.base.view.CustomDialog
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentCodeManagerBinding
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.recycleviews.VerticalSpaceDecoration
import com.obrilia.android.main.utils.ActivityUtil
import com.obrilia.android.my.bean.CodeManageBean
import com.obrilia.android.my.bean.CreateCodeBean
import com.scwang.smartrefresh.layout.api.RefreshLayout

class CodeManagerFragment : BaseFragmentByViewBinding<FragmentCodeManagerBinding>() {
    /**
     * Next page to request. A successful load bumps it while it is at most pageCount, so with
     * pageCount 2 it goes 1, 2, 3 and then stays at 3.
     */
    private var page = 1
    /**
     * The fragment edits these rows and then calls notifyDataSetChanged; the long-click handler
     * also indexes into it.
     */
    private val list = ArrayList<MultiItemEntity>()
    /**
     * Built on first use, which also sets up the RecyclerView; in this code that happens on a
     * refresh or a successful load.
     */
    private val adapter: CodeAdapter by lazy {
        initAdapter()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners are set before the first load of page 1.
        initViewEvent()
        getCodeIndex()
    }

    private fun initViewEvent() {
        initTitle("兑换码管理", "", "生成", true)
        viewBinding.layoutTitle.tvRight.setTextColor(
            ActivityUtil.getColorById(
                this,
                resources,
                R.color.theme_color
            )
        )
        // Clearing before resetting page leaves the list empty, so the next success adds the tip
        // header again.
        viewBinding.smartRefreshLayout.setOnRefreshListener {
            list.clear()
            adapter.notifyDataSetChanged()
            page = 1
            getCodeIndex()
        }
        // Asks for the page already advanced by the last successful load.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener {
            getCodeIndex()
        }
        viewBinding.layoutTitle.tvRight.setOnClickListener {
            createCode()
        }
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            context.finish()
        }
    }

    private fun initAdapter(): CodeAdapter {
        val adapter = CodeAdapter(list)
        viewBinding.swipeTarget.layoutManager = LinearLayoutManager(context)
        viewBinding.swipeTarget.addItemDecoration(VerticalSpaceDecoration(3, false))
        viewBinding.swipeTarget.adapter = adapter
        // Returns false, so the long press is not reported as consumed.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            // The header tip row has no code to copy
            (list[position] as? CodeListBean)?.let {
                StringUtil.copyShare(context, it.ticket_sn)
            }
            false
        }
        return adapter
    }

    private fun getCodeIndex() {
        request.request(
            R.string.get_info,
            retrofit.create(Net::class.java)
                .getCodeManageIndex(mapOf(Pair("page", page.toString()))),
            object : NorResponse<CodeManageBean>() {
                override fun success(id: Int, bean: CodeManageBean) {
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                    // The check uses the page just requested: page 2 of 2 moves to 3, while page 3
                    // of 2 stays 3.
                    if (page <= bean.data.pageCount) page++
                    // The first page starts with the tip header
                    if (list.size == 0) list.add(TopTipBean(bean.data.ticket_remark))
                    list.addAll(bean.data.list)
                    adapter.notifyDataSetChanged()
                }

                // Only stops the refresh or load animation; page and list stay as they were, so
                // the next attempt asks for the same page.
                override fun error(id: Int, throwable: Throwable?) {
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                }
            })
    }

    private fun createCode() {
        request.request(
            R.string.createOrder,
            retrofit.create(Net::class.java).createCode(emptyMap()),
            object : NorResponse<CreateCodeBean>() {
                // autoRefresh goes through the refresh listener, which clears the list and reloads
                // from page 1 so the new code appears.
                override fun success(id: Int, bean: CreateCodeBean) {
                    viewBinding.smartRefreshLayout.autoRefresh()
                    showDialog(bean)
                }
            })
    }

    private fun showDialog(bean: CreateCodeBean) {
        // Close only dismisses; confirm copies this bean's code and then dismisses.
        val dialog = CustomDialog.Builder(context)
            .setContentView(R.layout.dialog_new_nor)
            .setDialogGravity(Gravity.CENTER)
            .setDialogWidth(DeviceUtils.getDialogWidth(context, 100))
            .setDialogListener { view, holder, dialog ->
                when (view.id) {
                    R.id.iv_close -> dialog.dismiss()
                    R.id.tv_confirm -> {
                        StringUtil.copyShare(context, bean.data.ticket_sn)
                        dialog.dismiss()
                    }
                }

            }.create()

        val firstContent = dialog.findViewById<TextView>(R.id.tv_first_content)
        val secondContent = dialog.findViewById<TextView>(R.id.tv_second_content)
        // Assumes the second text view sits inside a ConstraintLayout; its margin is changed in
        // place before the dialog is shown.
        val params = secondContent.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = DeviceUtils.dip2px(context, 25f)

        firstContent.text = "兑换码"
        secondContent.text = bean.data.ticket_sn
        firstContent.textSize = 15f
        secondContent.textSize = 18f
        dialog.setTextViewText(R.id.tv_confirm, "复制")
        dialog.show()
    }

    /**
     * View type 0 uses the tip layout and type 1 the code row layout, matching the itemType values
     * of TopTipBean and CodeListBean.
     */
    private class CodeAdapter(mlist: MutableList<MultiItemEntity>) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(mlist) {
        init {
            addItemType(0, R.layout.listitem_code_tip)
            addItemType(1, R.layout.listitem_code)
        }

        override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
            when (item.itemType) {
                0 -> {
                    // The casts rely on each type number belonging to one bean class.
                    item as TopTipBean
                    holder.setText(R.id.tv_tip, item.content)
                }
                1 -> {
                    item as CodeListBean
                    holder.setText(R.id.tv_code, item.ticket_sn)
                    holder.setText(R.id.tv_ctime, item.ctime)
                    holder.setText(R.id.tv_nickname, item.nick_name)
                }
            }
        }
    }

    class TopTipBean(val content: String) : MultiItemEntity {
        override val itemType: Int
            get() = 0
    }

    /**
     * One code row from a page's list; the adapter shows ticket_sn, ctime and nick_name, but not
     * status.
     */
    data class CodeListBean(
        val status: Int,
        val ticket_sn: String,
        val nick_name: String,
        val ctime: String
    ) : MultiItemEntity {
        override val itemType: Int
            get() = 1

    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCodeManagerBinding {
        // Passes false so the view is not attached to container here.
        return FragmentCodeManagerBinding.inflate(inflater, container, false)
    }
}
