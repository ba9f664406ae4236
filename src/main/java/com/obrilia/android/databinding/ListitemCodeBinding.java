/*
 * Binds the listitem_code layout, a ConstraintLayout root holding three TextViews, to typed fields
 * so callers skip repeated lookups. Inflation feeds into bind, which finds each child by id in a
 * fixed order. It either builds the binding with all three views or throws, naming the first id it
 * could not find.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;

public final class ListitemCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCtime;

  @NonNull
  public final TextView tvNickname;

  private ListitemCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvCtime, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvCtime = tvCtime;
    this.tvNickname = tvNickname;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCodeBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id of the latest lookup, so it names the view that was
    // missing.
    int id;
    // A null lookup breaks out of this block, which skips the constructor and falls through to the
    // exception below.
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_ctime;
      TextView tvCtime = ViewBindings.findChildViewById(rootView, id);
      if (tvCtime == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ListitemCodeBinding((ConstraintLayout) rootView, tvCode, tvCtime, tvNickname);
    }
    // getResourceName turns the numeric id into its resource name, so a missing tv_ctime is
    // reported by that name and not as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
