/*
 * Wraps listitem_circle_banner, a layout made of one Banner view, so rootView and banner end up as
 * the same object. inflate builds the layout and bind does the wrapping.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrilia.android.R;
import com.youth.banner.Banner;

public final class ListitemCircleBannerBinding implements ViewBinding {
    @NonNull
    private final Banner rootView;

    @NonNull
    public final Banner banner;

    private ListitemCircleBannerBinding(@NonNull Banner rootView, @NonNull Banner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public Banner getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemCircleBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemCircleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.listitem_circle_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There is no labeled lookup block here because the root is the only view. The null check is
     * the only error path besides the cast, which throws ClassCastException when the layout root
     * is anything other than a Banner.
     */
    @NonNull
    public static ListitemCircleBannerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        Banner banner = (Banner) rootView;

        return new ListitemCircleBannerBinding((Banner) rootView, banner);
    }
}
