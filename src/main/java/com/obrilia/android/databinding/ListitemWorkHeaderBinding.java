/*
 * Gives typed access to the two required children of the listitem_work_header layout, a
 * RecyclerView and a TextView, under a LinearLayout root. inflate builds the tree and passes it to
 * bind, which looks up swipe_target and then tv_more. bind throws on the first one that is absent.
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

public final class ListitemWorkHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView tvMore;

  private ListitemWorkHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView swipeTarget, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.swipeTarget = swipeTarget;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemWorkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemWorkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so parent only supplies layout parameters. A true flag adds the view
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_work_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemWorkHeaderBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ListitemWorkHeaderBinding((LinearLayout) rootView, swipeTarget, tvMore);
    }
    // If swipe_target is absent, tv_more is never looked up and the message names swipe_target.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
