/*
 * Shows one work as either an image or a looping video. It fetches the work's details using the
 * type and key id from the arguments. When the response arrives, a raise_album work shows its
 * first photo, and a raise_video work hides the image and starts the GSY player. Any other type
 * shows an error toast and closes the activity. clickStop records whether the user stopped
 * playback, so that onResume does not restart it. The player is paused in onPause and released in
 * onDestroyView.
 */
package com.obrilia.android.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.main.BaseFragment;
import com.dalvoza.base.utils.DeviceUtils;
import com.dalvoza.base.utils.ToastTool;
import com.obrilia.android.R;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.bean.BaseWorkBean;
import com.obrilia.android.main.views.MyNorPlayer;
import com.obrilia.android.model.bean.WorkDetailBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.HashMap;
import java.util.Map;

public class ViewImageFragment extends BaseFragment {

    private ImageView iv_pic;
    private MyNorPlayer player;
    /**
     * Set by the player's stop callback and cleared by its resume callback. onResume reads it.
     */
    private boolean clickStop = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewEvent();
        initData();
    }

    private void initData(){

        // Assumes the arguments were set, as obtain does, and hold "type" and "key_id". A null
        // Bundle would throw here.
        Bundle bundle = getArguments();
        String opus_type = bundle.getString("type");
        String key_id = bundle.getString("key_id");
        getWorkDetail(opus_type,key_id);
    }
    
    private void initViewEvent(){
        iv_pic = view.findViewById(R.id.iv_pic);
        player = view.findViewById(R.id.player);
        view.findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    protected void click(View v) {
        if(v.getId() == R.id.iv_back){
            context.finish();
        }
    }

    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int requestID, BaseBean baseBean) {
            switch (requestID){
                case R.string.getWorkDetail:
                    BaseWorkBean bean = ((WorkDetailBean)baseBean).getData();
                    // The choice is made on the opus type in the response, not on the one passed
                    // in the arguments. The album branch expects at least one photo.
                    if(bean.getOpus_type().equals("raise_album")){
                        player.setVisibility(View.GONE);
                        Glide.with(context).load(bean.getPhoto().get(0)).into(iv_pic);
                    }else if(bean.getOpus_type().equals("raise_video")){
                        iv_pic.setVisibility(View.GONE);
                        player.setVisibility(View.VISIBLE);
                        initVideo(bean.getVideo_url(),player);
                    }else {
                        ToastTool.showErrorToast("类型错误");
                        ViewImageFragment.this.context.finish();
                    }
                    break;
            }
        }

        // Errors are ignored, so the screen stays on its initial layout.
        @Override
        public void error(int requestID, Throwable error) {

        }
    };

    /**
     * Sets up the player with no caching, looping, auto rotation, locked landscape fullscreen and
     * one fixed header map sent with the request. The callbacks keep clickStop up to date, show a
     * network toast on a play error only when offline, start playback once prepared, show the
     * speed label only in fullscreen and unmute when entering fullscreen.
     */
    private void initVideo(String url, MyNorPlayer videoPlayer) {

        Map<String,String> map = new HashMap<>();
        map.put("ee","33");

        final GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setIsTouchWiget(false)
                .setUrl(url)
                .setVideoTitle("")
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag("TAG")
                .setMapHeadData(map)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setLooping(true)
                .setPlayPosition(0)
                .setReleaseWhenLossAudio(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onClickStop(String url, Object... objects) {
                        super.onClickStop(url, objects);
                        clickStop = true;
                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {
                        super.onClickResume(url, objects);
                        clickStop = false;
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        if(!DeviceUtils.isNetworkAvailable(context)){
                            ToastTool.showErrorToast("请检查网络是否正常");
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        videoPlayer.startAfterPrepared();
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        videoPlayer.getTv_speed().setVisibility(View.GONE);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        videoPlayer.getTv_speed().setVisibility(View.VISIBLE);
                        GSYVideoManager.instance().setNeedMute(false);
                    }
                }).build(videoPlayer);
        // The back and fullscreen buttons are hidden on the inline player. The fragment's own
        // iv_back handles closing.
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        videoPlayer.setBottomMargin();
        videoPlayer.setSpeedClickListener(this);
        videoPlayer.startPlayLogic();
    }

    @Override
    public void onPause() {
        super.onPause();
        player.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!clickStop){
            player.onVideoResume();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (player != null) {
            player.release();
        }
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * The result comes back to response under the getWorkDetail request id.
     */
    private void getWorkDetail(String opus_type,String key_id){
        Map<String,String> map = new HashMap<>();
        map.put("opus_type",opus_type);
        map.put("key_id",key_id);
        request.request(R.string.getWorkDetail,retrofit.create(Net.class).getWorkDetail(map),response);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_view_image_video;
    }

    /**
     * The caller's Bundle must contain "type" and "key_id", which initData reads.
     */
    public static Fragment obtain(Bundle bundle){
        Fragment fragment = new ViewImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
