/*
 * Binds the listitem_home_search layout to typed fields, through inflate or directly from an
 * existing root via bind. bind takes the root itself as clytRoot, then looks up four children by
 * id and throws a NullPointerException naming the first one that is absent.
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
import com.obrilia.android.main.views.ClickAuthAvatarView;

public final class ListitemHomeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the one root.
   */
  @NonNull
  public final ConstraintLayout clytRoot;

  @NonNull
  public final ClickAuthAvatarView ivAvatar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  private ListitemHomeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clytRoot, @NonNull ClickAuthAvatarView ivAvatar,
      @NonNull ImageView ivFollow, @NonNull TextView tvIntroduce, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clytRoot = clytRoot;
    this.ivAvatar = ivAvatar;
    this.ivFollow = ivFollow;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is then added with parent.addView.
   */
  @NonNull
  public static ListitemHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHomeSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing id can be reported.
      ConstraintLayout clytRoot = (ConstraintLayout) rootView;

      // Lookup order decides which id is reported when several are missing. If both iv_avatar and
      // tv_name are absent, only iv_avatar is named.
      id = R.id.iv_avatar;
      ClickAuthAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ListitemHomeSearchBinding((ConstraintLayout) rootView, clytRoot, ivAvatar,
          ivFollow, tvIntroduce, tvName);
    }
    // Reached only by a break, with id still holding the resource id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
