/*
 * Binds the toast_view layout, a ConstraintLayout root holding one required TextView. inflate
 * builds the tree and passes its root to bind, which throws a NullPointerException naming tv_toast
 * if that child is absent.
 */
package com.dalvoza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvoza.base.R;

public final class ToastViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout clytToast;

  @NonNull
  public final TextView tvToast;

  private ToastViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clytToast, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.clytToast = clytToast;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, so the
    // container's defaults apply when the view is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastViewBinding bind(@NonNull View rootView) {
    ConstraintLayout clytToast = (ConstraintLayout) rootView;

    // On a missing child, id holds the resource id that was not found.
    int id;
    // With a single lookup there is one way out of the block: tv_toast found returns the binding;
    // otherwise id already equals R.id.tv_toast for the error message.
    missingId: {
      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      return new ToastViewBinding((ConstraintLayout) rootView, clytToast, tvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
