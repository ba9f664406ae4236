/*
 * Binds the fragment_data_center_child layout, exposing an ImageView and a RecyclerView under a
 * ConstraintLayout root. inflate produces the tree, and bind resolves both children by ID,
 * returning the binding only when both exist.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;

/**
 * Fragment_data_center_child布局的ViewBinding类
 */
public final class FragmentDataCenterChildBinding implements ViewBinding {
  /** 布局的根视图 */
  @NonNull
  private final ConstraintLayout rootView;

  /** 视图绑定字段 */
  @NonNull
  public final ImageView iv1;

  /** 视图绑定字段 */
  @NonNull
  public final RecyclerView swipeTarget;

  /** 构造方法 */
  private FragmentDataCenterChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull RecyclerView swipeTarget) {
    // Set once here; bind is the only caller.
    this.rootView = rootView;
    this.iv1 = iv1;
    this.swipeTarget = swipeTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** 将布局转换为绑定对象 */
  @NonNull
  public static FragmentDataCenterChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  /** 将布局转换为绑定对象 */
  @NonNull
  public static FragmentDataCenterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_data_center_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** 将布局与View绑定 */
  @NonNull
  public static FragmentDataCenterChildBinding bind(@NonNull View rootView) {
    // 获取视图ID
    int id;
    // Because id is assigned before each lookup, the break leaves the last attempted ID for the
    // error path.
    missingId: {
      // iv1
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // swipe_target
      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; otherwise it throws ClassCastException.
      return new FragmentDataCenterChildBinding((ConstraintLayout) rootView, iv1, swipeTarget);
    }
    // Example: if iv1 is missing, the check stops there without looking up swipe_target, and the
    // message names iv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
