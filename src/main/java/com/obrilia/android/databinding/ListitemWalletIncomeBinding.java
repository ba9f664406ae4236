/*
 * Gives typed access to the avatar view and five text views of the listitem_wallet_income layout.
 * Both inflate overloads create the views and pass the root to bind, which can also bind a row
 * inflated elsewhere. bind resolves all six children by id before constructing anything, so every
 * public field is non-null and stays the same for the binding's life, and a missing child throws
 * instead.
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
import com.obrilia.android.main.views.ClickAuthAvatarView;

public final class ListitemWalletIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClickAuthAvatarView ivAvatar;

  @NonNull
  public final TextView tvCtime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind is the only caller and passes views that have all passed their null check.
   */
  private ListitemWalletIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClickAuthAvatarView ivAvatar, @NonNull TextView tvCtime, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderSn, @NonNull TextView tvRed, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCtime = tvCtime;
    this.tvMoney = tvMoney;
    this.tvOrderSn = tvOrderSn;
    this.tvRed = tvRed;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemWalletIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemWalletIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the row itself rather than the parent, while a
    // given parent still supplies layout params; attaching happens by hand below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.listitem_wallet_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemWalletIncomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is avatar, ctime, money, order_sn, red, type; id tracks the current step,
    // so the error names the first one missing.
    missingId: {
      id = R.id.iv_avatar;
      ClickAuthAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_ctime;
      TextView tvCtime = ViewBindings.findChildViewById(rootView, id);
      if (tvCtime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ListitemWalletIncomeBinding((ConstraintLayout) rootView, ivAvatar, tvCtime, tvMoney,
          tvOrderSn, tvRed, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
