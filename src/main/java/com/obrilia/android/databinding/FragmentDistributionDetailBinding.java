/*
 * Binds the fragment_distribution_detail layout, giving field access to a refresh container and
 * its list under a LinearLayout root. Callers either inflate, which creates the tree and passes it
 * to bind, or call bind on an existing tree. bind fails with a NullPointerException naming the
 * first required ID it cannot find.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fragment_distribution_detail布局的ViewBinding类
 */
public final class FragmentDistributionDetailBinding implements ViewBinding {
  /** 布局的根视图 */
  @NonNull
  private final LinearLayout rootView;

  /** 视图绑定字段 */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /** 视图绑定字段 */
  @NonNull
  public final RecyclerView swipeTarget;

  /** 构造方法 */
  private FragmentDistributionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView swipeTarget) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeTarget = swipeTarget;
  }

  /**
   * Returns the stored root typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** 将布局转换为绑定对象 */
  @NonNull
  public static FragmentDistributionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** 将布局转换为绑定对象 */
  @NonNull
  public static FragmentDistributionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater apply parent-based layout parameters
    // yet still return the layout root.
    View root = inflater.inflate(R.layout.fragment_distribution_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /** 将布局与View绑定 */
  @NonNull
  public static FragmentDistributionDetailBinding bind(@NonNull View rootView) {
    // 获取视图ID
    int id;
    missingId: {
      // smart_refresh_layout
      id = R.id.smart_refresh_layout;
      // Looked up first, so if both views are missing the message names smart_refresh_layout.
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

      // Only reached when both lookups returned non-null views; rootView must be a LinearLayout
      // for the cast.
      return new FragmentDistributionDetailBinding((LinearLayout) rootView, smartRefreshLayout,
          swipeTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
