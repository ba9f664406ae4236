/*
 * Gives typed access to the fragment_base_list layout: a LinearLayout root that contains a
 * SmartRefreshLayout, a RecyclerView and an included title bar. bind resolves the first two
 * directly. It hands the title bar's view to TitleCustomBinding.bind, so the nested binding is
 * built from the same tree and its own required children are checked too.
 */
package com.dalvoza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvoza.base.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * This is a nested binding rather than a raw View, which gives direct access to the title bar's
   * own child views.
   */
  @NonNull
  public final TitleCustomBinding titleView;

  private FragmentBaseListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView swipeTarget,
      @NonNull TitleCustomBinding titleView) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeTarget = swipeTarget;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      // This lookup only confirms that the included root exists; its children are checked by
      // TitleCustomBinding.bind in the next step.
      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // If a child inside the title bar is missing, this call throws its own NullPointerException
      // naming that child's id, not an id from this layout.
      TitleCustomBinding binding_titleView = TitleCustomBinding.bind(titleView);

      return new FragmentBaseListBinding((LinearLayout) rootView, smartRefreshLayout, swipeTarget,
          binding_titleView);
    }
    // id here can only be smart_refresh_layout, swipe_target or titleView, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
