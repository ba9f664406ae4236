/*
 * Binds listitem_distribution_detail, a LinearLayout root with three TextViews (tv_in,
 * tv_nickname, tv_out), to public final fields. Either inflate overload passes the new root to
 * bind. bind finds the children in that order and stops at the first one that is absent.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;

public final class ListitemDistributionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOut;

  private ListitemDistributionDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIn,
      @NonNull TextView tvNickname, @NonNull TextView tvOut) {
    this.rootView = rootView;
    this.tvIn = tvIn;
    this.tvNickname = tvNickname;
    this.tvOut = tvOut;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDistributionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root stays unattached, and its layout params
    // come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDistributionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_distribution_detail, parent, false);
    // When attachToParent is true and parent is null, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDistributionDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the one exit for every failed lookup: each break lands on the
    // resource-name lookup, and id still holds the id that failed.
    missingId: {
      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, which matches the @NonNull fields.
      return new ListitemDistributionDetailBinding((LinearLayout) rootView, tvIn, tvNickname,
          tvOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
