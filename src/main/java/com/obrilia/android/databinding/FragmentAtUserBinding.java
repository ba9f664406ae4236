/*
 * Binds the fragment_at_user layout to final fields. These are an EditText, two RecyclerViews, a
 * SmartRefreshLayout, a TextView, a plain View and a TitleCustomBinding built from the included
 * title view. bind resolves the seven ids in declared order and wraps the title view through
 * TitleCustomBinding.bind. The first absent id ends the lookup with a NullPointerException
 * carrying its resource name. The inflate overloads create the layout and delegate to bind.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvoza.base.databinding.TitleCustomBinding;
import com.obrilia.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAtUserBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final EditText editContent;

  @NonNull public final RecyclerView rvSelected;

  /**
   * smartRefreshLayout and swipeTarget are each looked up from the root; bind does not check that
   * one contains the other.
   */
  @NonNull public final SmartRefreshLayout smartRefreshLayout;

  @NonNull public final RecyclerView swipeTarget;

  @NonNull public final TitleCustomBinding title;

  @NonNull public final TextView tvTip;

  @NonNull public final View view1;

  private FragmentAtUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editContent, @NonNull RecyclerView rvSelected,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView swipeTarget,
      @NonNull TitleCustomBinding title, @NonNull TextView tvTip, @NonNull View view1) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.rvSelected = rvSelected;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeTarget = swipeTarget;
    this.title = title;
    this.tvTip = tvTip;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind requires, while a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_at_user, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtUserBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the error path can name it.
    int id;
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // Typed lookup: a view with this id that is not a SmartRefreshLayout fails with a
      // ClassCastException instead of the missing-view error.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Called only once the title view exists; an exception from this nested bind propagates as
      // is, without the labeled block's message.
      TitleCustomBinding binding_title = TitleCustomBinding.bind(title);

      // id is reassigned here, so a missing tv_tip is not misreported as title.
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached once every id resolved; the title argument is the nested binding.
      return new FragmentAtUserBinding((ConstraintLayout) rootView, editContent, rvSelected,
          smartRefreshLayout, swipeTarget, binding_title, tvTip, view1);
    }
    // Only a break reaches here, leaving id at the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
