/*
 * Called when an advertising banner is tapped, with the screen's context and the banner's data.
 */
package com.dalvoza.base.interfaces;

import android.content.Context;

import com.dalvoza.base.main.BannerBean;

/**
 * Tap on an advertising banner.
 */
public interface AdClickListener {
    void onClick(Context context, BannerBean bean);
}
