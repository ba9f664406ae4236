/*
 * Gives grid items a top gap plus side gaps by column: the first column gets full space left and
 * half right, the last column the reverse, and middle columns half on both sides.
 */
package com.obrilia.android.main.recycleviews;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.utils.DeviceUtils;
import com.obrilia.android.main.app.MyApplication;

public class GridItemDecoration extends RecyclerView.ItemDecoration {


    private int space;
    private int count;

    public GridItemDecoration(int space) {
        // Converts the dp argument to pixels once, using the application context.
        this.space = DeviceUtils.dip2px(MyApplication.getContext(), space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);


        // Span count is read from a GridLayoutManager once and then cached.
        if (count == 0 && parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            count = manager.getSpanCount();
        }
        int childPos = parent.getChildAdapterPosition(view);
        //上
        outRect.top = space;
        //左
        if (childPos % count == 0) {
            outRect.left = space;
            outRect.right = space / 2;
            //右
        } else if (childPos % count == count - 1) {
            outRect.right = space;
            outRect.left = space / 2;
        } else {
            outRect.right = space / 2;
            outRect.left = space / 2;
        }

    }
}
