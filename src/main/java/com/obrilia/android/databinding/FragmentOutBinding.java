/*
 * Binds the fragment_out layout: a ConstraintLayout root with an EditText, a SmartRefreshLayout,
 * the included title and five TextViews. Both inflate paths end in bind, which checks the eight
 * children one by one in a fixed order and builds a TitleCustomBinding for the include. The
 * binding is constructed only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvoza.base.databinding.TitleCustomBinding;
import com.obrilia.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Nested binding for the title include; it is created from the found title view and is not
   * stored as a View.
   */
  @NonNull
  public final TitleCustomBinding title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOutAccount;

  @NonNull
  public final TextView tvOutName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentOutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editMoney,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleCustomBinding title,
      @NonNull TextView tvConfirm, @NonNull TextView tvOutAccount, @NonNull TextView tvOutName,
      @NonNull TextView tvTip, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.editMoney = editMoney;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvOutAccount = tvOutAccount;
    this.tvOutName = tvOutName;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params for it without attaching it;
    // addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.fragment_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.edit_money;
      EditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The include root is handed to TitleCustomBinding.bind, which binds the views inside the
      // title layout.
      TitleCustomBinding binding_title = TitleCustomBinding.bind(title);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_out_account;
      TextView tvOutAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutAccount == null) {
        break missingId;
      }

      id = R.id.tv_out_name;
      TextView tvOutName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      return new FragmentOutBinding((ConstraintLayout) rootView, editMoney, smartRefreshLayout,
          binding_title, tvConfirm, tvOutAccount, tvOutName, tvTip, tvTip2);
    }
    // Reached only through a break, so id names the view that was not found. For example, with
    // edit_money through tv_tip present and tv_tip2 absent, id is R.id.tv_tip2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
