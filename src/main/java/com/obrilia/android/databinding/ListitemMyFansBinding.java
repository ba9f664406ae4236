/*
 * Binds the views of listitem_my_fans, whose LinearLayout root is also exposed as llytItem.
 * inflate builds the tree unattached, optionally adds it to a parent, then calls bind. bind finds
 * the avatar, a button image, sl and three text views under the root, taking llytItem from the
 * root itself. The first missing ID ends the lookup with an exception naming it.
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
import com.obrilia.android.main.views.SignLayout;

public final class ListitemMyFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickAuthAvatarView ivAvatar;

  @NonNull
  public final ImageView ivBtn;

  /**
   * Same object as rootView and getRoot; it is never searched for as a child.
   */
  @NonNull
  public final LinearLayout llytItem;

  @NonNull
  public final SignLayout sl;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  private ListitemMyFansBinding(@NonNull LinearLayout rootView,
      @NonNull ClickAuthAvatarView ivAvatar, @NonNull ImageView ivBtn,
      @NonNull LinearLayout llytItem, @NonNull SignLayout sl, @NonNull TextView tvIntroduction,
      @NonNull TextView tvName, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBtn = ivBtn;
    this.llytItem = llytItem;
    this.sl = sl;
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
  public static ListitemMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params; when attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.listitem_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMyFansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the shared throw after this block; only a complete run reaches
    // the return inside it.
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

      // Taken without a lookup after iv_avatar and iv_btn are found; if the root is not a
      // LinearLayout the cast throws ClassCastException here, but a missing avatar or button
      // breaks out before it.
      LinearLayout llytItem = (LinearLayout) rootView;

      id = R.id.sl;
      SignLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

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

      return new ListitemMyFansBinding((LinearLayout) rootView, ivAvatar, ivBtn, llytItem, sl,
          tvIntroduction, tvName, tvSign);
    }
    // id holds the ID being searched when the lookup failed, e.g. tv_introduction if sl was found
    // but that text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
