/*
 * Binds the views of the listitem_model_index_block layout to typed fields. inflate builds the
 * view tree without attaching it, optionally adds it to a parent, then passes the root to bind.
 * bind finds the image view iv1 and the text view tvTip under that root and throws as soon as one
 * is absent. The root must be a ConstraintLayout, because bind casts it when building the binding.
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

public final class ListitemModelIndexBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvTip;

  private ListitemModelIndexBlockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemModelIndexBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemModelIndexBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply the root's layout params, while attaching is done
    // separately below so the binding is returned either way; with attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.listitem_model_index_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemModelIndexBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared throw below, while full
    // success returns from inside it.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ListitemModelIndexBlockBinding((ConstraintLayout) rootView, iv1, tvTip);
    }
    // id still holds the last ID tried, so the message names the first missing view, e.g. a name
    // ending in id/tv_tip when iv1 was found but tv_tip was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
