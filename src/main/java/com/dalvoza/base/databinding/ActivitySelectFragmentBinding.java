/*
 * Gives typed access to the views of the activity_select_fragment layout. inflate builds the view
 * tree and hands it to bind, which looks up the single required FrameLayout child by id and stores
 * it next to the RelativeLayout root. bind can also be used on a tree that was inflated elsewhere.
 * When the child is absent it throws a NullPointerException naming the id, so it never returns a
 * partial binding.
 */
package com.dalvoza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvoza.base.R;

public final class ActivitySelectFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSelect;

  private ActivitySelectFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSelect) {
    this.rootView = rootView;
    this.flSelect = flSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the inflater use parent's layout params without
    // attaching the view, so the attach below happens only when it is asked for.
    View root = inflater.inflate(R.layout.activity_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fl_select;
      FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      return new ActivitySelectFragmentBinding((RelativeLayout) rootView, flSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
