/*
 * Gives typed access to the listitem_empty layout: a ConstraintLayout root plus an ImageView and
 * two TextViews. bind exposes the root twice, as rootView and as clytItem. It then looks up iv1,
 * tv_empty and tv_second_content in that order and throws on the first one missing.
 */
package com.dalvoza.base.databinding;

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

import com.dalvoza.base.R;

public final class ListitemEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both, so changes
   * through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout clytItem;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSecondContent;

  private ListitemEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clytItem, @NonNull ImageView iv1, @NonNull TextView tvEmpty,
      @NonNull TextView tvSecondContent) {
    this.rootView = rootView;
    this.clytItem = clytItem;
    this.iv1 = iv1;
    this.tvEmpty = tvEmpty;
    this.tvSecondContent = tvSecondContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // clytItem has no lookup: the root itself is cast, since findChildViewById searches only the
      // root's children and would not match the root.
      ConstraintLayout clytItem = (ConstraintLayout) rootView;

      // id is set before each lookup so the error path below can name whichever view was missing.
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_second_content;
      TextView tvSecondContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondContent == null) {
        break missingId;
      }

      return new ListitemEmptyBinding((ConstraintLayout) rootView, clytItem, iv1, tvEmpty,
          tvSecondContent);
    }
    // This line is reached only after a break; with tv_empty absent, for example, id equals
    // R.id.tv_empty and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
