/*
 * Gives typed access to the views of the listitem_work layout so callers avoid repeated id
 * lookups. Either inflate overload builds the view tree from that layout and hands its root to
 * bind, and bind can also wrap a tree that already exists. bind looks up each required child by id
 * in a fixed order and throws at the first one that is absent. Otherwise it passes every found
 * view to the private constructor. The resulting object holds only final references, so its fields
 * stay tied to the one tree they were found in.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;
import com.obrilia.android.main.views.BtnAndNumView;
import com.obrilia.android.main.views.ClickAuthAvatarView;
import com.obrilia.android.my.views.MyWorkNorMenu;
import com.obrilia.android.my.views.WorkCrowdMenuView;

public final class ListitemWorkBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BtnAndNumView bnvNorGood;

  @NonNull
  public final BtnAndNumView bnvNorReward;

  @NonNull
  public final ConstraintLayout clytWork;

  /**
   * gpLock and gpTop are ConstraintLayout Group helpers, which apply a visibility change to every
   * view they reference instead of being drawn themselves.
   */
  @NonNull
  public final Group gpLock;

  @NonNull
  public final Group gpTop;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ClickAuthAvatarView ivAvatar;

  @NonNull
  public final ImageView ivCrowdStatus;

  @NonNull
  public final ImageView ivCrowdWork;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llytNorMenu;

  @NonNull
  public final LinearLayout llytWork;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCtime;

  @NonNull
  public final TextView tvLockPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvWorkNum;

  @NonNull
  public final View viewClick;

  @NonNull
  public final MyWorkNorMenu viewMyWorkMenu;

  @NonNull
  public final View viewTop;

  @NonNull
  public final WorkCrowdMenuView viewWorkCrowdMenu;

  /**
   * Private so instances come only from bind, after every reference has been found and checked
   * non-null; each argument is stored unchanged in the field of the same name.
   */
  private ListitemWorkBinding(@NonNull ConstraintLayout rootView, @NonNull BtnAndNumView bnvNorGood,
      @NonNull BtnAndNumView bnvNorReward, @NonNull ConstraintLayout clytWork,
      @NonNull Group gpLock, @NonNull Group gpTop, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ClickAuthAvatarView ivAvatar, @NonNull ImageView ivCrowdStatus,
      @NonNull ImageView ivCrowdWork, @NonNull ImageView ivMenu, @NonNull ImageView ivPic,
      @NonNull ImageView ivPlay, @NonNull ImageView ivTop, @NonNull View lineTop,
      @NonNull LinearLayout llytNorMenu, @NonNull LinearLayout llytWork,
      @NonNull TextView tvContent, @NonNull TextView tvCtime, @NonNull TextView tvLockPrice,
      @NonNull TextView tvName, @NonNull TextView tvTop, @NonNull TextView tvWorkNum,
      @NonNull View viewClick, @NonNull MyWorkNorMenu viewMyWorkMenu, @NonNull View viewTop,
      @NonNull WorkCrowdMenuView viewWorkCrowdMenu) {
    this.rootView = rootView;
    this.bnvNorGood = bnvNorGood;
    this.bnvNorReward = bnvNorReward;
    this.clytWork = clytWork;
    this.gpLock = gpLock;
    this.gpTop = gpTop;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivAvatar = ivAvatar;
    this.ivCrowdStatus = ivCrowdStatus;
    this.ivCrowdWork = ivCrowdWork;
    this.ivMenu = ivMenu;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.ivTop = ivTop;
    this.lineTop = lineTop;
    this.llytNorMenu = llytNorMenu;
    this.llytWork = llytWork;
    this.tvContent = tvContent;
    this.tvCtime = tvCtime;
    this.tvLockPrice = tvLockPrice;
    this.tvName = tvName;
    this.tvTop = tvTop;
    this.tvWorkNum = tvWorkNum;
    this.viewClick = viewClick;
    this.viewMyWorkMenu = viewMyWorkMenu;
    this.viewTop = viewTop;
    this.viewWorkCrowdMenu = viewWorkCrowdMenu;
  }

  /**
   * Returns the same ConstraintLayout that bind received as rootView, so callers can place it in a
   * parent or set it as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes declared on the root element have no container
   * to resolve against; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ListitemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // the parent's type without adding the view. The add happens separately below, so inflate
    // always returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.listitem_work, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens in bind, so an inflated layout that lacks any required id fails here with
    // NullPointerException.
    return bind(root);
  }

  /**
   * All 27 children are required. Lookups run in field order and the first null result ends the
   * search, so later ids are never checked.
   */
  @NonNull
  public static ListitemWorkBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.bnv_nor_good;
      // The result is assigned to the declared type without a check, so a view with this id but a
      // different class fails with ClassCastException rather than the missing-view error.
      BtnAndNumView bnvNorGood = ViewBindings.findChildViewById(rootView, id);
      if (bnvNorGood == null) {
        break missingId;
      }

      id = R.id.bnv_nor_reward;
      BtnAndNumView bnvNorReward = ViewBindings.findChildViewById(rootView, id);
      if (bnvNorReward == null) {
        break missingId;
      }

      id = R.id.clyt_work;
      ConstraintLayout clytWork = ViewBindings.findChildViewById(rootView, id);
      if (clytWork == null) {
        break missingId;
      }

      id = R.id.gp_lock;
      Group gpLock = ViewBindings.findChildViewById(rootView, id);
      if (gpLock == null) {
        break missingId;
      }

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

      id = R.id.iv_crowd_status;
      ImageView ivCrowdStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCrowdStatus == null) {
        break missingId;
      }

      id = R.id.iv_crowd_work;
      ImageView ivCrowdWork = ViewBindings.findChildViewById(rootView, id);
      if (ivCrowdWork == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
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

      id = R.id.llyt_nor_menu;
      LinearLayout llytNorMenu = ViewBindings.findChildViewById(rootView, id);
      if (llytNorMenu == null) {
        break missingId;
      }

      id = R.id.llyt_work;
      LinearLayout llytWork = ViewBindings.findChildViewById(rootView, id);
      if (llytWork == null) {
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

      id = R.id.tv_lock_price;
      TextView tvLockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLockPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_work_num;
      TextView tvWorkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkNum == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.view_my_work_menu;
      MyWorkNorMenu viewMyWorkMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewMyWorkMenu == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_work_crowd_menu;
      WorkCrowdMenuView viewWorkCrowdMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkCrowdMenu == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must itself be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ListitemWorkBinding((ConstraintLayout) rootView, bnvNorGood, bnvNorReward,
          clytWork, gpLock, gpTop, iv1, iv2, ivAvatar, ivCrowdStatus, ivCrowdWork, ivMenu, ivPic,
          ivPlay, ivTop, lineTop, llytNorMenu, llytWork, tvContent, tvCtime, tvLockPrice, tvName,
          tvTop, tvWorkNum, viewClick, viewMyWorkMenu, viewTop, viewWorkCrowdMenu);
    }
    // This line is reachable only through a break, so id holds the first missing child. For
    // example, if tv_name alone were absent, every earlier lookup succeeds, id is left at
    // R.id.tv_name, and its full package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as an unchecked NullPointerException, so callers need no try
    // block and a bad layout fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
