/*
 * Binds the views of listitem_publish_album: a ConstraintLayout root also exposed as clytRoot, a
 * close image, a picture and a work-count text view. inflate builds the tree unattached,
 * optionally adds it to a parent, then calls bind. bind takes clytRoot from the root and looks up
 * the other three views, throwing at the first one missing and naming it.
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

public final class ListitemPublishAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind reads it from the root rather than searching the children.
   */
  @NonNull
  public final ConstraintLayout clytRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvWorkNum;

  private ListitemPublishAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clytRoot, @NonNull ImageView ivClose, @NonNull ImageView ivPic,
      @NonNull TextView tvWorkNum) {
    this.rootView = rootView;
    this.clytRoot = clytRoot;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.tvWorkNum = tvWorkNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPublishAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPublishAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params even though attach is false; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.listitem_publish_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPublishAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout clytRoot = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_work_num;
      TextView tvWorkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkNum == null) {
        break missingId;
      }

      return new ListitemPublishAlbumBinding((ConstraintLayout) rootView, clytRoot, ivClose, ivPic,
          tvWorkNum);
    }
    // Example: with iv_close found but iv_pic absent, id holds R.id.iv_pic, tv_work_num is never
    // searched, and the message names iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
