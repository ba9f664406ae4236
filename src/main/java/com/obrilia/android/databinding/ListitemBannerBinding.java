/*
 * Binds listitem_banner, whose whole layout is a single Banner view. inflate creates it and bind
 * wraps it, so rootView and banner refer to the same object.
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

public final class ListitemBannerBinding implements ViewBinding {
    @NonNull
    private final Banner rootView;

    @NonNull
    public final Banner banner;

    private ListitemBannerBinding(@NonNull Banner rootView, @NonNull Banner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public Banner getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.listitem_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There are no children to look up, so bind's only checks are the explicit null test and the
     * cast. The cast throws ClassCastException if the root is not a Banner. No id is involved, so
     * no resource name is reported.
     */
    @NonNull
    public static ListitemBannerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        Banner banner = (Banner) rootView;

        return new ListitemBannerBinding((Banner) rootView, banner);
    }
}
