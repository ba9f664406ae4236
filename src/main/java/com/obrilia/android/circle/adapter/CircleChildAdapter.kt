/*
 * Binds a mixed feed for a RecyclerView, picking each row's layout from the item's itemType: 0 is
 * a banner carousel, 1 is a circle card, and 2 and 3 are static rows that get no data bound. For a
 * banner row, convert builds an AdBannerAdapter over the banner list, so each page is an image
 * loaded with Glide, and a tap passes the clicked banner's fields to NoticeUtils.appIntent. For a
 * card row, it copies the ListBean's fields into the layout's views.
 */
package com.obrilia.android.circle.adapter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrilia.android.R
import com.obrilia.android.circle.bean.CircleChildBean
import com.obrilia.android.home.bean.BannerBean
import com.obrilia.android.home.utils.SpanUtils
import com.obrilia.android.home.views.BannerViewHolder
import com.obrilia.android.main.app.MyApplication
import com.obrilia.android.main.utils.NoticeUtils
import com.obrilia.android.main.views.ClickAuthAvatarView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator

class CircleChildAdapter(val list: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {

    /**
     * These keys are the same numbers convert switches on, so a new row kind needs an entry in
     * both places.
     */
    init {
        addItemType(0, R.layout.listitem_circle_banner)
        addItemType(1, R.layout.listitem_circle_child)
        addItemType(2, R.layout.listitem_circle_recommand_text)
        addItemType(3, R.layout.listitem_empty)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            0 -> {
                // A type-0 item must be a BannerBean; any other class carrying that type fails
                // this cast with a ClassCastException.
                val bannerBean = item as BannerBean
                val banner = helper.getView<Banner<CircleChildBean.DataBean.BannerBean, AdBannerAdapter>>(
                    R.id.banner
                )
                // A fresh indicator, adapter and click listener are set on every bind, so a
                // recycled banner row shows the banner list of the item it is now bound to.
                banner.setIndicator(CircleIndicator(context))
                banner.setAdapter(AdBannerAdapter(bannerBean.banner))
                banner.setOnBannerListener { data, position: Int ->
                    NoticeUtils.appIntent(
                        context, data.type,
                        data.url, data.key_id, data.title
                    )
                }
            }
            1 -> {
                val listBean = item as CircleChildBean.DataBean.ListBean
                val avatarView = helper.getView<ClickAuthAvatarView>(R.id.iv_avatar)
                avatarView.setInfo(
                    listBean.is_authentic,
                    listBean.user_id, listBean.u_pic, true
                )
                helper.setText(R.id.tv_nickname, listBean.nick_name)
                helper.setText(R.id.tv_introduce, listBean.remark)
                helper.setText(R.id.tv_video_num, listBean.video_num)
                helper.setText(R.id.tv_album_num, listBean.album_num)
                helper.setText(R.id.tv_ctime, listBean.ctime)
                helper.setText(
                    R.id.tv_people_num,
                    SpanUtils.checkText(context, listBean.sub_num)
                )
                // TextUtils.isEmpty is true for both null and an empty string, so a missing end
                // time is shown as blank text.
                helper.setText(
                    R.id.tv_end_time, if (TextUtils.isEmpty(listBean.end_time)) {
                        ""
                    } else {
                        listBean.end_time
                    }
                )
            }
            else -> {

            }
        }
    }

    private class AdBannerAdapter(datas: MutableList<out CircleChildBean.DataBean.BannerBean>) :
        BannerAdapter<CircleChildBean.DataBean.BannerBean, BannerViewHolder>(datas) {

        /**
         * Each banner page is a bare ImageView that fills the banner and is center-cropped; the
         * holder wraps it so onBindView can reach it as holder.imageView.
         */
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val imageView = ImageView(parent.context)
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            return BannerViewHolder(imageView)
        }

        override fun onBindView(
            holder: BannerViewHolder,
            data: CircleChildBean.DataBean.BannerBean,
            position: Int,
            size: Int
        ) {
            // The banner's img value is loaded into that page's ImageView using the application
            // context.
            Glide.with(MyApplication.getContext()).load(data.img)
                .into(holder.imageView)
        }
    }
}
