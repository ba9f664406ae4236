/*
 * Spaces items in a horizontal list: every item gets a right gap and the first also a left gap, so
 * outer edges match inner gaps.
 */
package com.obrilia.android.main.recycleviews;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * recycleview横向间距
 */
public class HorizontalSpaceDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public HorizontalSpaceDecoration(int space) {
        // Used as pixels with no dp conversion.
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //第一个条目额外设置左边间距
        if (parent.getChildAdapterPosition(view) == 0)
        {
            outRect.left = space;
        }
        outRect.right = space;
    }
}
