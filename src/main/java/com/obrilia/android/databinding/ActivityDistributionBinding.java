/*
 * Inflates or wraps the activity_distribution layout and exposes thirteen child views as final
 * fields, with the root as a ConstraintLayout. Both inflate overloads end in bind. bind looks up
 * each child by id beneath the root in a fixed order and builds the holder only when every lookup
 * succeeds. If any id is not found, bind reports the first missing one by its resource name and
 * does not return a partial object.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvoza.base.view.MyWebView;
import com.obrilia.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDistributionBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the same view that was passed to
   * bind, narrowed to ConstraintLayout by the cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clyt1;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvCreateCode;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View viewMoney;

  @NonNull
  public final View viewUser;

  @NonNull
  public final MyWebView webView;

  /**
   * Private, so an instance can only come from bind, which calls this only after all thirteen
   * lookups returned non-null; that is what backs the NonNull markers on every field.
   */
  private ActivityDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clyt1, @NonNull ImageView iv1, @NonNull ImageView ivBg,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tv1, @NonNull TextView tv5,
      @NonNull TextView tvCreateCode, @NonNull TextView tvMoney, @NonNull TextView tvShare,
      @NonNull TextView tvUser, @NonNull View viewMoney, @NonNull View viewUser,
      @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.clyt1 = clyt1;
    this.iv1 = iv1;
    this.ivBg = ivBg;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tv1 = tv1;
    this.tv5 = tv5;
    this.tvCreateCode = tvCreateCode;
    this.tvMoney = tvMoney;
    this.tvShare = tvShare;
    this.tvUser = tvUser;
    this.viewMoney = viewMoney;
    this.viewUser = viewUser;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from any
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent instead
    // of the layout root when attaching. Adding the root by hand afterwards keeps bind working on
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_distribution, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.clyt1;
      ConstraintLayout clyt1 = ViewBindings.findChildViewById(rootView, id);
      if (clyt1 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_create_code;
      TextView tvCreateCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCode == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.view_money;
      View viewMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewMoney == null) {
        break missingId;
      }

      id = R.id.view_user;
      View viewUser = ViewBindings.findChildViewById(rootView, id);
      if (viewUser == null) {
        break missingId;
      }

      id = R.id.web_view;
      MyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // for example when bind is called on a child view instead of the layout root.
      return new ActivityDistributionBinding((ConstraintLayout) rootView, clyt1, iv1, ivBg,
          smartRefreshLayout, tv1, tv5, tvCreateCode, tvMoney, tvShare, tvUser, viewMoney, viewUser,
          webView);
    }
    // Example: if clyt1, iv1 and iv_bg are found but smart_refresh_layout is not, id still holds
    // R.id.smart_refresh_layout and the message ends with its package:id/smart_refresh_layout
    // resource name; the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
