/*
 * Binds the views of listitem_out_record, a LinearLayout root with two linear containers and text
 * views for ctime, price and total. inflate builds the tree unattached, optionally adds it to a
 * parent, then passes the root to bind. bind looks up five IDs in a fixed order and throws at the
 * first missing one, naming it.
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

public final class ListitemOutRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike a root-backed field, this one is found by searching the root's children, so llyt_item
   * must be a child view, not the root.
   */
  @NonNull
  public final LinearLayout llytItem;

  @NonNull
  public final LinearLayout llytTotal;

  @NonNull
  public final TextView tvCtime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotal;

  private ListitemOutRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytItem,
      @NonNull LinearLayout llytTotal, @NonNull TextView tvCtime, @NonNull TextView tvPrice,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.llytItem = llytItem;
    this.llytTotal = llytTotal;
    this.tvCtime = tvCtime;
    this.tvPrice = tvPrice;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemOutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemOutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here since attach is false; when attachToParent is true a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.listitem_out_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemOutRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is llyt_item, llyt_total, tv_ctime, tv_price, tv_total; every failed search breaks to
    // the shared throw after this block.
    missingId: {
      id = R.id.llyt_item;
      LinearLayout llytItem = ViewBindings.findChildViewById(rootView, id);
      if (llytItem == null) {
        break missingId;
      }

      id = R.id.llyt_total;
      LinearLayout llytTotal = ViewBindings.findChildViewById(rootView, id);
      if (llytTotal == null) {
        break missingId;
      }

      id = R.id.tv_ctime;
      TextView tvCtime = ViewBindings.findChildViewById(rootView, id);
      if (tvCtime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast only after all five views are found, so a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new ListitemOutRecordBinding((LinearLayout) rootView, llytItem, llytTotal, tvCtime,
          tvPrice, tvTotal);
    }
    // Example: if llyt_total is absent, id holds R.id.llyt_total, the three text views are never
    // searched, and the message names llyt_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
