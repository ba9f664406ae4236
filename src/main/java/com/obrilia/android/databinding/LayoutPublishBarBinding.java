/*
 * Binds the layout_publish_bar layout: a ConstraintLayout root with an ImageView, a LinearLayout
 * and two TextViews. inflate builds the tree, optionally adds it to the given parent, and returns
 * bind's result. bind resolves the four children by ID, returning the binding when all exist and
 * otherwise throwing with the name of the first one missing.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;

public final class LayoutPublishBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llytRight;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvNum;

  private LayoutPublishBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout llytRight, @NonNull TextView tvBarTitle, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llytRight = llytRight;
    this.tvBarTitle = tvBarTitle;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attaching, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_publish_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits this labeled block with id already set to the ID just searched.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llyt_right;
      LinearLayout llytRight = ViewBindings.findChildViewById(rootView, id);
      if (llytRight == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown instead of a binding.
      return new LayoutPublishBarBinding((ConstraintLayout) rootView, ivPic, llytRight, tvBarTitle,
          tvNum);
    }
    // For example, if only tv_num is absent, the message ends with tv_num's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
