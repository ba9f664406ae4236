/*
 * Binds the fragment_recharge_server layout, a LinearLayout root holding a TextView with id
 * tv_server. bind takes the root itself as llytItem and looks up only tv_server. That TextView is
 * therefore the one view whose absence makes bind throw.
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

public final class FragmentRechargeServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed as a public field while rootView stays private.
   */
  @NonNull
  public final LinearLayout llytItem;

  @NonNull
  public final TextView tvServer;

  private FragmentRechargeServerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llytItem, @NonNull TextView tvServer) {
    this.rootView = rootView;
    this.llytItem = llytItem;
    this.tvServer = tvServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_recharge_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeServerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // No lookup is done for llytItem; the cast takes the root directly and throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llytItem = (LinearLayout) rootView;

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      return new FragmentRechargeServerBinding((LinearLayout) rootView, llytItem, tvServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
