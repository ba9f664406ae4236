/*
 * Builds a tab strip over a ViewPager on the MagicIndicator CommonNavigator. Each entry of tabs
 * becomes a PagerIndicator title colored norColor when idle and lightColor when selected, and
 * tapping a title moves the pager to that index. No indicator line is supplied. The tabs array is
 * kept by reference, so the caller may change its entries and call refresh to redraw the titles.
 */
package com.obrilia.android.main.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obrilia.android.R;
import com.obrilia.android.main.views.PagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MyMagicNavigator extends CommonNavigator {

    private int norColor;
    private int lightColor;
    private ViewPager vp;
    private CharSequence[] tabs;
    private CommonNavigatorAdapter adapter;
    /**
     * Passed to each title through setSelSize; it is 18 unless the four-argument size constructor
     * sets another value.
     */
    private int selSize = 18;

    /**
     * Uses the default gray and theme colors and the default selSize.
     */
    public MyMagicNavigator(Context context, ViewPager pager, String[] strings) {
        this(context, pager, strings,
                context.getResources().getColor(R.color.black_666),
                context.getResources().getColor(R.color.theme_color));
    }

    public MyMagicNavigator(Context context, ViewPager pager, CharSequence[] strings, int  normalColor, int liColor) {
        super(context);
        vp = pager;
        tabs = strings;

        norColor = normalColor;
        lightColor = liColor;

        initAdapter();

    }
    
    

    public MyMagicNavigator(Context context, ViewPager pager, CharSequence[] strings, int selSize) {
        super(context);
        vp = pager;
        tabs = strings;

        norColor = context.getResources().getColor(R.color.black_666);
        lightColor = context.getResources().getColor(R.color.theme_color);
        
        this.selSize = selSize;
        
        initAdapter();

    }

    /**
     * Called last in each constructor, after tabs, colors and selSize are set, because the title
     * views read those fields.
     */
    private void initAdapter() {
        adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count is the array length, and there is no setter for tabs, so changing the
                // number of tabs needs a new navigator rather than refresh.
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                PagerIndicator simplePagerTitleView = new PagerIndicator(context);
                simplePagerTitleView.setNormalColor(norColor);
                simplePagerTitleView.setSelectedColor(lightColor);

                simplePagerTitleView.setTypeface(null, Typeface.BOLD_ITALIC);
                simplePagerTitleView.setText(tabs[index]);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setSelSize(selSize);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        vp.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the strip with titles only and no indicator drawn beneath
                // them.
                return null;
            }
        };

        setAdapter(adapter);
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }
}
