/*
 * Binds the eighteen required views of the dialog_join_fangroup layout, whose root is a
 * ConstraintLayout rather than the LinearLayout used by the other dialog bindings here. inflate
 * creates the tree and defers to bind. bind walks the ids in declaration order and leaves at the
 * first lookup that returns null, reporting it as a NullPointerException; otherwise it passes
 * every view to the private constructor. The fields are final and set once, so a binding reflects
 * the tree as it was at bind time, and views added or replaced later are not picked up.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;

public final class DialogJoinFangroupBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, so getRoot exposes ConstraintLayout methods without a cast by
   * the caller.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llyt1;

  @NonNull
  public final LinearLayout llyt2;

  @NonNull
  public final LinearLayout llyt3;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubTip;

  @NonNull
  public final TextView tvVipConfirm;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Typed as plain View, so a widget of any class carrying the view2 id satisfies the lookup.
   */
  @NonNull
  public final View view2;

  /**
   * Called only from bind once every one of the eighteen lookups has returned non-null; the
   * parameters follow the lookup order.
   */
  private DialogJoinFangroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivClose, @NonNull LinearLayout llyt1,
      @NonNull LinearLayout llyt2, @NonNull LinearLayout llyt3, @NonNull RecyclerView swipeTarget,
      @NonNull TextView tv2, @NonNull TextView tvConfirm, @NonNull TextView tvFansTitle,
      @NonNull TextView tvLeft, @NonNull TextView tvMoney, @NonNull TextView tvNum,
      @NonNull TextView tvRight, @NonNull TextView tvSubTip, @NonNull TextView tvVipConfirm,
      @NonNull TextView tvVipTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivClose = ivClose;
    this.llyt1 = llyt1;
    this.llyt2 = llyt2;
    this.llyt3 = llyt3;
    this.swipeTarget = swipeTarget;
    this.tv2 = tv2;
    this.tvConfirm = tvConfirm;
    this.tvFansTitle = tvFansTitle;
    this.tvLeft = tvLeft;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
    this.tvSubTip = tvSubTip;
    this.tvVipConfirm = tvVipConfirm;
    this.tvVipTitle = tvVipTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinFangroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against a container, and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinFangroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the ConstraintLayout root
    // that bind casts; the parent still shapes layout params. If attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_join_fangroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinFangroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.iv1;
      // Example trace: for a layout without tv_money, the lookups from iv1 through tv_left
      // succeed, tv_money returns null, and the block exits with id still holding tv_money.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llyt1;
      LinearLayout llyt1 = ViewBindings.findChildViewById(rootView, id);
      if (llyt1 == null) {
        break missingId;
      }

      id = R.id.llyt2;
      LinearLayout llyt2 = ViewBindings.findChildViewById(rootView, id);
      if (llyt2 == null) {
        break missingId;
      }

      id = R.id.llyt3;
      LinearLayout llyt3 = ViewBindings.findChildViewById(rootView, id);
      if (llyt3 == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_fans_title;
      TextView tvFansTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_sub_tip;
      TextView tvSubTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTip == null) {
        break missingId;
      }

      id = R.id.tv_vip_confirm;
      TextView tvVipConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvVipConfirm == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all eighteen lookups; a different root type throws
      // ClassCastException here, not the missing-view error.
      return new DialogJoinFangroupBinding((ConstraintLayout) rootView, iv1, iv2, ivClose, llyt1,
          llyt2, llyt3, swipeTarget, tv2, tvConfirm, tvFansTitle, tvLeft, tvMoney, tvNum, tvRight,
          tvSubTip, tvVipConfirm, tvVipTitle, view2);
    }
    // getResourceName gives package:type/entry, so the earlier trace ends in "Missing required
    // view with ID: <package>:id/tv_money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
