/*
 * Wraps the title_normal layout in typed view fields. Both inflate methods build the view tree and
 * then pass its root to bind, which can also wrap a tree inflated elsewhere. bind looks up each
 * required child by id in a fixed order and throws on the first one missing, so a returned binding
 * never holds a null view.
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

public final class TitleNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind casts the root itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llytTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvRight;

  private TitleNormalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytTitle,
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
  public static TitleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the returned view is the layout's own root;
    // inflating with attach set to true would return parent instead. Passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.title_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleNormalBinding bind(@NonNull View rootView) {
    LinearLayout llytTitle = (LinearLayout) rootView;

    // On a missing child, id holds the resource id that was not found.
    int id;
    // Each step stores its id before searching, so the break carries the first missing id out. For
    // example, with the toolbar found but tv_head_title absent, the message names tv_head_title
    // and tv_right is never looked up.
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

      return new TitleNormalBinding((LinearLayout) rootView, llytTitle, toolbar, tvHeadTitle,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
