/*
 * Binds the activity_recommand layout, a LinearLayout root holding a RecyclerView and a TextView,
 * to two public final fields. inflate turns the layout resource into views and hands the root to
 * bind. bind finds both children by ID before calling the private constructor, so no instance ever
 * carries a null child.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;

public final class ActivityRecommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView tvConfirm;

  private ActivityRecommandBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView swipeTarget, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.swipeTarget = swipeTarget;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than the parent,
    // and that root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_recommand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommandBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is swipe_target, then tv_confirm. The first null exits the block with id
    // still set, and that ID's resource name goes into the exception message.
    missingId: {
      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityRecommandBinding((LinearLayout) rootView, swipeTarget, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
