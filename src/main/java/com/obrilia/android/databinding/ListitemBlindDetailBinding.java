/*
 * Binds listitem_blind_detail. inflate builds the tree and passes its root to bind. bind finds
 * four required children in order (iv_auth, iv_avatar, tv_name and view_bottom) and hands them,
 * with the root cast to ConstraintLayout, to the private constructor.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;

public final class ListitemBlindDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAuth;

    /**
     * A plain ImageView here, so the layout may use ImageView or any subclass for iv_avatar.
     */
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvName;

    /**
     * Typed as plain View, so any view class with the id view_bottom passes bind.
     */
    @NonNull
    public final View viewBottom;

    private ListitemBlindDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAuth,
                                       @NonNull ImageView ivAvatar, @NonNull TextView tvName,
                                       @NonNull View viewBottom) {
        this.rootView = rootView;
        this.ivAuth = ivAuth;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemBlindDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed only for layout params. When attachToParent is true, the root is added with
     * addView, which needs a non-null parent.
     */
    @NonNull
    public static ListitemBlindDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.listitem_blind_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemBlindDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order and stop at the first null, with id still holding that
        // child's id. For example, id is R.id.tv_name when iv_auth and iv_avatar were found but
        // tv_name was not.
        missingId: {
            id = R.id.iv_auth;
            ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
            if (ivAuth == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // Runs only when every lookup succeeded. The cast fails with ClassCastException if the
            // layout root is not a ConstraintLayout.
            return new ListitemBlindDetailBinding((ConstraintLayout) rootView, ivAuth, ivAvatar, tvName, viewBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
