/*
 * Runs a full-screen, page-by-page vertical feed of video and album works, loaded in pages from
 * the server. `obtain` packs the four request parameters into arguments. `onActivityCreated` reads
 * them, wires listeners and fetches the first page, in that order. The scroll listener snaps to
 * one item at a time and records its index in `adapter.adaPosition`. A delayed runnable then
 * starts playback for that item. The buy event, the coin-payment callback and the row buttons all
 * act on the item at `adaPosition`; `clickResponse` and `getAlbumDetail` write server results back
 * into `mlist` and the visible row.
 */
package com.obrilia.android.model.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.android.lib_livedatabus.LiveDataBus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.retrofit.NorResponse
import com.dalvoza.base.utils.DeviceUtils
import com.dalvoza.base.utils.ToastTool
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentVideoListBinding
import com.obrilia.android.home.adapter.HomeAdapter
import com.obrilia.android.home.bean.HomeChildBean
import com.obrilia.android.home.bean.HomeWorkRefreshEvent
import com.obrilia.android.home.utils.ListClickUtils
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.app.SelectFragmentContact
import com.obrilia.android.main.bean.BaseWorkBean
import com.obrilia.android.main.bean.WorkClickBean
import com.obrilia.android.main.fragment.VideoListBaseFragment
import com.obrilia.android.main.recycleviews.ScrollCalculatorHelper
import com.obrilia.android.main.ui.SelectFragmentActivity
import com.obrilia.android.main.utils.NoticeUtils
import com.obrilia.android.main.views.MyNorPlayer
import com.obrilia.android.model.activity.ModelActivity
import com.obrilia.android.model.activity.ViewAlbumActivity
import com.obrilia.android.model.bean.WorkDetailBean
import com.shuyu.gsyvideoplayer.GSYVideoManager

class VideoListFragmentKt : VideoListBaseFragment<FragmentVideoListBinding>() {

    /**
     * `key_id`, `from`, `opus_type` and `layout_type` start empty and are filled by `initData`.
     * `getVideoList` sends them with every page request, so they must be set before the first
     * request.
     */
    var key_id = ""
    var from = ""
    private var opus_type = ""
    var layout_type = ""

    companion object {
        /**
         * Stores all four values as non-null strings under the keys `initData` reads back. The
         * defaults in `initData` therefore apply only to a fragment created without this method.
         */
        fun obtain(
                key_id: String,
                layout_type: String,
                from: String,
                opus_type: String
        ): Fragment {
            val fragment = VideoListFragmentKt()
            val bundle = Bundle()
            bundle.putString("key_id", key_id)
            bundle.putString("layout_type", layout_type)
            bundle.putString("from", from)
            bundle.putString("opus_type", opus_type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVideoListBinding {
        return FragmentVideoListBinding.inflate(inflater, container, false)
    }

    /**
     * `initData` has to run before `getVideoList`, because the request parameters are read from
     * the fields it fills.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewEvent()
        initData()
        getVideoList()
    }

    private fun initData() {
        requireArguments().run {
            opus_type = getString("opus_type", "video")
            from = getString("from", "home_page")
            key_id = getString("key_id", "")
            layout_type = getString("layout_type", "video")
        }
        // The home tab's feed (no work to start from) has the user search above it.
        val search = viewBinding.root.findViewById<View>(R.id.iv_search)
        if (key_id.isEmpty()) search.visibility = View.VISIBLE
        search.setOnClickListener { SelectFragmentActivity.obtain(context, SelectFragmentContact.HOME_SEARCH) }

        // Observes for the fragment's lifecycle and acts only on the item now in view. An "album"
        // event whose key matches that item reloads its photos. A "sub" event whose key equals
        // that item's `user_id` reloads its video URL or album, depending on its `opus_type`.
        LiveDataBus.get().with("work_buy", HomeWorkRefreshEvent::class.java).observe(this) {
            if (mlist.size > 0) {
                // `adaPosition` is the index the scroll listener saved when the list last settled
                // on a single item.
                val bean = mlist[adapter.adaPosition] as BaseWorkBean
                if (it.type == "album") {
                    if (bean.key_id == it.key_id)
                        getAlbumDetail(it.key_id)
                } else if (it.type == "sub") {
                    if (bean.user_id == it.key_id) {
                        if (bean.opus_type == "video") {
                            ListClickUtils.getVideoDetail(bean.key_id, adapter.adaPosition, this::reloadUrl)
                        } else if (bean.opus_type == "album") {
                            getAlbumDetail(bean.key_id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the page held in `page`, tags each returned item with an adapter view type, then
     * appends the items to `mlist`. No error handler is overridden.
     */
    override fun getVideoList() {
        request.request(R.string.getVideoLists,
                retrofit.create(Net::class.java).getVideoListNew(mapOf(
                        "from" to from,
                        "key_id" to key_id,
                        "layout_type" to layout_type,
                        "opus_type" to opus_type,
                        "page" to page.toString()
                )), object : NorResponse<HomeChildBean>() {
            override fun success(id: Int, bean: HomeChildBean) {
                bean.run {
                    // `page` advances only while it is at most `pageCount`. With pageCount 3, a
                    // successful load of page 1 moves `page` to 2, and a load of page 4 leaves it
                    // at 4.
                    totalPage = data.pageCount
                    if (page <= data.pageCount)
                        page++
                    data.list.forEach { child_bean ->
                        if (child_bean.opus_type == "album")
                            child_bean.view_type = HomeAdapter.TYPE_ALBUM
                        else child_bean.view_type = HomeAdapter.TYPE_VIDEO
                    }
                    // Items are appended, not swapped in, so later pages extend the feed and the
                    // whole list is redrawn.
                    mlist.addAll(data.list)
                    adapter.notifyDataSetChanged()
                }
            }

        })
    }

    /**
     * Posted 500 ms after scrolling stops; it acts only on an item past the first. A video starts
     * only if scrolling is still stopped and the item's `is_look` is 1. Otherwise all playback is
     * paused through `GSYVideoManager`.
     */
    private val runnable: Runnable = Runnable {
        if (mlist.size > 0) {
            if (adapter.adaPosition > 0) {
                val bean = mlist[adapter.adaPosition] as BaseWorkBean
                if (isStopScroll && bean.is_look == 1) {
                    if (bean.opus_type == "video") {
                        // The row is looked up by position and cast without a null check, so it
                        // relies on the settled item being laid out on screen.
                        val playerView: MyNorPlayer = (viewBinding.swipeTarget.findViewHolderForAdapterPosition(adapter.adaPosition) as BaseViewHolder).getView(R.id.player)
                        playerView.tv_speed.visibility = View.GONE
                        playerView.fullscreenButton.visibility = View.VISIBLE
                        // Playback speed goes back to 1.0 and the speed label is hidden before
                        // playing, so each item starts at normal speed.
                        adapter.resetSpeed()
                        playerView.changeSpeed(1.0f)
                        if (!playerView.isInPlayingState) {
                            playerView.startPlayLogic()  //开始播放
                        }
                    }
                } else {
                    GSYVideoManager.onPause()
                }
                // On the last item of a list with more than one entry, a toast is shown.
                if (adapter.adaPosition == mlist.size - 1 && mlist.size > 1) {
                    ToastTool.showRightToast("没有更多了")
                }
            }
        }
    }

    /**
     * After a successful coin payment (`payByCoin`), the current item's video detail is fetched
     * again and its URL reloaded through `reloadUrl`. Payment errors are ignored.
     */
    private fun initViewEvent() {

        norPayUtils.setOutResponse(object : RetrofitResponse {
            override fun success(id: Int, bean: BaseBean?) {
                if (id == R.string.payByCoin) {
                    ListClickUtils.getVideoDetail((mlist[adapter.adaPosition] as BaseWorkBean).key_id, adapter.adaPosition, this@VideoListFragmentKt::reloadUrl)
                }
            }

            override fun error(id: Int, throwable: Throwable?) {

            }

        })
    }

    /**
     * Registers which row views report clicks, routes each click by view id, and sets up snapping,
     * play-zone tracking and the scroll listener before attaching the adapter.
     */
    override fun initAdapter(): HomeAdapter {
        val homeAdapter = HomeAdapter(mlist)
        homeAdapter.addChildClickViewIds(R.id.iv_follow, R.id.iv_like, R.id.iv_collect, R.id.iv_menu, R.id.tv_ad_detail, R.id.tv_buy, R.id.tv_sub, R.id.iv_avatar)
        homeAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mlist[position] as BaseWorkBean
            when (view.id) {
                R.id.iv_avatar -> {
                    ModelActivity.obtain(context, bean.user_id)
                }
                R.id.iv_follow -> {
                    ListClickUtils.follow(bean.user_id, position, this@VideoListFragmentKt::clickResponse)
                }
                R.id.iv_like -> {
                    ListClickUtils.doLike(bean.key_id, bean.opus_type, position, this@VideoListFragmentKt::clickResponse)
                }
                R.id.iv_collect -> {
                    ListClickUtils.collect(bean.key_id, bean.opus_type, position, this@VideoListFragmentKt::clickResponse)
                }
                R.id.iv_menu -> {
                    ListClickUtils.checkMenu((context as Activity), bean.user_id, bean.key_id, bean.opus_type, bean.pay_notice, position, this@VideoListFragmentKt::clickResponse)
                }
                R.id.tv_ad_detail -> {
                    NoticeUtils.appIntent(context, bean.advert.type, bean.advert.url, bean.advert.key_id)
                }
                // Albums open the album viewer directly. Videos go through the coin check, whose
                // success comes back through the callback set in `initViewEvent`.
                R.id.tv_buy -> {
                    if (bean.opus_type == "album") {
                        ViewAlbumActivity.obtain(context, bean.key_id)
                    } else if (bean.opus_type == "video") {
                        norPayUtils.checkUCoin(bean.key_id, bean.opus_type)
                    }
                }
                R.id.tv_sub -> {
                    ModelActivity.obtain(context, bean.user_id, 1)
                }
            }
        }

        viewBinding.swipeTarget.layoutManager = LinearLayoutManager(context)
        // Makes each fling settle on exactly one item, which the single-visible-item check in
        // `onScrolled` relies on.
        val pageSnapHelper = PagerSnapHelper()//使item 整屏显示
        pageSnapHelper.attachToRecyclerView(viewBinding.swipeTarget)
        val displayMetrics = DisplayMetrics()
        // Gets the screen height, used to centre the play zone.
        context.windowManager.defaultDisplay.getMetrics(displayMetrics)//显示器尺寸信息
        //这里使用自定义的ScrollCalculatorHelper类
        val scrollCalculatorHelper = ScrollCalculatorHelper(R.id.swipe_target, displayMetrics.heightPixels / 2 - DeviceUtils.dip2px(context, 180f), displayMetrics.heightPixels / 2 + DeviceUtils.dip2px(context, 180f))
        viewBinding.swipeTarget.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var firstVisibleItem = 0
            var lastVisibleItem = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Playback is started 500 ms after scrolling stops, and any new scroll cancels
                // the pending start.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // `isStopScroll` is read by the runnable, so a scroll that starts during the
                    // 500 ms delay also blocks playback.
                    isStopScroll = true
                    handler.postDelayed(runnable, 500)
                    // Settling on the last loaded item triggers `refresh`.
                    if (homeAdapter.adaPosition == homeAdapter.list.size - 1)
                        refresh()
                } else {
                    isStopScroll = false
                    handler.removeCallbacks(runnable)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The first and last visible positions are recomputed on every scroll step and
                // passed to the play-zone helper.
                firstVisibleItem = (viewBinding.swipeTarget.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                lastVisibleItem = (viewBinding.swipeTarget.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, 1)
                // When only one item is visible, the snap has finished. Playback pauses, that
                // position becomes `adaPosition`, and the list is aligned to it.
                if (firstVisibleItem == lastVisibleItem) {
                    GSYVideoManager.onPause()
                    homeAdapter.adaPosition = firstVisibleItem
                    viewBinding.swipeTarget.scrollToPosition(firstVisibleItem)
                }

            }
        })

        // The adapter is attached only after the listeners and layout manager are in place.
        viewBinding.swipeTarget.setAdapter(homeAdapter)
        return homeAdapter
    }

    /**
     * Applies a follow, like or collect result at `position`: shows a toast, stores the new
     * `status` (and like count) on the bean, and updates the icons. A negative position is
     * ignored.
     */
    fun clickResponse(bean: WorkClickBean.DataBean, position: Int) {
        if (position >= 0) {
            // findViewHolderForAdapterPosition returns null for a row that has scrolled off, in
            // which case only the data is updated.
            val holder = viewBinding.swipeTarget.findViewHolderForAdapterPosition(position) as? BaseViewHolder
            when (bean.click_type) {
                "focus" -> {
                    ToastTool.showRightToast(if (bean.status == 1) "关注成功" else "取消关注成功")
                    (mlist[position] as BaseWorkBean).is_focus = bean.status
                    // For follow, status 0 selects the unfollowed icon and any other value the
                    // followed one. Like and collect instead test for status 1.
                    holder?.setImageResource(R.id.iv_follow, if (bean.status == 0) R.mipmap.list_follow else R.mipmap.list_followed)
                }
                "likes" -> {
                    ToastTool.showRightToast(if (bean.status == 1) "点赞成功" else "取消点赞成功")
                    (mlist[position] as BaseWorkBean).is_like = bean.status
                    (mlist[position] as BaseWorkBean).like_num = bean.num
                    holder?.setImageResource(R.id.iv_like, if (bean.status == 1) R.mipmap.list_liked else R.mipmap.list_like)
                    // The like count is both stored on the bean and written into the visible row.
                    holder?.setText(R.id.tv_like_num, bean.num.toString())
                }
                "collect" -> {
                    ToastTool.showRightToast(if (bean.status == 1) "收藏成功" else "取消收藏成功")
                    (mlist[position] as BaseWorkBean).is_collect = bean.status
                    holder?.setImageResource(R.id.iv_collect, if (bean.status == 1) R.mipmap.list_collected else R.mipmap.list_collect)
                }
            }
        }
    }

    /**
     * Fetches album details and refreshes that album's preview photos. An empty `key_id` means the
     * item at `adaPosition`.
     */
    private fun getAlbumDetail(key_id: String) {
        val album_id = if (TextUtils.isEmpty(key_id)) (mlist[adapter.adaPosition] as BaseWorkBean).key_id else key_id
        request.request(R.string.getWorkDetail,
                retrofit.create(Net::class.java).getWorkDetail(mapOf(
                        "opus_type" to "album",
                        "key_id" to album_id
                )), object : NorResponse<WorkDetailBean>() {
            override fun success(id: Int, bean: WorkDetailBean) {
                // The result is written into the item whose key was requested, wherever it is in
                // the list when the response arrives.
                val index = mlist.indexOfFirst { (it as? BaseWorkBean)?.key_id == album_id }
                // The matching item may have left the list before the response arrives; in that
                // case nothing is changed.
                if (index < 0) return
                val albumBean = mlist[index] as BaseWorkBean
                // Setting `is_look` to 1 marks the item as viewable; the playback runnable checks
                // this flag.
                albumBean.is_look = 1
                albumBean.photo.clear()
                bean.run {
                    // At most the first six photos are kept. With 10 photos, indexes 0 to 5 are
                    // copied; with 4, all four are copied. Inside the loop, `index` is the photo
                    // index, not the list index.
                    if (data.photo.size >= 6) {
                        data.photo.forEachIndexed { index, s ->
                            if (index <= 5) {
                                albumBean.photo.add(s)
                            }
                        }
                    } else {
                        data.photo.forEach {
                            albumBean.photo.add(it)
                        }
                    }
                    // Only the updated row is rebound, using the list index found above.
                    adapter.notifyItemChanged(index)
                }
            }
        })
    }
}
