/*
 * Gives empty bodies for the scroll and scroll-state callbacks, so subclasses implement only the
 * listener's remaining methods.
 */
package com.obrilia.android.circle.utils;

import com.youth.banner.listener.OnPageChangeListener;

public abstract class EasyBannerChangeListener implements OnPageChangeListener {


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
