/*
 * Binds the activity_picture_adjust layout, whose LinearLayout root holds a RecyclerView and a
 * TextView, to final fields. inflate never lets the inflater attach the view; it leaves that to
 * the explicit addView and then calls bind. bind can also be called on a root that is already
 * inflated.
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

public final class ActivityPictureAdjustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView tvAdd;

  private ActivityPictureAdjustBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView swipeTarget, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.swipeTarget = swipeTarget;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. When a parent is given, the inflater still uses it
    // for layout parameters, and the view is attached only through addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_picture_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureAdjustBinding bind(@NonNull View rootView) {
    int id;
    // If swipe_target is absent, the exception names it even when tv_add is missing too, since the
    // lookups stop at the first miss.
    missingId: {
      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ActivityPictureAdjustBinding((LinearLayout) rootView, swipeTarget, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
