/*
 * Binds album entries into grid cells and supplies the grid's spacing. Each cell loads its picture
 * through Glide at a reduced size. The count label appears on position 8 when there are at least
 * nine items, and always on the last item. The price lock overlay and the crowd marker can appear
 * only on the last item.
 */
package com.obrilia.android.home.adapter

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrilia.android.R
import com.obrilia.android.home.bean.ListAlbumBean

class WorkAlbumAdapter(list: MutableList<ListAlbumBean>) :
    BaseQuickAdapter<ListAlbumBean, BaseViewHolder>(R.layout.listitem_work_album, list) {
    /**
     * Each position test uses getItemPosition(item) against itemCount. Views are recycled, so
     * every branch sets the visibility explicitly.
     */
    override fun convert(holder: BaseViewHolder, item: ListAlbumBean) {
        val options = RequestOptions()
        // Decodes at 120 by 120 pixels in RGB_565, which uses two bytes per pixel and has no
        // alpha.
        options.override(120)
        options.format(DecodeFormat.PREFER_RGB_565)

        // Turn the literal escape text "\u003d" in the URL back into '='
        item.url = item.url.replace("\\u003d","=")
        Glide.with(context).load(item.url).apply(options).into(holder.getView<ImageView>(R.id.iv_pic))
        // With 12 items the label shows at positions 8 and 11. With 5 items it shows only at
        // position 4.
        if (itemCount >= 9 && getItemPosition(item) == 8) {
            holder.getView<TextView>(R.id.tv_work_num).visibility = View.VISIBLE
        } else if (getItemPosition(item) == itemCount - 1){
            holder.getView<TextView>(R.id.tv_work_num).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_work_num).visibility = View.GONE
        }
        // TextUtils.isEmpty is true for both null and "".
        if (!TextUtils.isEmpty(item.price) && getItemPosition(item) == itemCount - 1) {
            holder.getView<View>(R.id.gp_lock).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_lock_price).text = item.price
        } else {
            holder.getView<View>(R.id.gp_lock).visibility = View.GONE
        }
        // The text is set even when the label is hidden.
        holder.setText(R.id.tv_work_num, item.pic_num)
        holder.getView<View>(R.id.iv_crowd_work).visibility =
            if (item.isCrowd == 1 && getItemPosition(item) == itemCount - 1) View.VISIBLE else View.GONE
    }


    /**
     * With space 10, each side gets 5, so neighbouring cells are 10 apart and the outer edges get
     * 5. Every cell also gets 10 on top.
     */
    class WorkAlbumDecoration(private val space:Int): RecyclerView.ItemDecoration() {
        private var count = 0
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // The span count is read once, from the first call that has a GridLayoutManager, and
            // then kept.
            if (count == 0 && parent.layoutManager is GridLayoutManager) {
                count = (parent.layoutManager as GridLayoutManager).spanCount
            }
            outRect.right = space / 2
            outRect.left = space / 2
            outRect.top = space

        }
    }
}
