/*
 * Binds the listitem_invite_detail_top layout, whose root must be a ConstraintLayout, to ten typed
 * child views. The inflate overloads create the view tree and hand its root to bind. bind checks
 * each id in the order the fields are declared, then either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;

public final class ListitemInviteDetailTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, separate from the private rootView that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clyt1;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout llyt1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvUser;

  /**
   * Typed as plain View, so bind accepts a widget of any class under view_money; viewUser is the
   * same.
   */
  @NonNull
  public final View viewMoney;

  @NonNull
  public final View viewUser;

  private ListitemInviteDetailTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clyt1, @NonNull ImageView iv1, @NonNull LinearLayout llyt1,
      @NonNull TextView tv1, @NonNull TextView tv5, @NonNull TextView tvContent,
      @NonNull TextView tvMoney, @NonNull TextView tvUser, @NonNull View viewMoney,
      @NonNull View viewUser) {
    this.rootView = rootView;
    this.clyt1 = clyt1;
    this.iv1 = iv1;
    this.llyt1 = llyt1;
    this.tv1 = tv1;
    this.tv5 = tv5;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvUser = tvUser;
    this.viewMoney = viewMoney;
    this.viewUser = viewUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root has no
   * container layout parameters.
   */
  @NonNull
  public static ListitemInviteDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the new root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static ListitemInviteDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_invite_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemInviteDetailTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves it on the failed view. For
      // example, if clyt1 and iv1 are found but llyt1 is not, id ends as R.id.llyt1 and the
      // message names llyt1.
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

      id = R.id.llyt1;
      LinearLayout llyt1 = ViewBindings.findChildViewById(rootView, id);
      if (llyt1 == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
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

      // The root cast here throws ClassCastException if the layout root is not a ConstraintLayout,
      // even when every child lookup succeeded.
      return new ListitemInviteDetailTopBinding((ConstraintLayout) rootView, clyt1, iv1, llyt1, tv1,
          tv5, tvContent, tvMoney, tvUser, viewMoney, viewUser);
    }
    // getResourceName gives the id's package:type/entry name, which the exception message appends
    // after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
