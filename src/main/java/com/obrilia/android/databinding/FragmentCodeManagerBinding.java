/*
 * Binds the fragment_code_manager layout: a title include, a refresh container and a list under a
 * LinearLayout root. inflate delegates to bind, which resolves the three children by ID in order
 * and wraps the title view in its own TitleCustomBinding. It returns a binding, or throws a
 * NullPointerException naming the first ID not found.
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

import com.dalvoza.base.databinding.TitleCustomBinding;
import com.obrilia.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fragment_code_manager布局的ViewBinding类
 */
public final class FragmentCodeManagerBinding implements ViewBinding {
  /** 布局的根视图 */
  @NonNull
  private final LinearLayout rootView;

  /** 视图绑定字段 */
  @NonNull
  public final TitleCustomBinding layoutTitle;

  /** 视图绑定字段 */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /** 视图绑定字段 */
  @NonNull
  public final RecyclerView swipeTarget;

  /** 构造方法 */
  private FragmentCodeManagerBinding(@NonNull LinearLayout rootView, @NonNull TitleCustomBinding layoutTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView swipeTarget) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeTarget = swipeTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** 将布局转换为绑定对象 */
  @NonNull
  public static FragmentCodeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root is created unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  /** 将布局转换为绑定对象 */
  @NonNull
  public static FragmentCodeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached; adding to parent afterwards keeps root, not parent, as the view
    // passed to bind.
    View root = inflater.inflate(R.layout.fragment_code_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** 将布局与View绑定 */
  @NonNull
  public static FragmentCodeManagerBinding bind(@NonNull View rootView) {
    // 获取视图ID
    int id;
    missingId: {
      // layout_title
      id = R.id.layout_title;
      // The title is found as a plain View and then wrapped by TitleCustomBinding.bind before the
      // later lookups run.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      TitleCustomBinding binding_layoutTitle = TitleCustomBinding.bind(layoutTitle);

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

      // Requires rootView to be a LinearLayout; any other root type fails this cast.
      return new FragmentCodeManagerBinding((LinearLayout) rootView, binding_layoutTitle, smartRefreshLayout,
          swipeTarget);
    }
    // id still holds the ID whose lookup returned null. For example, a missing
    // smart_refresh_layout puts its full resource name after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
