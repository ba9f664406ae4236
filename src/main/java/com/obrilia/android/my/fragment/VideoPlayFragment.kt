/*
 * Plays one video, taken from the "url" argument, in a GSY player that loops and starts as soon as
 * it is prepared. onActivityCreated first reads and adjusts the URL, then builds the player
 * options with it. clickStop is set and cleared by the player's stop and resume callbacks.
 * onResume uses it so it does not restart a video the user stopped. When the view is destroyed,
 * this player and all GSY videos are released.
 */
package com.obrilia.android.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentVideoPlayBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class VideoPlayFragment :BaseFragmentByViewBinding<FragmentVideoPlayBinding>() {


    companion object{
        fun obtain(bundle: Bundle):Fragment{
            val fragment = VideoPlayFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    private var url :String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initViewEvent must run first, because it sets url, which initVideo passes to the
        // builder.
        initViewEvent()
        initVideo()
    }

    private fun initVideo() {

        GSYVideoOptionBuilder()
            .setIsTouchWiget(false)
            .setUrl(url)
            .setVideoTitle("")
            .setIsTouchWiget(false)//是否可以滑动界面改变进度，声音等
            .setPlayTag("bbbbb")
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setCacheWithPlay(false)
            .setRotateViewAuto(true)
            .setLockLand(true)//一全屏就锁屏横屏
            .setLooping(true)//循环播放
            .setPlayPosition(0)
            .setReleaseWhenLossAudio(false)//在失去音频焦点的时候不销毁
            .setVideoAllCallBack(object : GSYSampleCallBack(){
                override fun onClickStop(url: String?,vararg objects: Any?) {
                    super.onClickStop(url, *objects)
                    clickStop = true
                }

                override fun onClickResume(url: String?, vararg objects: Any?) {
                    super.onClickResume(url, *objects)
                    clickStop = false
                }

                override fun onPlayError(url: String?,vararg objects: Any?) {
                    super.onPlayError(url, *objects)
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    // Starts playback as soon as preparation finishes, without waiting for a tap.
                    viewBinding.player.startAfterPrepared()
                }
            }).build(viewBinding.player)
        // The player's own fullscreen and back buttons are hidden, and the fragment's ivBack
        // closes the screen instead.
        viewBinding.player.fullscreenButton?.visibility =View.GONE
        viewBinding.player.backButton?.visibility =View.GONE
    }

    private fun initViewEvent() {
        url = arguments!!.getString("url","")
        if(url.contains("storage")){
            url = "file://$url"
        }
        viewBinding.ivBack.setOnClickListener(this)
    }

    override fun click(v: View?) {
        when(v?.id){
            R.id.iv_back ->{
                context.finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewBinding.player.onVideoPause()
    }

    /**
     * Set to true after the user stops playback and back to false when they resume it. onPause
     * always pauses, but onResume only resumes when this is false.
     */
    private var clickStop = false
    override fun onResume() {
        super.onResume()
        if(!clickStop){
            viewBinding.player.onVideoResume()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding.player.release()
        // Also releases any other GSY videos, not just this fragment's player.
        GSYVideoManager.releaseAllVideos()
    }


    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVideoPlayBinding {

        return FragmentVideoPlayBinding.inflate(inflater,container,false)
    }

}
