/*
 * Lets the user reorder, remove and add photos in a four-column grid, then hands the edited list
 * back to the caller. obtain starts the activity for a result with a "list" extra. onCreate adopts
 * that list as mlist, which the adapter, the touch helper and the returned result all share.
 * Adding opens the picker with mlist and replaces its contents with the picker's result.
 * Confirming puts mlist into the result under "list" and finishes.
 */
package com.obrilia.android.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.interfaces.MyItemClickListener;
import com.dalvoza.base.main.BaseActivity;
import com.dalvoza.base.utils.ToastTool;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obrilia.android.R;
import com.obrilia.android.main.recycleviews.MyItemHelper;
import com.obrilia.android.main.utils.MediaUtils;
import com.obrilia.android.my.adapter.PicAdjustAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 调整照片
 */
public class PictureAdjustActivity extends BaseActivity {
    private RecyclerView swipe_target;
    private TextView tv_right;
    /**
     * Replaced in onCreate by the caller's list, so the caller must supply the "list" extra.
     */
    private ArrayList<LocalMedia> mlist = new ArrayList<>();
    /**
     * Built on the first initAdapter call. Later calls only notify it of changes.
     */
    private PicAdjustAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_adjust;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar("调整照片", true);
        initViewEvent();

        // Must run before initAdapter, because the adapter is built around this exact list object.
        mlist = getIntent().getParcelableArrayListExtra("list");
        initAdapter();
    }

    private void initViewEvent() {
        tv_right = findViewById(R.id.tv_right);
        tv_right.setText("确定");
        tv_right.setOnClickListener(clickListener);
        findViewById(R.id.tv_add).setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_add:
                    // 99 photos is the cap. At exactly 99 the picker is not opened, and 99 is also
                    // passed to it as a limit.
                    if (mlist.size() == 99) {
                        ToastTool.showErrorToast(context, "图片已满");
                    } else {
                        // mlist and CHOOSE_REQUEST go to the picker, and the selection comes back
                        // through onActivityResult.
                        MediaUtils.getPhotoList(context, 99, 3, false, 0, 0, mlist, PictureConfig.CHOOSE_REQUEST);
                    }
                    break;
                case R.id.tv_right:
                    updateALbum();
                    break;
            }
        }
    };


    private void updateALbum() {
        Intent intent = new Intent();
        // Uses the same "list" key as obtain, so the caller reads the result the way it sent the
        // input.
        intent.putParcelableArrayListExtra("list", mlist);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> photoList = PictureSelector.obtainMultipleResult(data);
                // The list is emptied and refilled in place rather than reassigned, so the adapter
                // still holds the same list when notified.
                mlist.clear();
                mlist.addAll(photoList);
                initAdapter();
            }
        }
    }

    private void initAdapter() {
        // The first call sets up the grid, the touch helper and the click listener once. Later
        // calls only refresh.
        if (adapter == null) {
            swipe_target = findViewById(R.id.swipe_target);

            adapter = new PicAdjustAdapter(mlist);
            // Touch gestures on the grid go through MyItemHelper, which is given the adapter.
            MyItemHelper myItemHelper = new MyItemHelper(adapter);
            //使用ItemTouchHelper和Callback
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(myItemHelper);
            itemTouchHelper.attachToRecyclerView(swipe_target);//绑定RecyclerView

            adapter.setMyItemclick(itemClickListener);

            swipe_target.setLayoutManager(new GridLayoutManager(context, 4));
            swipe_target.setAdapter(adapter);

        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private MyItemClickListener itemClickListener = new MyItemClickListener() {
        @Override
        public void onItemClick(int position, View v) {
            switch (v.getId()) {
                case R.id.iv_close:
                    // At least three photos must remain. With 4 photos one removal is allowed,
                    // leaving 3, and the next tap only shows the toast.
                    if (mlist.size()>3){
                        mlist.remove(position);
                        initAdapter();
                    }else {
                        ToastTool.showErrorToast("照片不能少于3张");
                    }

                    break;
            }
        }
    };

    /**
     * The caller chooses requestCode and gets the edited list back under "list" when the result is
     * RESULT_OK.
     */
    public static void obtain(Activity activity, ArrayList<LocalMedia> list, int requestCode) {
        Intent intent = new Intent(activity, PictureAdjustActivity.class);
        intent.putParcelableArrayListExtra("list", list);
        activity.startActivityForResult(intent, requestCode);
    }
}
