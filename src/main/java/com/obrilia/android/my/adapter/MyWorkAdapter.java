/*
 * Lists the user's own works and routes taps on them. The target depends on opus type and, for the
 * action button, on crowd status. initUtils() must be called before clicks arrive, because the
 * dialog helper and the video-list intent helper are created there. When the upload button is
 * tapped, the row index is remembered so that refreshWork() can update that one row once
 * publishing returns.
 */
package com.obrilia.android.my.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.main.BaseListAdapter;
import com.dalvoza.base.utils.DeviceUtils;
import com.obrilia.android.R;
import com.obrilia.android.home.utils.WorkAdapterUtils;
import com.obrilia.android.home.utils.WorkViewUtils;
import com.obrilia.android.home.views.WorkHolder;
import com.obrilia.android.main.app.MyApplication;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.bean.BaseWorkBean;
import com.obrilia.android.main.ui.SelectFragmentActivity;
import com.obrilia.android.main.utils.ClickSpanUtils;
import com.obrilia.android.main.utils.VideoListIntentUtils;
import com.obrilia.android.model.activity.ViewAlbumActivity;
import com.obrilia.android.my.activity.PublishActivity;

import java.util.List;

/**
 * 我的作品适配器
 */
public class MyWorkAdapter extends BaseListAdapter<BaseWorkBean> {


    public MyWorkAdapter(List<BaseWorkBean> mlist) {
        super(mlist);
    }

    private WorkAdapterUtils adapterUtils;
    private VideoListIntentUtils intentUtils;
    /**
     * -1 means no upload is pending; refreshWork() resets it to -1 after use.
     */
    private int uploadPosition = -1;

    /**
     * Creates the helpers click() relies on; layoutType is passed on to the video list screen.
     */
    public void initUtils(AppCompatActivity activity, String layoutType) {
        adapterUtils = new WorkAdapterUtils(activity, this);
        intentUtils = new VideoListIntentUtils(layoutType);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WorkHolder) {
            WorkHolder workHolder = (WorkHolder) holder;
            BaseWorkBean baseWorkBean = mlist.get(position);
            // click() reads the row index from the clicked view's tag, so the views wired up here
            // must carry their position as a tag.
            WorkViewUtils.INSTANCE.initWorkHolder(context, workHolder, baseWorkBean, position, this,
                    true, false);
        }
    }

    private ClickSpanUtils spanUtils = new ClickSpanUtils();
    private int screenWidth = DeviceUtils.getWindowWidth(MyApplication.getContext());

    @Override
    protected void click(View v) {

        int p = (int) v.getTag();
        BaseWorkBean baseWorkBean = mlist.get(p);

        switch (v.getId()) {
            // Video and "raise_opus" go to the video list, "album" to the album viewer, and
            // "raise_album"/"raise_video" to the crowd-work screen. Any other type does nothing.
            case R.id.clyt_work:
                //视频作品被单击
                if (baseWorkBean.getOpus_type().equals("video")
                        ||
                        baseWorkBean.getOpus_type().equals("raise_opus")) {

                    // "my_opus" tells the video list which source it was opened from, along with
                    // this work's key and type.
                    intentUtils.obtain(context, baseWorkBean.getKey_id(), true, baseWorkBean.getOpus_type(), "my_opus");

                }
                //图集作品被单击
                else if (baseWorkBean.getOpus_type().equals("album")) {
                    ViewAlbumActivity.obtain(context, baseWorkBean.getKey_id());
                } else if(baseWorkBean.getOpus_type().equals("raise_album")||
                        baseWorkBean.getOpus_type().equals("raise_video")){

                    Bundle bundle=new Bundle();
                    bundle.putString("type",baseWorkBean.getOpus_type());
                    bundle.putString("key_id",baseWorkBean.getKey_id());

                    SelectFragmentActivity.obtain(context,bundle, SelectFragmentContact.INSTANCE.getVIEW_CROWD_WORK());
                }
                break;

            case R.id.iv_menu://菜单被点击
                // Only this branch checks for the helper. The card and button branches use their
                // helpers directly and so rely on initUtils() having run.
                if(adapterUtils!=null)
                    adapterUtils.showMyWorkDialog(p);
                break;

            case R.id.iv_btn://按钮被点击

                //悬赏结束
                if (baseWorkBean.getCrowd_status() == 1) {
                    // Status 1 shows the reward dialog; status 2 starts an upload; any other
                    // status ignores the tap.
                    adapterUtils.showRewardDialog(p, true);
                }
                //上传作品
                else if (baseWorkBean.getCrowd_status() == 2) {

                    //记录上传位置
                    uploadPosition = p;

                    //发布悬赏图集
                    if (baseWorkBean.getCrowd_opus_type().equals("album")) {
                        // Only "album" and "video" crowd types open the publish screen. With any
                        // other type, the position is still recorded but no screen opens.
                        PublishActivity.obtain(context, baseWorkBean.getKey_id(), PublishActivity.PubType.CROWD_OPUS_ALBUM);
                    }
                    //发布悬赏视频
                    else if (baseWorkBean.getCrowd_opus_type().equals("video")) {
                        PublishActivity.obtain(context, baseWorkBean.getKey_id(), PublishActivity.PubType.CROWD_OPUS);
                    }
                }
                break;
            case R.id.tv_crowd_detail:
                //查看悬赏明细
                Bundle bundle=new Bundle();
                bundle.putString("key_id",baseWorkBean.getKey_id());
                bundle.putString("type",baseWorkBean.getOpus_type());

                SelectFragmentActivity.obtain(context,bundle,SelectFragmentContact.INSTANCE.getCROWD_SUPPORT_DETAIL());
                break;
        }
    }

    /**
     * 刷新上传位置
     */
    public void refreshWork() {
        // Example: tapping upload on row 4 stores 4, and the next call refreshes row 4 once. Any
        // later call finds -1 and does nothing until another upload tap.
        if (uploadPosition >= 0) {
            adapterUtils.refreshWork(uploadPosition);
        }

        uploadPosition = -1;


    }


    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new WorkHolder(LayoutInflater.from(context).inflate(R.layout.listitem_work, parent, false));
    }

}
