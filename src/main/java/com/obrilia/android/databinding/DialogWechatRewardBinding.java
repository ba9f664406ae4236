/*
 * Holds typed references to the views of the dialog_wechat_reward layout so callers need no
 * per-view lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up fourteen required descendants by id in a fixed order and builds the instance through
 * the private constructor only when every one is found. The first missing id stops the lookup, and
 * bind reports it by resource name in a NullPointerException. All fields are final and set once,
 * so an instance reflects the view tree as it stood at bind time.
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
import com.obrilia.android.main.views.ClickAuthAvatarView;

public final class DialogWechatRewardBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; the public fields below are its
   * descendants.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout clyt1;

  @NonNull public final ConstraintLayout clytReward;

  @NonNull public final ImageView iv1;

  @NonNull public final ImageView iv2;

  @NonNull public final ClickAuthAvatarView ivAvatar;

  @NonNull public final ImageView ivClose;

  @NonNull public final ImageView ivCodeCopy;

  @NonNull public final ImageView ivWechatCopy;

  @NonNull public final LinearLayout llytLock;

  @NonNull public final TextView tvCode;

  @NonNull public final TextView tvConfirm;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvPrice;

  @NonNull public final TextView tvWechat;

  private DialogWechatRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clyt1, @NonNull ConstraintLayout clytReward,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ClickAuthAvatarView ivAvatar,
      @NonNull ImageView ivClose, @NonNull ImageView ivCodeCopy, @NonNull ImageView ivWechatCopy,
      @NonNull LinearLayout llytLock, @NonNull TextView tvCode, @NonNull TextView tvConfirm,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.clyt1 = clyt1;
    this.clytReward = clytReward;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivCodeCopy = ivCodeCopy;
    this.ivWechatCopy = ivWechatCopy;
    this.llytLock = llytLock;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller adds getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind needs; the parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.dialog_wechat_reward, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatRewardBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup below breaks out of this labeled block on null, and falling through to the
    // return means all views were found. When several views are absent, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.clyt1;
      ConstraintLayout clyt1 = ViewBindings.findChildViewById(rootView, id);
      if (clyt1 == null) {
        break missingId;
      }

      id = R.id.clyt_reward;
      ConstraintLayout clytReward = ViewBindings.findChildViewById(rootView, id);
      if (clytReward == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // ClickAuthAvatarView fails here with a ClassCastException rather than the missing-view
      // error.
      ClickAuthAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_code_copy;
      ImageView ivCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeCopy == null) {
        break missingId;
      }

      id = R.id.iv_wechat_copy;
      ImageView ivWechatCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatCopy == null) {
        break missingId;
      }

      id = R.id.llyt_lock;
      LinearLayout llytLock = ViewBindings.findChildViewById(rootView, id);
      if (llytLock == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; bind can also be called on
      // a view inflated elsewhere, which must have that type.
      return new DialogWechatRewardBinding((ConstraintLayout) rootView, clyt1, clytReward, iv1, iv2,
          ivAvatar, ivClose, ivCodeCopy, ivWechatCopy, llytLock, tvCode, tvConfirm, tvName, tvPrice,
          tvWechat);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message, so a missing tv_wechat is reported by that name rather than by its
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
