/*
 * Extends MagicIndicator's SimplePagerTitleView so that the text size follows selection. The
 * constructor sets 10 dp side padding and the normal size. The navigator's onSelected and
 * onDeselected calls then switch between selSize and NORMAL_SIZE after the superclass has applied
 * its colours.
 */
package com.obrilia.android.main.views;

import android.content.Context;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title of a MagicIndicator navigator: the selected title shows in the selected colour at
 * selSize sp, the others in the normal colour at the normal size.
 */
public class PagerIndicator extends SimplePagerTitleView {

    /**
     * Size in sp for unselected titles and also the default of selSize, so without setSelSize a
     * selected title changes colour only.
     */
    private static final int NORMAL_SIZE = 15;

    /**
     * Text size in sp while selected.
     */
    private int selSize = NORMAL_SIZE;

    public PagerIndicator(Context context) {
        super(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, NORMAL_SIZE);
    }

    public void setSelSize(int selSize) {
        this.selSize = selSize;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selSize);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, NORMAL_SIZE);
    }
}
