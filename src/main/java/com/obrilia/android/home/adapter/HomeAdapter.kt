/*
 * Renders a mixed feed of BaseWorkBean items in one of two layouts chosen by itemType: a video row
 * played through a GSY player, or an album row shown as an image banner. Both layouts share a
 * header with author, flags, like and collect state, plus an optional ad label. A reward panel,
 * llyt_reward, covers content that is not yet viewable, and is_look and pay_index decide when it
 * appears. buy marks an item viewable and rebinds it through refreshItem using the stored
 * adaPosition.
 */
package com.obrilia.android.home.adapter

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvoza.base.utils.DeviceUtils
import com.dalvoza.base.utils.ToastTool
import com.obrilia.android.R
import com.obrilia.android.circle.utils.EasyBannerChangeListener
import com.obrilia.android.home.utils.SpanUtils
import com.obrilia.android.home.views.BannerIndicator
import com.obrilia.android.home.views.BannerViewHolder
import com.obrilia.android.main.app.MyApplication
import com.obrilia.android.main.bean.BaseWorkBean
import com.obrilia.android.main.views.MyNorPlayer
import com.obrilia.android.model.activity.ViewAlbumActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import java.util.HashMap

class HomeAdapter(val list: MutableList<BaseWorkBean>) :
    BaseMultiItemQuickAdapter<BaseWorkBean, BaseViewHolder>(list) {

    companion object {
        /**
         * These must equal the itemType values carried by the beans; init maps 1001 to
         * listitem_home and 1002 to listitem_home_album_work.
         */
        val TYPE_VIDEO = 1001
        val TYPE_ALBUM = 1002
    }

    init {
        addItemType(TYPE_VIDEO, R.layout.listitem_home)
        addItemType(TYPE_ALBUM, R.layout.listitem_home_album_work)
    }

    /**
     * Public and mutable, so refreshItem rebinds whatever position was last stored here, either by
     * buy or by a caller.
     */
    var adaPosition: Int = 0

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds the adapter. It is used only to delay the first item's autoplay.
     */
    private var handler = Handler()

    override fun convert(holder: BaseViewHolder, item: BaseWorkBean) {
        Glide.with(context).load(item.u_pic).into(holder.getView(R.id.iv_avatar))
        holder.setText(R.id.tv_nickname, item.nick_name)
        // is_authentic 2 selects icon_grapher; every other value selects icon_model.
        holder.setImageResource(
            R.id.iv_auth,
            if (item.is_authentic == 2) R.mipmap.icon_grapher else R.mipmap.icon_model
        )
        holder.setText(R.id.tv_ctime, item.ctime)
        holder.setText(R.id.tv_introduce, item.title)

        holder.setVisible(R.id.iv_crowd, item.is_crowd == 1)
        // is_focus 0 shows list_follow and any other value shows list_followed. The like and
        // collect icons below test for 1 instead.
        holder.setImageResource(
            R.id.iv_follow,
            if (item.is_focus == 0) R.mipmap.list_follow else R.mipmap.list_followed
        )
        holder.setImageResource(
            R.id.iv_like,
            if (item.is_like == 1) R.mipmap.list_liked else R.mipmap.list_like
        )
        holder.setImageResource(
            R.id.iv_collect,
            if (item.is_collect == 1) R.mipmap.list_collected else R.mipmap.list_collect
        )
        holder.setText(R.id.tv_collect, if (item.is_collect == 1) "已收藏" else "收藏")
        holder.setText(R.id.tv_like_num, item.like_num.toString())

        // 广告显示
        if (item.advert.status == 0) {
            // Status 0 hides the ad label and keeps the plain title set above; any other status
            // shows the label.
            holder.setGone(R.id.tv_ad_detail, true)
        } else {
            holder.setGone(R.id.tv_ad_detail, false)
            val adPlaceholder = "{{ad}}"
            // The token is appended to the title and passed, with the ad icon, to
            // SpanUtils.getImgSpan, and the result replaces the plain title. For example, the
            // title "Sea" becomes "Sea{{ad}}" before the call.
            val str = item.title + adPlaceholder
            holder.setText(
                R.id.tv_introduce,
                SpanUtils.getImgSpan(context, str, adPlaceholder, R.mipmap.icon_home_ad)
            )
        }

        if (item.itemType == TYPE_VIDEO) {
            //普通视频播放
            val standardGSYVideoPlayer = holder.getView<MyNorPlayer>(R.id.player)
            // layoutPosition serves as both the index into list and the player's play position, so
            // it must match the bean's index in list.
            initVideo(item.video_url, standardGSYVideoPlayer, holder.layoutPosition)
            if (item.photo.size > 0) {
                Glide.with(context).load(item.photo[0]).into(holder.getView(R.id.iv_thumb))
            }

            standardGSYVideoPlayer.fullscreenButton.setOnClickListener {
                standardGSYVideoPlayer.startWindowFullscreen(context, false, true)
            }

            // The thumbnail stays visible, together with the reward panel, only while is_look is
            // not 1.
            holder.setGone(R.id.iv_thumb, if (item.is_look == 1) true else false)

            if (item.is_look == 1) {
                showOrHideRewardView(holder, false)
            } else {
                showOrHideRewardView(holder, true, item.tip_desc)
            }
        } else if (item.itemType == TYPE_ALBUM) {
            //专辑播放
            val banner = holder.getView<Banner<String, BannerAdapter<String, BannerViewHolder>>>(
                R.id.banner
            )

            // The banner starts on page 0, so at bind time the panel is shown only when pay_index
            // is 1.
            if (item.is_look == 0 && item.pay_index.toInt() == 1) {
                showOrHideRewardView(holder, true, item.tip_desc)
            } else {
                showOrHideRewardView(holder, false)
            }
            banner.isAutoLoop(false)
            banner.setIndicator(BannerIndicator(context))
            banner.addOnPageChangeListener(object : EasyBannerChangeListener() {
                override fun onPageSelected(position: Int) {
                    // pay_index counts from 1, while banner positions count from 0. With pay_index
                    // 3, the panel shows on position 2 and hides on every other page, and it never
                    // shows once is_look is no longer 0.
                    if (item.is_look == 0 && position == item.pay_index.toInt() - 1) {
                        showOrHideRewardView(holder, true, item.tip_desc)
                    } else {
                        showOrHideRewardView(holder, false)
                    }
                }
            })
            banner.setAdapter(AdBannerAdapter(item.photo), false)
            // Tapping an image opens ViewAlbumActivity with the work's key_id and the tapped
            // index.
            banner.setOnBannerListener { data, position ->
                ViewAlbumActivity.obtain(context, item.key_id, position)
            }
        }
    }

    /**
     * 是否需要显示打赏布局
     */
    fun showOrHideRewardView(holder: BaseViewHolder, need: Boolean, tip_desc: String = "") {
        // Showing the panel also fills tv_price from tip_desc via SpanUtils.checkText; hiding it
        // leaves tv_price untouched.
        if (need) {
            holder.setGone(R.id.llyt_reward, false)
            holder.setText(
                R.id.tv_price,
                SpanUtils.checkText(context, tip_desc)
            )
        } else
            holder.setGone(R.id.llyt_reward, true)
    }

    /**
     * 加载视频
     */
    private fun initVideo(
        video_url: String,
        standardGSYVideoPlayer: MyNorPlayer,
        position: Int
    ) {
        val data = list[position]  //一个video对象
        val header = HashMap<String, String>()
        header["ee"] = "33"
        val gsyVideoOption = GSYVideoOptionBuilder()
        gsyVideoOption
            .setIsTouchWiget(false)
            .setUrl(video_url)
            .setVideoTitle("")
            .setCacheWithPlay(false)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setPlayTag("bbbbb")
            .setMapHeadData(header)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setLooping(true)
            .setAutoFullWithSize(true)
            .setPlayPosition(position)
            .setReleaseWhenLossAudio(false)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPlayError(url: String, vararg objects: Any?) {
                    super.onPlayError(url, *objects)
                    // The toast appears only when the device has no network; other play errors get
                    // only the superclass handling.
                    if (!DeviceUtils.isNetworkAvailable(context)) {
                        ToastTool.showErrorToast("请检查网络是否正常")
                    }
                }

                override fun onPrepared(url: String, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    standardGSYVideoPlayer.startAfterPrepared()
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    // tv_speed is visible only in full screen: it is hidden on quit here and shown
                    // on enter below, where sound is also unmuted.
                    standardGSYVideoPlayer.tv_speed.visibility = View.GONE
                }

                override fun onEnterFullscreen(url: String, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    standardGSYVideoPlayer.tv_speed.visibility = View.VISIBLE
                    GSYVideoManager.instance().setNeedMute(false)
                }


            }).build(standardGSYVideoPlayer)
        standardGSYVideoPlayer.backButton.visibility = View.GONE
        standardGSYVideoPlayer.setSpeedClickListener { }
        // Applies the adapter-wide speed to each newly bound player; in this class only resetSpeed
        // changes that value.
        standardGSYVideoPlayer.changeSpeed(speed)
        //第一条且可观看时自动播放
        if (position == 0 && data.is_look == 1) {
            // Autoplay applies only to a viewable item at position 0. On Wi-Fi it starts after
            // 1000 ms through handler; otherwise the player shows its network tip.
            if (DeviceUtils.isWifi(context)) {
                handler.postDelayed({ standardGSYVideoPlayer.startPlayLogic() }, 1000)
            } else { //非WIFI状态下显示友好提示
                standardGSYVideoPlayer.showNetTip()
            }
        }
    }

    private var speed = 1f
    fun resetSpeed() {
        speed = 1f
    }

    fun buy(position: Int) {
        val data = list[position]
        // Changes the shared bean in place, so the rebind from refreshItem takes the is_look 1
        // branches and hides the thumbnail and the reward panel.
        data.is_look = 1
        this@HomeAdapter.adaPosition = position
        refreshItem()
    }

    fun refreshItem() {
        // Rebinds only adaPosition; with the default 0 and no prior buy, this refreshes the first
        // item.
        notifyItemChanged(adaPosition)
    }

    /**
     * Each banner page is a plain ImageView that fills the page with center crop, and each data
     * string is handed to Glide.load.
     */
    private class AdBannerAdapter(datas: MutableList<String>) : BannerAdapter<String, BannerViewHolder>(datas) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val imageView = ImageView(parent.context)
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            return BannerViewHolder(imageView)
        }

        override fun onBindView(holder: BannerViewHolder, data: String, position: Int, size: Int) {
            // Uses the application context, so these loads follow the application's lifecycle
            // rather than the hosting screen's.
            Glide.with(MyApplication.getContext())
                .load(data)
                .into(holder.imageView)
        }

    }

}
