/*
 * Binds the layout_my_focus_sub layout, whose LinearLayout root holds a ClickAuthAvatarView, an
 * ImageView and three TextViews found by ID. inflate builds the tree and passes it to bind, which
 * checks each required child in order. bind throws with the name of the first missing ID, or else
 * returns a binding of final references. The root is held twice, as rootView and as llytItem, so
 * getRoot and llytItem yield the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;
import com.obrilia.android.main.views.ClickAuthAvatarView;

public final class LayoutMyFocusSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickAuthAvatarView ivAvatar;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final LinearLayout llytItem;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  private LayoutMyFocusSubBinding(@NonNull LinearLayout rootView,
      @NonNull ClickAuthAvatarView ivAvatar, @NonNull ImageView ivBtn,
      @NonNull LinearLayout llytItem, @NonNull TextView tvIntroduction, @NonNull TextView tvName,
      @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBtn = ivBtn;
    this.llytItem = llytItem;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyFocusSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyFocusSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params; when attachToParent is true the
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_my_focus_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyFocusSubBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so whichever lookup breaks out leaves its own ID
    // behind for the message after the block.
    missingId: {
      id = R.id.iv_avatar;
      ClickAuthAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      // The item layout is the root view itself
      LinearLayout llytItem = (LinearLayout) rootView;

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // llytItem was cast from rootView instead of being looked up, because findChildViewById
      // searches only the root's children. No ID check is made for it, so no missing-view error
      // can ever name it.
      return new LayoutMyFocusSubBinding((LinearLayout) rootView, ivAvatar, ivBtn, llytItem,
          tvIntroduction, tvName, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
