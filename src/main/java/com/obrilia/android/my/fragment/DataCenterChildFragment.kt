/*
 * Shows a three-column grid of title and value pairs fetched for one layout_type, which reaches
 * the fragment through its arguments. obtain() stores the type in a Bundle, and onActivityCreated
 * reads it back and calls getData(). When the get_info request succeeds, the shared response
 * object fills the adapter and attaches the grid layout, the spacing decoration and the adapter to
 * swipeTarget. Decoration sets the spacing of each cell by its column.
 */
package com.obrilia.android.my.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.dalvoza.base.utils.DeviceUtils
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentDataCenterChildBinding
import com.obrilia.android.main.app.Net
import com.obrilia.android.my.bean.DataCenterBean

class DataCenterChildFragment : BaseFragmentByViewBinding<FragmentDataCenterChildBinding>() {
    companion object {
        /**
         * Stores the type under the key that onActivityCreated reads back.
         */
        fun obtain(layout_type: String): Fragment {
            val fragment = DataCenterChildFragment()
            val bundle = Bundle()
            bundle.putString("layout_type", layout_type)
            fragment.arguments = bundle
            return fragment
        }
    }

    var layout_type: String = "yesterday"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Falls back to yesterday when the argument is absent, which matches the field's initial
        // value.
        layout_type = requireArguments().getString("layout_type", "yesterday")
        getData()
    }

    fun getData() {
        val hashMap = HashMap<String, String>()
        hashMap["layout_type"] = layout_type
        request.request(
            R.string.get_info,
            retrofit.create(Net::class.java).getDataCenterInfo(hashMap), response
        )
    }

    /**
     * Dispatches on the request id: only get_info is handled, and errors are ignored.
     */
    var response: RetrofitResponse = object : RetrofitResponse {
        override fun success(id: Int, bean: BaseBean?) {
            when (id) {
                R.string.get_info -> {
                    val dataCenterBean = bean as DataCenterBean
                    // The layout manager, data, decoration and adapter are set on each successful
                    // response. The grid's 3 columns match the count of 3 passed to Decoration.
                    viewBinding.swipeTarget.layoutManager = GridLayoutManager(context, 3)
                    adapter.setList(dataCenterBean.data.list)
                    // Spacing is 20 dp, converted to pixels for the device.
                    viewBinding.swipeTarget.addItemDecoration(Decoration(3, DeviceUtils.dip2px(context, 20f)))
                    viewBinding.swipeTarget.adapter = adapter
                }
            }
        }

        override fun error(id: Int, throwable: Throwable?) {

        }
    }
    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDataCenterChildBinding =
        FragmentDataCenterChildBinding.inflate(inflater, container, false)

    private val adapter = object :
        BaseQuickAdapter<DataCenterBean.DataBean.ListBean, BaseViewHolder>(R.layout.listitem_data_center_child) {
        override fun convert(holder: BaseViewHolder, item: DataCenterBean.DataBean.ListBean) {
            holder.setText(R.id.tv_value, item.value)
            holder.setText(R.id.tv_title, item.title)
        }

    }

    /**
     * Gives every cell a top gap of space and horizontal gaps by column. The first column gets the
     * full gap on the left and half on the right, the last column the reverse, and middle columns
     * half on both sides. For example, with count 3 and space 60 px: positions 0 and 3 get left 60
     * and right 30, position 1 gets 30 and 30, and position 2 gets left 30 and right 60.
     */
    private class Decoration(val count: Int, val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            // With count 1 every position falls in the first branch, since position % 1 is always
            // 0.
            when (childAdapterPosition % count) {
                0 -> {
                    outRect.left = space
                    outRect.right = space / 2
                }
                count - 1 -> {
                    outRect.right = space
                    outRect.left = space / 2
                }
                else -> {
                    outRect.right = space / 2
                    outRect.left = space / 2
                }
            }
            outRect.top = space
        }
    }
}
