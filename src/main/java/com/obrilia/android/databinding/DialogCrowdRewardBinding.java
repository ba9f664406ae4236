/*
 * Holds typed references to the sixteen required views of the dialog_crowd_reward layout: two
 * EditText fields, three LinearLayout groups, a RecyclerView, a ClickAuthAvatarView, and image and
 * text views. Callers create it through either inflate overload, which builds the tree and
 * delegates to bind, or call bind directly on a tree inflated elsewhere. bind resolves each id in
 * declaration order and constructs the binding only when every one is present. So in any instance,
 * all fields are non-null and come from the same tree.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;
import com.obrilia.android.main.views.ClickAuthAvatarView;

public final class DialogCrowdRewardBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final EditText editMsg;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ClickAuthAvatarView ivAvatar;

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
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this, after checking each argument against null; the argument order matches
   * the lookup order in bind.
   */
  private DialogCrowdRewardBinding(@NonNull LinearLayout rootView, @NonNull EditText editMoney,
      @NonNull EditText editMsg, @NonNull ImageView iv1, @NonNull ClickAuthAvatarView ivAvatar,
      @NonNull ImageView ivClose, @NonNull LinearLayout llyt1, @NonNull LinearLayout llyt2,
      @NonNull LinearLayout llyt3, @NonNull RecyclerView swipeTarget, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvConfirm, @NonNull TextView tvName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.editMoney = editMoney;
    this.editMsg = editMsg;
    this.iv1 = iv1;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.llyt1 = llyt1;
    this.llyt2 = llyt2;
    this.llyt3 = llyt3;
    this.swipeTarget = swipeTarget;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCrowdRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller must place getRoot() into
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCrowdRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent, and bind
    // can cast and search it. The parent still shapes layout params, and a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_crowd_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCrowdRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.edit_money;
      EditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.edit_msg;
      EditText editMsg = ViewBindings.findChildViewById(rootView, id);
      if (editMsg == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findChildViewById is generic, so the found view is cast to ClickAuthAvatarView at this
      // assignment. A view with this id but a different class throws ClassCastException here
      // instead of reaching the null check.
      ClickAuthAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llyt1;
      // Lookups stop at the first failure in this order: if both llyt2 and tv_tip are absent, only
      // llyt2 is reported.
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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all sixteen lookups pass; a different root type
      // throws ClassCastException here, not the missing-view error.
      return new DialogCrowdRewardBinding((LinearLayout) rootView, editMoney, editMsg, iv1, ivAvatar,
          ivClose, llyt1, llyt2, llyt3, swipeTarget, tv1, tv2, tv3, tv4, tvConfirm, tvName, tvTip);
    }
    // For example, a missing edit_msg yields "Missing required view with ID:
    // <package>:id/edit_msg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
