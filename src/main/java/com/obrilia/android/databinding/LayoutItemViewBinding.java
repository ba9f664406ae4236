/*
 * Wraps the view tree of the layout_item_view layout, exposing its ConstraintLayout root and seven
 * descendants as final fields: two ImageViews, a LinearLayout, three TextViews and a plain View.
 * inflate builds the tree and hands it to bind, which resolves each descendant by ID in a fixed
 * order. The first ID not found stops the search and is reported by name in the thrown exception.
 * Otherwise every reference is passed to the private constructor.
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

public final class LayoutItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llyt1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed as plain View, so the lookup for view1 accepts a view of any class under that ID.
   */
  @NonNull
  public final View view1;

  private LayoutItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivPic, @NonNull LinearLayout llyt1, @NonNull TextView tvContent,
      @NonNull TextView tvDesc, @NonNull TextView tvRight, @NonNull View view1) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivPic = ivPic;
    this.llyt1 = llyt1;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvRight = tvRight;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the root take its layout params
    // from the parent before it is added separately below.
    View root = inflater.inflate(R.layout.layout_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup keeps it pointing at the view being searched, so breaking out
    // of this labeled block leaves the missing view's ID for the error message.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llyt1;
      LinearLayout llyt1 = ViewBindings.findChildViewById(rootView, id);
      if (llyt1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutItemViewBinding((ConstraintLayout) rootView, ivArrow, ivPic, llyt1,
          tvContent, tvDesc, tvRight, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
