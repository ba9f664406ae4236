/*
 * Gives typed access to the seven child views of the listitem_work_album layout: a Group, four
 * image views and two text views. Both inflate overloads create the views and pass the root to
 * bind, which also works on a row inflated elsewhere. bind resolves every child by id before
 * building anything, so all public fields are non-null and fixed, and the first missing child
 * throws.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;

public final class ListitemWorkAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references in the
   * layout, so the views it lists can be shown or hidden in one call.
   */
  @NonNull
  public final Group gpLock;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivCrowdWork;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvLockPrice;

  @NonNull
  public final TextView tvWorkNum;

  /**
   * Private; only bind creates instances, after all seven lookups succeed.
   */
  private ListitemWorkAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpLock,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView ivCrowdWork,
      @NonNull ImageView ivPic, @NonNull TextView tvLockPrice, @NonNull TextView tvWorkNum) {
    this.rootView = rootView;
    this.gpLock = gpLock;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivCrowdWork = ivCrowdWork;
    this.ivPic = ivPic;
    this.tvLockPrice = tvLockPrice;
    this.tvWorkNum = tvWorkNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemWorkAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemWorkAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the row itself while a given parent still
    // supplies layout params; attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_work_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemWorkAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run gp_lock, iv1, iv2, iv_crowd_work, iv_pic, tv_lock_price, tv_work_num; id is
    // written first, so a break reports the missing one.
    missingId: {
      id = R.id.gp_lock;
      Group gpLock = ViewBindings.findChildViewById(rootView, id);
      if (gpLock == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_crowd_work;
      ImageView ivCrowdWork = ViewBindings.findChildViewById(rootView, id);
      if (ivCrowdWork == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_lock_price;
      TextView tvLockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLockPrice == null) {
        break missingId;
      }

      id = R.id.tv_work_num;
      TextView tvWorkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkNum == null) {
        break missingId;
      }

      return new ListitemWorkAlbumBinding((ConstraintLayout) rootView, gpLock, iv1, iv2,
          ivCrowdWork, ivPic, tvLockPrice, tvWorkNum);
    }
    // getResourceName gives a readable name such as com.obrilia.android:id/iv_pic for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
