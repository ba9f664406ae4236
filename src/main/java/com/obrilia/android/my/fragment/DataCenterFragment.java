/*
 * Shows a titled page with three swipeable child screens: yesterday, the last 7 days and the last
 * 30 days. A tab indicator is bound to the ViewPager so tapping a tab and swiping stay in step.
 */
package com.obrilia.android.my.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalvoza.base.main.BaseFragment;
import com.dalvoza.base.main.VPAdapter;
import com.obrilia.android.R;
import com.obrilia.android.main.utils.MyMagicNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class DataCenterFragment extends BaseFragment {
    /**
     * Tab labels, listed in the same order as the child fragments added in initViewEvent; position
     * i of one matches position i of the other.
     */
    private String[] tabs = {"昨日", "近7日", "近30日"};
    private List<Fragment> fragments = new ArrayList<>();
    private MagicIndicator magicIndicator;
    private ViewPager vp;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTitle("数据中心", true);
        initViewEvent();
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                context.finish();
                break;
        }
    }

    private void initViewEvent() {
        vp = view.findViewById(R.id.vp);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        // The string passed to each child selects its time range and must stay in the same order
        // as tabs.
        fragments.add(DataCenterChildFragment.Companion.obtain("yesterday"));
        fragments.add(DataCenterChildFragment.Companion.obtain("week"));
        fragments.add(DataCenterChildFragment.Companion.obtain("month"));
        // With three pages and a limit of 3, all child fragments stay alive, so switching tabs
        // does not rebuild them.
        vp.setOffscreenPageLimit(3);
        MyMagicNavigator  commonNavigator = new MyMagicNavigator(context, vp, tabs);
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        vp.setAdapter(new VPAdapter(getChildFragmentManager(), fragments));
        ViewPagerHelper.bind(magicIndicator, vp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_center;
    }
}
