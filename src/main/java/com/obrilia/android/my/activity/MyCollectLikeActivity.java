/*
 * Shows the user's collected, liked or unlocked items as MyCollectLikeFragment pages in a
 * ViewPager, with the layout chosen by the "from" extra. When from is 2 there is a single page and
 * the tab strip is hidden. Any other value builds two tabs, 收藏 at index 0 and 赞 at index 1, binds
 * them to the pager and opens the tab whose index equals from.
 */
package com.obrilia.android.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalvoza.base.main.BaseActivity;
import com.dalvoza.base.main.VPAdapter;
import com.obrilia.android.R;
import com.obrilia.android.main.utils.MyMagicNavigator;
import com.obrilia.android.my.fragment.MyCollectLikeFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 我的点赞收藏，或者解锁过的 （from为0收藏 1赞、from为2 解锁）
 */
public class MyCollectLikeActivity extends BaseActivity {
    private MagicIndicator magic_indicator;
    private ViewPager vp;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Mode read from the intent, which selects the page set and the starting tab.
     */
    private int from;
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_focus_sub;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(R.color.white, true);
        initViewEvent();

        // Read before initVp because it decides which pages are built. A missing extra defaults to
        // 0, the collect tab.
        from = getIntent().getIntExtra("from", 0);
        initVp();
    }

    private void initVp(){
        if (from == 2){
            initTitle("解锁过的", true);
            magic_indicator.setVisibility(View.GONE);

            // The single page receives the value 2 directly.
            fragments.add(MyCollectLikeFragment.obtain(from));
            vp.setAdapter(new VPAdapter(getSupportFragmentManager(), fragments));
        }else {

            initTitle("赞/收藏", true);

            // Page order must match the tab array, since setCurrentItem(from) uses from as the
            // page index.
            fragments.add(MyCollectLikeFragment.obtain(0));
            fragments.add(MyCollectLikeFragment.obtain(1));

            String[] tab =  {"收藏", "赞"};
            MyMagicNavigator commonNavigator = new MyMagicNavigator(context, vp, tab);
            //adjustMode为true，则每一个tab平分宽度
            commonNavigator.setAdjustMode(true);
            magic_indicator.setNavigator(commonNavigator);

            // The adapter must be set before setCurrentItem, because ViewPager ignores that call
            // while it has no pages.
            vp.setAdapter(new VPAdapter(getSupportFragmentManager(), fragments));

            ViewPagerHelper.bind(magic_indicator, vp);

            // ViewPager clamps out-of-range indexes. A from of 3 opens the last tab (赞), and a
            // negative value opens the first.
            vp.setCurrentItem(from);
        }

    }

    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initViewEvent() {
        magic_indicator = findViewById(R.id.magic_indicator);
        vp = findViewById(R.id.vp);

        // This layout is shared with MyFocusSubActivity, and the sort icon is hidden on this
        // screen.
        findViewById(R.id.iv_sort).setVisibility(View.GONE);
    }

    public static void obtain(Context context, int from) {
        // The key must match the one read in onCreate.
        Intent intent = new Intent(context, MyCollectLikeActivity.class);
        intent.putExtra("from", from);

        context.startActivity(intent);
    }
}
