/*
 * Gives typed access to the views of the listitem_work_blind layout. Both inflate overloads build
 * the tree and pass its root to bind. bind looks up each required child in field order, throws on
 * the first one that is absent, and otherwise hands the found views to the private constructor.
 * The clytItem field is not looked up by id: it is the root view itself, so getRoot and clytItem
 * name one object.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;
import com.obrilia.android.main.views.BtnAndNumView;
import com.obrilia.android.main.views.ClickAuthAvatarView;

public final class ListitemWorkBlindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BtnAndNumView btnLike;

  @NonNull
  public final BtnAndNumView btnLook;

  @NonNull
  public final BtnAndNumView btnTimes;

  /**
   * Same object as rootView. bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout clytItem;

  /**
   * A ConstraintLayout Group, which sets visibility on the views it references instead of drawing
   * anything.
   */
  @NonNull
  public final Group gpTop;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ClickAuthAvatarView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCtime;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private so instances come only from bind; rootView and clytItem arrive as the same reference.
   */
  private ListitemWorkBlindBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnAndNumView btnLike, @NonNull BtnAndNumView btnLook,
      @NonNull BtnAndNumView btnTimes, @NonNull ConstraintLayout clytItem, @NonNull Group gpTop,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ClickAuthAvatarView ivAvatar,
      @NonNull ImageView ivBg, @NonNull ImageView ivMenu, @NonNull ImageView ivTop,
      @NonNull View lineTop, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvBuy,
      @NonNull TextView tvContent, @NonNull TextView tvCtime, @NonNull TextView tvDetail,
      @NonNull TextView tvName, @NonNull TextView tvNormal, @NonNull TextView tvSpecial,
      @NonNull TextView tvTop, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnLook = btnLook;
    this.btnTimes = btnTimes;
    this.clytItem = clytItem;
    this.gpTop = gpTop;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivMenu = ivMenu;
    this.ivTop = ivTop;
    this.lineTop = lineTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvCtime = tvCtime;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvNormal = tvNormal;
    this.tvSpecial = tvSpecial;
    this.tvTop = tvTop;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * Returns the root ConstraintLayout, which is also exposed publicly as clytItem.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to resolve against; prefer the
   * three-argument form when a parent exists.
   */
  @NonNull
  public static ListitemWorkBlindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemWorkBlindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater only derives layout parameters from parent. Adding is
    // done below, which keeps the return value the item root.
    View root = inflater.inflate(R.layout.listitem_work_blind, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twenty-three children are looked up by id in field order. The first null result stops the
   * search, and later ids go unchecked.
   */
  @NonNull
  public static ListitemWorkBlindBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btn_like;
      BtnAndNumView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_look;
      BtnAndNumView btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.btn_times;
      BtnAndNumView btnTimes = ViewBindings.findChildViewById(rootView, id);
      if (btnTimes == null) {
        break missingId;
      }

      // This one has no id check: the root is cast directly. A root that is not a ConstraintLayout
      // throws ClassCastException here, after the three button lookups have succeeded but before
      // any later id is checked.
      ConstraintLayout clytItem = (ConstraintLayout) rootView;

      id = R.id.gp_top;
      Group gpTop = ViewBindings.findChildViewById(rootView, id);
      if (gpTop == null) {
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
      ClickAuthAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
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

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ctime;
      TextView tvCtime = ViewBindings.findChildViewById(rootView, id);
      if (tvCtime == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_special;
      TextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already stored as clytItem.
      return new ListitemWorkBlindBinding((ConstraintLayout) rootView, btnLike, btnLook, btnTimes,
          clytItem, gpTop, iv1, iv2, ivAvatar, ivBg, ivMenu, ivTop, lineTop, tv1, tv2, tvBuy,
          tvContent, tvCtime, tvDetail, tvName, tvNormal, tvSpecial, tvTop, viewBottom, viewTop);
    }
    // Reached only by a break, so id is the first missing child. For example, if btn_look were
    // absent after btn_like was found, id stays R.id.btn_look and its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A bad layout therefore fails with an unchecked NullPointerException at bind time, not later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
