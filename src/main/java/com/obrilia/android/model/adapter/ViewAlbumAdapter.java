/*
 * Pages through a work's photos, one ViewAlbumFragment per page, and caches each created fragment
 * in an array indexed by position so that getFragmentByPosition can return it. While the album is
 * not bought and limit is nonzero, the page count is capped at limit. buy() only sets the flag,
 * and the new count takes effect once the pager reads getCount again. Because getItemPosition
 * returns POSITION_NONE, every page is rebuilt on a data change.
 */
package com.obrilia.android.model.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obrilia.android.main.app.AppData;
import com.obrilia.android.main.bean.BaseWorkBean;
import com.obrilia.android.model.fragment.ViewAlbumFragment;

public class ViewAlbumAdapter extends FragmentStatePagerAdapter {

    private BaseWorkBean bean;
    private boolean isBuy;
    private Fragment[] fragments;
    private String albumId;
    private int limit;

    public ViewAlbumAdapter(FragmentManager fm, BaseWorkBean bean, String albumId, boolean isBuy, int limit) {
        super(fm);
        this.bean = bean;
        this.isBuy = isBuy;
        this.limit = limit;
        this.albumId = albumId;
        // The array is sized to the full photo list rather than the capped count, so positions
        // past limit are valid once the album is bought.
        fragments = new Fragment[bean.getPhoto().size()];
    }

    public void buy() {
        isBuy = true;
    }

    /**
     * Returns null for a page that has not been created yet or has already been destroyed.
     */
    public ViewAlbumFragment getFragmentByPosition(int position) {
        return (ViewAlbumFragment) fragments[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Clearing the slot before the superclass destroys the fragment stops getItem from handing
        // back a dead fragment.
        fragments[position] = null;
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments[position] == null) {
            // The owner argument is 1 when the current app user's id equals the work's user id and
            // 0 otherwise. isBuy is read at creation, so a cached fragment keeps the value it was
            // built with.
            fragments[position] = ViewAlbumFragment.obtain(
                    bean.getPhoto().get(position)
                    , position,
                    isBuy,
                    albumId,
                    bean.getTip_desc(),
                    AppData.INSTANCE.getUser_id().equals(bean.getUser_id()) ? 1 : 0,
                    bean.getIs_raise(), limit);
        }
        return fragments[position];
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // With isBuy false and limit 3 over 10 photos the pager shows 3 pages; with limit 0, or
        // after buy(), it shows all 10.
        return !isBuy && limit != 0 ? limit : bean.getPhoto().size();
    }
}
