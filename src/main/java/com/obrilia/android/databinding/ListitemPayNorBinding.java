/*
 * Binds listitem_pay_nor, a LinearLayout root with one text view tvPay. inflate builds the tree
 * unattached, optionally adds it to a parent, then calls bind, which looks up tv_pay and throws
 * naming it if absent.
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

public final class ListitemPayNorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPay;

  private ListitemPayNorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPayNorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPayNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only shapes layout params; with attachToParent true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.listitem_pay_nor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPayNorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Reached only when tv_pay was found; a root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new ListitemPayNorBinding((LinearLayout) rootView, tvPay);
    }
    // With a single lookup, id can only be R.id.tv_pay here, so the message always names tv_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
