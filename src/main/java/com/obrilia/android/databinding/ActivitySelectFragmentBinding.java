/*
 * Binds the activity_select_fragment layout, a RelativeLayout root with one FrameLayout child, to
 * a typed field. inflate creates the view from the layout resource, attaches it to a parent only
 * on request, and passes the root to bind. bind checks for the single required ID before building
 * the object.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;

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
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With only fl_select to check, the error path always reports that one ID.
    missingId: {
      id = R.id.fl_select;
      FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException once fl_select has
      // been found.
      return new ActivitySelectFragmentBinding((RelativeLayout) rootView, flSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
