/*
 * Binds the view_title layout: a ConstraintLayout root with two required ImageViews and two
 * required TextViews. inflate creates the tree and hands its root to bind, which resolves the four
 * children one by one and stops at the first one missing. A binding therefore exists only when
 * every child was found.
 */
package com.dalvoza.base.databinding;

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

import com.dalvoza.base.R;

public final class ViewTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot; it comes from casting the root in bind, not from a
   * search.
   */
  @NonNull
  public final ConstraintLayout clytRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvRight;

  private ViewTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clytRoot,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull TextView tvHeadTitle,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.clytRoot = clytRoot;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvHeadTitle = tvHeadTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView makes bind see the layout root even when
    // attachToParent is true; that flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    ConstraintLayout clytRoot = (ConstraintLayout) rootView;

    // On a missing child, id holds the resource id that was not found.
    int id;
    // Lookups run in the order iv_back, iv_right, tv_head_title, tv_right, and id is set before
    // each one. If iv_back and iv_right are found but tv_head_title is not, the break leaves id at
    // tv_head_title, so that name appears in the exception and tv_right is not searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ViewTitleBinding((ConstraintLayout) rootView, clytRoot, ivBack, ivRight,
          tvHeadTitle, tvRight);
    }
    // getResourceName expands the numeric id into its package:type/entry name so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
