/*
 * Binds the ease_row_empty layout, whose LinearLayout root contains a RelativeLayout, an
 * EaseImageView from the easeui library and three TextViews. bind looks up five descendants by id
 * in order and fails with a NullPointerException naming the first missing one. llytRoot is taken
 * from the root itself instead, so rootView and llytRoot refer to the same object.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseImageView;
import com.obrilia.android.R;

public final class EaseRowEmptyBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final RelativeLayout bubble;

  @NonNull public final EaseImageView ivUserhead;

  /**
   * Same object as the private rootView, reachable both as a public field and through getRoot.
   */
  @NonNull public final LinearLayout llytRoot;

  @NonNull public final TextView timestamp;

  @NonNull public final TextView tvChatcontent;

  @NonNull public final TextView tvUserid;

  private EaseRowEmptyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull EaseImageView ivUserhead, @NonNull LinearLayout llytRoot,
      @NonNull TextView timestamp, @NonNull TextView tvChatcontent, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.llytRoot = llytRoot;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind expects; attachment,
    // if requested, happens separately below.
    View root = inflater.inflate(R.layout.ease_row_empty, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowEmptyBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so the message after the block can name it.
    int id;
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      // findChildViewById returns a generic type, so a view with id iv_userhead of another class
      // causes a ClassCastException here.
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      // Not searched by id, because findChildViewById only looks below the root; the root is cast
      // directly and cannot trigger the missing-view error. No id is set here, so a later failure
      // still reports the id of the view that failed.
      LinearLayout llytRoot = (LinearLayout) rootView;

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // rootView is cast twice, once for the private root and once above for llytRoot, and both
      // casts require a LinearLayout root.
      return new EaseRowEmptyBinding((LinearLayout) rootView, bubble, ivUserhead, llytRoot,
          timestamp, tvChatcontent, tvUserid);
    }
    // Runs only after a break; the resource name makes the exception identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
