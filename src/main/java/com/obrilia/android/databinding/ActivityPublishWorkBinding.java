/*
 * Binds the activity_publish_work layout to nineteen typed child fields under a ConstraintLayout
 * root: an EditText, seven ItemView rows, three ImageViews, a LinearLayout, a PublishBar, a
 * RecyclerView, four TextViews and a plain View. inflate creates the tree from the layout
 * resource, optionally adds it to a parent, and passes the root to bind. bind resolves the
 * children one at a time in field order and calls the private constructor only once all are found,
 * so an instance never holds a null reference. bind also accepts a root inflated elsewhere, as
 * long as it is a ConstraintLayout containing every ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;
import com.obrilia.android.main.views.ItemView;
import com.obrilia.android.my.views.PublishBar;

public final class ActivityPublishWorkBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is kept private, so callers reach the root only through the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ItemView itemCrowdType;

  @NonNull
  public final ItemView itemDate;

  @NonNull
  public final ItemView itemLockIndex;

  @NonNull
  public final ItemView itemModel;

  @NonNull
  public final ItemView itemReward;

  @NonNull
  public final ItemView itemShare;

  @NonNull
  public final ItemView itemTaget;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final LinearLayout llyt1;

  @NonNull
  public final PublishBar pubBar;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTitle;

  /**
   * Takes every view already resolved by bind; it performs no checks of its own and just stores
   * the references.
   */
  private ActivityPublishWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editContent, @NonNull ItemView itemCrowdType, @NonNull ItemView itemDate,
      @NonNull ItemView itemLockIndex, @NonNull ItemView itemModel, @NonNull ItemView itemReward,
      @NonNull ItemView itemShare, @NonNull ItemView itemTaget, @NonNull ImageView ivClose,
      @NonNull ImageView ivPlay, @NonNull ImageView ivVideoCover, @NonNull LinearLayout llyt1,
      @NonNull PublishBar pubBar, @NonNull RecyclerView swipeTarget, @NonNull TextView tvLeft,
      @NonNull TextView tvNum, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.itemCrowdType = itemCrowdType;
    this.itemDate = itemDate;
    this.itemLockIndex = itemLockIndex;
    this.itemModel = itemModel;
    this.itemReward = itemReward;
    this.itemShare = itemShare;
    this.itemTaget = itemTaget;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.ivVideoCover = ivVideoCover;
    this.llyt1 = llyt1;
    this.pubBar = pubBar;
    this.swipeTarget = swipeTarget;
    this.tvLeft = tvLeft;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityPublishWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the return value as
    // the layout's own root rather than the parent, which bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.activity_publish_work, parent, false);
    if (attachToParent) {
      // If attachToParent is true and the parent is null, addView throws NullPointerException
      // before any binding takes place.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishWorkBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for failures: every lookup that returns null breaks
    // here, skipping the constructor call.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.item_crowd_type;
      ItemView itemCrowdType = ViewBindings.findChildViewById(rootView, id);
      if (itemCrowdType == null) {
        break missingId;
      }

      id = R.id.item_date;
      ItemView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_lock_index;
      ItemView itemLockIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemLockIndex == null) {
        break missingId;
      }

      id = R.id.item_model;
      ItemView itemModel = ViewBindings.findChildViewById(rootView, id);
      if (itemModel == null) {
        break missingId;
      }

      id = R.id.item_reward;
      ItemView itemReward = ViewBindings.findChildViewById(rootView, id);
      if (itemReward == null) {
        break missingId;
      }

      id = R.id.item_share;
      ItemView itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_taget;
      ItemView itemTaget = ViewBindings.findChildViewById(rootView, id);
      if (itemTaget == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // A layout missing both iv_play and tv_title reports only iv_play, the tenth check, because
      // the block exits at the first null.
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      // The generic result of findChildViewById is assigned to a LinearLayout, so a view of
      // another type under this ID fails with ClassCastException at this assignment.
      id = R.id.llyt1;
      LinearLayout llyt1 = ViewBindings.findChildViewById(rootView, id);
      if (llyt1 == null) {
        break missingId;
      }

      id = R.id.pub_bar;
      PublishBar pubBar = ViewBindings.findChildViewById(rootView, id);
      if (pubBar == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, after all nineteen lookups have succeeded, and
      // a root of another type then fails with ClassCastException.
      return new ActivityPublishWorkBinding((ConstraintLayout) rootView, editContent,
          itemCrowdType, itemDate, itemLockIndex, itemModel, itemReward, itemShare, itemTaget,
          ivClose, ivPlay, ivVideoCover, llyt1, pubBar, swipeTarget, tvLeft, tvNum, tvRight,
          tvTitle, viewTitle);
    }
    // Reached only by a break, so id is always the ID whose lookup returned null. Its resource
    // name lets the message identify the layout entry to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
