/*
 * Gives typed access to the dialog_model_index_share layout: two images, one linear layout, five
 * relative layouts, two text views and three plain views under a ConstraintLayout root. Callers
 * inflate the layout through either inflate overload or pass an existing tree to bind; both routes
 * end in bind, which checks thirteen children one by one. The binding exists only if every child
 * is found, so removing or renaming any of these ids in the layout makes bind throw at runtime.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;

public final class DialogModelIndexShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llyt1;

  /**
   * mgBom, mgTop and viewSpace are typed as View, so any view class in the layout under those ids
   * satisfies the lookup.
   */
  @NonNull
  public final View mgBom;

  @NonNull
  public final View mgTop;

  @NonNull
  public final RelativeLayout rlytCopy;

  @NonNull
  public final RelativeLayout rlytPoster;

  @NonNull
  public final RelativeLayout rlytPyq;

  @NonNull
  public final RelativeLayout rlytSina;

  @NonNull
  public final RelativeLayout rlytWechat;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final View viewSpace;

  /**
   * Thirteen child views follow the root, in field order; reachable only through bind, so every
   * argument is non-null.
   */
  private DialogModelIndexShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCopy, @NonNull ImageView ivPic, @NonNull LinearLayout llyt1,
      @NonNull View mgBom, @NonNull View mgTop, @NonNull RelativeLayout rlytCopy,
      @NonNull RelativeLayout rlytPoster, @NonNull RelativeLayout rlytPyq,
      @NonNull RelativeLayout rlytSina, @NonNull RelativeLayout rlytWechat,
      @NonNull TextView tvCancel, @NonNull TextView tvCopy, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivPic = ivPic;
    this.llyt1 = llyt1;
    this.mgBom = mgBom;
    this.mgTop = mgTop;
    this.rlytCopy = rlytCopy;
    this.rlytPoster = rlytPoster;
    this.rlytPyq = rlytPyq;
    this.rlytSina = rlytSina;
    this.rlytWechat = rlytWechat;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModelIndexShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModelIndexShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when non-null, only shapes root's
    // layout params. Attachment, if requested, is done right after, and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_model_index_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a freshly inflated tree gets the same checks as one bound
    // later.
    return bind(root);
  }

  @NonNull
  public static DialogModelIndexShareBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // Thirteen lookups in fixed order; a null result breaks out with id naming that view. For
    // instance, if everything up to rlyt_poster is present and rlyt_pyq is not, id is
    // R.id.rlyt_pyq and the five later lookups never run.
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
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

      id = R.id.mg_bom;
      View mgBom = ViewBindings.findChildViewById(rootView, id);
      if (mgBom == null) {
        break missingId;
      }

      id = R.id.mg_top;
      View mgTop = ViewBindings.findChildViewById(rootView, id);
      if (mgTop == null) {
        break missingId;
      }

      id = R.id.rlyt_copy;
      RelativeLayout rlytCopy = ViewBindings.findChildViewById(rootView, id);
      if (rlytCopy == null) {
        break missingId;
      }

      id = R.id.rlyt_poster;
      RelativeLayout rlytPoster = ViewBindings.findChildViewById(rootView, id);
      if (rlytPoster == null) {
        break missingId;
      }

      id = R.id.rlyt_pyq;
      RelativeLayout rlytPyq = ViewBindings.findChildViewById(rootView, id);
      if (rlytPyq == null) {
        break missingId;
      }

      id = R.id.rlyt_sina;
      RelativeLayout rlytSina = ViewBindings.findChildViewById(rootView, id);
      if (rlytSina == null) {
        break missingId;
      }

      id = R.id.rlyt_wechat;
      RelativeLayout rlytWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlytWechat == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; a root of another type than
      // ConstraintLayout still fails here with ClassCastException.
      return new DialogModelIndexShareBinding((ConstraintLayout) rootView, ivCopy, ivPic, llyt1,
          mgBom, mgTop, rlytCopy, rlytPoster, rlytPyq, rlytSina, rlytWechat, tvCancel, tvCopy,
          viewSpace);
    }
    // Resource name of the failed id, as package:type/entry, appended to the fixed prefix of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
