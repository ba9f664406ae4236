/*
 * Binds the activity_home layout: a LinearLayout root with a MyBottomView under bottom_view and a
 * FrameLayout under fl_home. inflate creates the root detached and optionally adds it to a parent
 * before calling bind. bind resolves bottom_view first and fl_home second and throws on the first
 * one that is missing.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;
import com.obrilia.android.main.views.MyBottomView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyBottomView bottomView;

  @NonNull
  public final FrameLayout flHome;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull MyBottomView bottomView,
      @NonNull FrameLayout flHome) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.flHome = flHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: if both views are absent, the exception names
      // bottom_view, because the break happens before fl_home is looked up.
      id = R.id.bottom_view;
      MyBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.fl_home;
      FrameLayout flHome = ViewBindings.findChildViewById(rootView, id);
      if (flHome == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityHomeBinding((LinearLayout) rootView, bottomView, flHome);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message names the
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
