/*
 * Wraps the activity_main layout in a typed holder: inflate builds the tree and passes it to bind,
 * which finds the ivWelcome child by id and stores it with the root ConstraintLayout, or throws
 * NullPointerException naming the missing id.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;

public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivWelcome;

  private ActivityMainBinding(ConstraintLayout rootView, ImageView ivWelcome) {
    this.rootView = rootView;
    this.ivWelcome = ivWelcome;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached so bind receives this layout's own root, not the parent;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    String missingId;
    missingId: {
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, R.id.iv_welcome);
      if (ivWelcome == null) {
        missingId = rootView.getResources().getResourceName(R.id.iv_welcome);
        break missingId;
      }
      return new ActivityMainBinding((ConstraintLayout) rootView, ivWelcome);
    }
    // Reached only through the break, so missingId is always set here; the message carries the
    // missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
