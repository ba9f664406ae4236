/*
 * Inflates fragment_wallet_user and keeps typed references to its refresh layout, list and balance
 * text. It also holds the title view wrapped in its own TitleCustomBinding. bind looks the views
 * up in a fixed order: refresh layout, list, title, balance. It throws naming the first missing
 * id. The title is bound before tv_balance is checked, so a missing title id stops the lookup
 * before the balance is tried. The root must be a LinearLayout.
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

import com.dalvoza.base.databinding.TitleCustomBinding;
import com.obrilia.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_wallet_user: refresh layout, recharge list, balance and title include, all
 * required. The recharge container fl_recharge is used by id only.
 */
public final class FragmentWalletUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * A nested binding rather than a view, so the title's children are reached through this object.
   */
  @NonNull
  public final TitleCustomBinding title;

  @NonNull
  public final TextView tvBalance;

  private FragmentWalletUserBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView swipeTarget,
      @NonNull TitleCustomBinding title, @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeTarget = swipeTarget;
    this.title = title;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and nothing attached; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below only when asked, so bind gets this layout's root.
    View root = inflater.inflate(R.layout.fragment_wallet_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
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

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Any exception from TitleCustomBinding.bind propagates from this call and never reaches the
      // missingId message below.
      TitleCustomBinding binding_title = TitleCustomBinding.bind(title);

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      return new FragmentWalletUserBinding((LinearLayout) rootView, smartRefreshLayout,
          swipeTarget, binding_title, tvBalance);
    }
    // If only tv_balance is absent, id is R.id.tv_balance and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
