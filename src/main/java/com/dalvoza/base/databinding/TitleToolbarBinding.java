/*
 * Gives typed access to the views of the title_toolbar layout, whose ids and view types match
 * those bound by TitleNormalBinding. inflate creates the tree and always finishes in bind, and
 * bind can also wrap a tree that already exists. Instances come only from these static methods,
 * and each field is set once.
 */
package com.dalvoza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvoza.base.R;

public final class TitleToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the root view itself, cast in bind; it is not searched for among the children, and a
   * root that is not a LinearLayout fails that cast.
   */
  @NonNull
  public final LinearLayout llytTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvRight;

  private TitleToolbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytTitle,
      @NonNull Toolbar toolbar, @NonNull TextView tvHeadTitle, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.llytTitle = llytTitle;
    this.toolbar = toolbar;
    this.tvHeadTitle = tvHeadTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand after an unattached inflate so that bind receives the
    // layout root, not the parent; a non-null parent is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.title_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleToolbarBinding bind(@NonNull View rootView) {
    LinearLayout llytTitle = (LinearLayout) rootView;

    // On a missing child, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      return new TitleToolbarBinding((LinearLayout) rootView, llytTitle, toolbar, tvHeadTitle,
          tvRight);
    }
    // Reached only through a break, with id still holding the view that was not found;
    // getResourceName turns it into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
