/*
 * Serves pages from a list of fragments given by the caller; page i is list.get(i).
 * FragmentPagerAdapter creates each page once and keeps it, so the same fragment objects stay in
 * use.
 */
package com.dalvoza.base.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments; pages stay attached, so the fragments callers
 * hold keep their state.
 */
public class VPAdapter extends FragmentPagerAdapter {
    private final List<Fragment> list;

    public VPAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's instance; the adapter calls this only the first time it needs a
        // page.
        return list.get(position);
    }

    @Override
    public int getCount() {
        // A null list means no pages, not an error.
        return list == null ? 0 : list.size();
    }
}
