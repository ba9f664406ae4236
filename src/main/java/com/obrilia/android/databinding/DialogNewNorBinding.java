/*
 * Exposes the dialog_new_nor layout as typed fields: a close image, three text views and two plain
 * views in a ConstraintLayout root. It matches the logoff tip binding except that it has no
 * tv_cancel child. inflate builds the tree and bind checks the six children in order, constructing
 * the binding only if all exist.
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

public final class DialogNewNorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFirstContent;

  @NonNull
  public final TextView tvSecondContent;

  /**
   * viewBg and viewBottom are plain View fields, so any view class under those ids is accepted.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  /**
   * Reached only from bind, so every field is non-null once constructed.
   */
  private DialogNewNorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvConfirm, @NonNull TextView tvFirstContent,
      @NonNull TextView tvSecondContent, @NonNull View viewBg, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivClose = ivClose;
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
  public static DialogNewNorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes root's layout params here; with attachToParent true,
    // addView below adds root to it and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_new_nor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewNorBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // Each failed lookup leaves id on the view just searched: if iv_close and tv_confirm exist but
    // tv_first_content does not, the exception names tv_first_content and the last three lookups
    // are skipped.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new DialogNewNorBinding((ConstraintLayout) rootView, ivClose, tvConfirm, tvFirstContent,
          tvSecondContent, viewBg, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
