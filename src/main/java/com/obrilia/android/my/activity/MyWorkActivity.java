/*
 * Lists the user's works on three MyWorkFragment pages (video, album, crowdfunding) under a tab
 * strip built from tabs and two colours read from resources. The tab labels, the fragment list and
 * the refresh in onRestart all rely on the same index order. When the activity comes back into
 * view, only the crowdfunding page is refreshed, and only if it is the current page.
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
import com.obrilia.android.my.fragment.MyWorkFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 我的作品
 */
public class MyWorkActivity extends BaseActivity {
    private MagicIndicator magicIndicator;
    private ViewPager vp;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Label order matches the fragments added in initVp: index 0 video, 1 album, 2 crowdfunding.
     */
    private String[] tabs = {"视频", "相册", "众筹"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_work;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(R.color.white, true);
        initTitle("我的作品", true);
        initViewEvent();
        initVp();
    }

    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initVp() {
        fragments.add(MyWorkFragment.obtain(MyWorkFragment.VIDEO));
        fragments.add(MyWorkFragment.obtain(MyWorkFragment.ALBUM));
        // Index 2 must stay CROWD, because onRestart casts fragments.get(2) and refreshes it.
        fragments.add(MyWorkFragment.obtain(MyWorkFragment.CROWD));

        MyMagicNavigator commonNavigator = new MyMagicNavigator(context, vp, tabs, getResources().getColor(R.color.black_666), getResources().getColor(R.color.theme_color));
        //adjustMode为true，则每一个tab平分宽度
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        // A limit of 3 keeps all three page fragments alive while the user swipes, so each page
        // keeps its loaded state.
        vp.setOffscreenPageLimit(3);
        vp.setAdapter(new VPAdapter(getSupportFragmentManager(), fragments));

        // Binding links tab clicks and page swipes so each follows the other.
        ViewPagerHelper.bind(magicIndicator, vp);
    }



    private void initViewEvent() {
        magicIndicator = findViewById(R.id.magic_indicator);
        vp = findViewById(R.id.vp);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Only the crowdfunding page reloads, and only when it is showing. The video and album
        // pages keep their data.
        if (vp.getCurrentItem() == 2){
            ((MyWorkFragment)fragments.get(2)).refresh();
        }
    }

    public static void obtain(Context context) {
        context.startActivity(new Intent(context, MyWorkActivity.class));
    }
}
