/*
 * Gives typed access to the title_custom layout: a ConstraintLayout root with an ImageView ivBack
 * and three TextViews, tvHeadTitle, tvLeft and tvRight. It can be inflated on its own or bound to
 * an included instance, as FragmentBaseListBinding does through bind. bind checks iv_back,
 * tv_head_title, tv_left and tv_right in order, and throws a NullPointerException naming the first
 * missing id.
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

public final class TitleCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field refers to the root view itself and is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clytCustomTitleRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private TitleCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clytCustomTitleRoot, @NonNull ImageView ivBack,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.clytCustomTitleRoot = clytCustomTitleRoot;
    this.ivBack = ivBack;
    this.tvHeadTitle = tvHeadTitle;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the title bar's own root; returning the
    // parent instead would break the root cast in bind.
    View root = inflater.inflate(R.layout.title_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This view is taken from the root by a cast, not by a lookup, since findChildViewById
      // searches only below the root.
      ConstraintLayout clytCustomTitleRoot = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // All four lookups succeeded, so every field of the binding is non-null.
      return new TitleCustomBinding((ConstraintLayout) rootView, clytCustomTitleRoot, ivBack,
          tvHeadTitle, tvLeft, tvRight);
    }
    // id holds the last value set before the break, which identifies the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
