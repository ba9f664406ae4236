/*
 * Shows a bar whose icon, title and right-hand section change with the chosen type, and whose
 * count label is filled in separately by setNum. Assigning type switches the views; setNum only
 * changes the count text.
 */
package com.obrilia.android.my.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.obrilia.android.R
import com.obrilia.android.databinding.LayoutPublishBarBinding

class PublishBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val viewBinding = LayoutPublishBarBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        // The layout is inflated with attachToRoot false, so it has to be added here by hand.
        addView(viewBinding.root)
    }

    fun setNum(num: Int) {
        viewBinding.tvNum.text = "共" + num + "张"
    }

    /**
     * The default ALBUM value does not run the setter, so the layout's own defaults show until
     * type is assigned.
     */
    var type: Type = Type.ALBUM
        set(value) {
            field = value
            initType(value)
        }

    private fun initType(type: Type) {
        when(type) {
            Type.ALBUM -> {
                viewBinding.ivPic.visibility = View.VISIBLE
                viewBinding.llytRight.visibility = View.VISIBLE
                viewBinding.ivPic.setImageResource(R.mipmap.publish_bar_album)
                viewBinding.tvBarTitle.text = "已选照片"
            }
            Type.VIDEO -> {
                viewBinding.ivPic.visibility = View.VISIBLE
                // Only ALBUM keeps the right-hand section visible.
                viewBinding.llytRight.visibility = View.GONE
                viewBinding.ivPic.setImageResource(R.mipmap.publish_bar_video)
                viewBinding.tvBarTitle.text = "已选视频"
            }
            Type.CROWD -> {
                // CROWD hides the icon, so it sets no image resource.
                viewBinding.ivPic.visibility = View.GONE
                viewBinding.llytRight.visibility = View.GONE
                viewBinding.tvBarTitle.text = "上传众筹配图或视频介绍"
            }
        }
    }



    enum class Type{
        ALBUM,
        VIDEO,
        CROWD
    }
}
