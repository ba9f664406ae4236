/*
 * Binds the activity_distribution_out layout, whose root is a LinearLayout, to four typed child
 * references. inflate creates the layout detached, optionally adds it to a parent, and hands it to
 * bind. bind looks up llyt_out_account, smart_refresh_layout, tv_out_account and tv_out_name in
 * that order and throws on the first one that is absent.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDistributionOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytOutAccount;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvOutAccount;

  @NonNull
  public final TextView tvOutName;

  private ActivityDistributionOutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llytOutAccount, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvOutAccount, @NonNull TextView tvOutName) {
    this.rootView = rootView;
    this.llytOutAccount = llytOutAccount;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvOutAccount = tvOutAccount;
    this.tvOutName = tvOutName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.id constants are app-wide, so smart_refresh_layout here has the same id value as in
    // activity_distribution. The lookup in bind is still scoped to this root, so it never picks up
    // a view from the other layout.
    View root = inflater.inflate(R.layout.activity_distribution_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionOutBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw below, with id left at the lookup that failed.
    // When all four succeed, the method returns inside the block and the throw is not reached.
    missingId: {
      id = R.id.llyt_out_account;
      LinearLayout llytOutAccount = ViewBindings.findChildViewById(rootView, id);
      if (llytOutAccount == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout, such as when a nested view is
      // passed in instead of the layout root.
      return new ActivityDistributionOutBinding((LinearLayout) rootView, llytOutAccount,
          smartRefreshLayout, tvOutAccount, tvOutName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
