/*
 * Gives typed access to the three text views and the YuanDianView in the
 * listitem_wallet_model_rate layout, whose root is a LinearLayout. The inflate overloads create
 * the views and hand the root to bind, which finds the four children by id and constructs the
 * binding only when every one exists, so the public fields are non-null and never reassigned.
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
import com.obrilia.android.main.views.YuanDianView;

public final class ListitemWalletModelRateBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings in this package, this root is a LinearLayout, and
   * getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final YuanDianView ydv;

  private ListitemWalletModelRateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvNum, @NonNull TextView tvRate,
      @NonNull YuanDianView ydv) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvRate = tvRate;
    this.ydv = ydv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemWalletModelRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemWalletModelRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the row itself is returned; a non-null parent is needed only
    // when attachToParent is true, because the view is then added to it by hand.
    View root = inflater.inflate(R.layout.listitem_wallet_model_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemWalletModelRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id on the first child not found, and that id becomes the name in the
    // exception below.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.ydv;
      YuanDianView ydv = ViewBindings.findChildViewById(rootView, id);
      if (ydv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ListitemWalletModelRateBinding((LinearLayout) rootView, tvContent, tvNum, tvRate,
          ydv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
