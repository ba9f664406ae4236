/*
 * Base fragment for a paged video list: subclasses supply the adapter and the list fetch, and this
 * class ties GSYVideoManager playback to the fragment lifecycle. Playback pauses in onPause. It
 * resumes in onResume only for the adapter's current item, and only if that item is a video with
 * is_look equal to 1. All videos are released when the view is destroyed.
 */
package com.obrilia.android.main.fragment

import android.os.Handler
import androidx.viewbinding.ViewBinding
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.obrilia.android.home.adapter.HomeAdapter
import com.obrilia.android.main.bean.BaseWorkBean
import com.obrilia.android.main.utils.NorPayUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager

abstract class VideoListBaseFragment<T : ViewBinding> : BaseFragmentByViewBinding<T>() {

    val mlist = arrayListOf<BaseWorkBean>()
    var isStopScroll = true
    /**
     * Built lazily, so initAdapter runs once, on first use of adapter.
     */
    val adapter: HomeAdapter by lazy { initAdapter() }
    val handler = Handler()
    var page = 1
    var totalPage = 1

    val norPayUtils=NorPayUtils()


    /**回调*/
    fun reloadUrl(url: String, position: Int) {
        // position must be a valid index into mlist or this throws; the URL is stored before the
        // adapter is told.
        mlist[position].video_url = url
        adapter.buy(position)
    }

    fun refresh() {
        // Fetches only while page has not passed totalPage; e.g. page 3 with totalPage 2 skips the
        // call.
        if (page <= totalPage) {
            getVideoList()
        }
    }

    /**初始化Adapter*/
    abstract fun initAdapter(): HomeAdapter

    /**获得视频列表*/
    abstract fun getVideoList()

    override fun onResume() {
        super.onResume()
        if (isVisible) {
            replayVideo()
        }
    }

    /**视频播放恢复*/
    fun replayVideo() {
        // A negative adaPosition means no current item, so nothing resumes.
        if (mlist.size > 0 && adapter.adaPosition >= 0) {
            val bean = mlist[adapter.adaPosition]
            if (bean.opus_type == "video") {
                if (bean.is_look == 1) {
                    GSYVideoManager.onResume()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        GSYVideoManager.releaseAllVideos()
    }
}
