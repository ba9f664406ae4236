/*
 * Binds the fragment_circle_child layout, exposing its refresh container and list as fields. Both
 * inflate overloads end in bind, which looks up each required child by ID in a fixed order and
 * either builds the binding or throws naming the first missing ID.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fragment_circle_child布局的ViewBinding类
 */
public final class FragmentCircleChildBinding implements ViewBinding {
  /** 布局的根视图 */
  @NonNull
  private final ConstraintLayout rootView;

  /** 视图绑定字段 */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /** 视图绑定字段 */
  @NonNull
  public final RecyclerView swipeTarget;

  /** 构造方法 */
  private FragmentCircleChildBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView swipeTarget) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeTarget = swipeTarget;
  }

  /**
   * Returns the root that bind cast and stored, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** 将布局转换为绑定对象 */
  @NonNull
  public static FragmentCircleChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** 将布局转换为绑定对象 */
  @NonNull
  public static FragmentCircleChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Nothing is attached during inflation: parent only supplies layout parameters, and with
    // attachToRoot true inflate would return parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_circle_child, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /** 将布局与View绑定 */
  @NonNull
  public static FragmentCircleChildBinding bind(@NonNull View rootView) {
    // 获取视图ID
    int id;
    // id is set before every lookup, so a break leaves it naming the absent view.
    missingId: {
      // smart_refresh_layout
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // swipe_target
      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      return new FragmentCircleChildBinding((ConstraintLayout) rootView, smartRefreshLayout, swipeTarget);
    }
    // Example: if swipe_target is missing, id holds R.id.swipe_target and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
