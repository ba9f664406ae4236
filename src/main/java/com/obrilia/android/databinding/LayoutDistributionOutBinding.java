/*
 * Wraps the view tree of the layout_distribution_out layout and exposes its RelativeLayout root,
 * one EditText and five TextViews as typed final fields. Either inflate overload builds the tree
 * and passes it to bind. bind looks up each child by ID in a fixed order, then either returns a
 * binding holding all of them or throws naming the first one it could not find. The constructor is
 * private, so instances come only from inflate or bind.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;

public final class LayoutDistributionOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvTip;

  /**
   * Called only from bind after every lookup has succeeded, so no field is ever null.
   */
  private LayoutDistributionOutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editMoney, @NonNull TextView tvChange, @NonNull TextView tvConfirm,
      @NonNull TextView tvMoney, @NonNull TextView tvOut, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.editMoney = editMoney;
    this.tvChange = tvChange;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvOut = tvOut;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDistributionOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDistributionOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the parent only supplies layout
    // params and addView does the attaching; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_distribution_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDistributionOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_money;
      EditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new LayoutDistributionOutBinding((RelativeLayout) rootView, editMoney, tvChange,
          tvConfirm, tvMoney, tvOut, tvTip);
    }
    // If both tv_money and tv_tip are absent, tv_money is reported, because it is checked first
    // and id still holds it when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
