/*
 * Holds typed references into the dialog_logoff_tip layout: a close image, four text views and two
 * plain views, all inside a ConstraintLayout root. inflate builds the tree from that layout and
 * delegates to bind. bind resolves the seven children in order, returning a binding only when none
 * is missing and throwing with the first absent id otherwise.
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

public final class DialogLogoffTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFirstContent;

  @NonNull
  public final TextView tvSecondContent;

  /**
   * Declared as plain View, so findChildViewById accepts whatever view class carries view_bg in
   * the layout.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private DialogLogoffTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvFirstContent,
      @NonNull TextView tvSecondContent, @NonNull View viewBg, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvFirstContent = tvFirstContent;
    this.tvSecondContent = tvSecondContent;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoffTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoffTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the separate addView keeps attaching under the caller's
    // control while parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_logoff_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoffTipBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // Lookups run in field order; each failure exits the block with id still set to the view that
    // was not found, e.g. R.id.tv_first_content when iv_close, tv_cancel and tv_confirm exist but
    // it does not.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_first_content;
      TextView tvFirstContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstContent == null) {
        break missingId;
      }

      id = R.id.tv_second_content;
      TextView tvSecondContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondContent == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new DialogLogoffTipBinding((ConstraintLayout) rootView, ivClose, tvCancel, tvConfirm,
          tvFirstContent, tvSecondContent, viewBg, viewBottom);
    }
    // Turns the numeric id into its package:type/entry name for the message; this runs only after
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
