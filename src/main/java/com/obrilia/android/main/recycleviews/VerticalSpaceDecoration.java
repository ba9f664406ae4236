/*
 * Adds a bottom gap under every item of a vertical list and, when needTop is set, a separate top
 * gap above the first item only.
 */
package com.obrilia.android.main.recycleviews;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * recycleview 竖直方向间距
 */
public class VerticalSpaceDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private boolean needTop;//是否需要顶部间距
    private int top_space;//顶部间距


    public VerticalSpaceDecoration(int space) {
        this(space, true);
    }

    public VerticalSpaceDecoration(int space, boolean needTop) {
        // Top gap defaults to the item gap.
        this(space, needTop, space);
    }

    public VerticalSpaceDecoration(int space, int top_space) {
        // Top gap enabled, with its own size.
        this(space, true, top_space);
    }

    public VerticalSpaceDecoration(int space, boolean needTop, int top_space) {
        this.space = space;
        this.needTop = needTop;
        this.top_space = top_space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //竖直方向的间距
        if (parent.getChildAdapterPosition(view) == 0 && needTop) {
            outRect.top = top_space;
        }
        outRect.bottom = space;

    }


}
