/*
 * Shows two MyFocusSubFragment pages in a tabbed ViewPager, with the title and tab labels chosen
 * by the Type extra. SUB gives the subscription titles. Every other value, including LETTER and a
 * missing extra, gives the follow titles. Both fragments receive the same type plus index 0 or 1,
 * and the pager opens at the "position" extra.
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
import com.obrilia.android.my.fragment.MyFocusSubFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 我的 关注或者订阅
 */
public class MyFocusSubActivity extends BaseActivity {
    private MagicIndicator magic_indicator;
    private ViewPager vp;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the page shown first, read from the intent.
     */
    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_focus_sub;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(R.color.white, true);
        initViewEvent();
        initVp();
    }

    private void initVp(){
        // A missing extra yields null. Null is passed to both fragments and takes the follow
        // titles.
        Type type = (Type) getIntent().getSerializableExtra("type");
        position = getIntent().getIntExtra("position", 0);

        // The second argument is the page index and must line up with tab[0] and tab[1].
        fragments.add(MyFocusSubFragment.obtain(type, 0));
        fragments.add(MyFocusSubFragment.obtain(type, 1));
        // Two labels match the two pages that MyMagicNavigator builds its tabs from.
        String[] tab = new String[2];
        if (type == Type.SUB){
            initTitle("订阅", true);
            tab[0] = "加入的圈子";
            tab[1] = "开通的专属会员";
        }else {
            initTitle("关注", true);
            tab[0] = "关注的人";
            tab[1] = "推荐";
        }
        // The adapter is set before setCurrentItem, because ViewPager drops that call while it has
        // no pages.
        vp.setAdapter(new VPAdapter(getSupportFragmentManager(), fragments));

        MyMagicNavigator commonNavigator = new MyMagicNavigator(context, vp, tab);
        //adjustMode为true，则每一个tab平分宽度
        commonNavigator.setAdjustMode(true);
        magic_indicator.setNavigator(commonNavigator);

        ViewPagerHelper.bind(magic_indicator, vp);
        // Out-of-range positions are clamped by ViewPager, so 5 opens page 1.
        vp.setCurrentItem(position);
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

        findViewById(R.id.iv_sort).setVisibility(View.GONE);
    }

    /**
     * initVp compares only against SUB, so FOCUS and LETTER both take the follow branch.
     */
    public enum Type{
        FOCUS,
        SUB,
        LETTER
    }

    public static void obtain(Context context, Type type) {
        // Opens the first tab.
        obtain(context, type, 0);
    }

    public static void obtain(Context context, Type type, int position) {
        Intent intent = new Intent(context, MyFocusSubActivity.class);
        // Java enums are Serializable, so the type travels as a serializable extra under "type".
        intent.putExtra("type", type);
        intent.putExtra("position", position);

        context.startActivity(intent);
    }
}
