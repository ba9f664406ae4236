/*
 * Binds the layout_my_work_menu layout, exposing its LinearLayout root, four BtnAndNumView
 * instances and two TextViews as final fields. inflate creates the tree and defers to bind. bind
 * fetches every child by ID in a fixed sequence, then either builds the binding or throws a
 * NullPointerException naming the first ID it could not find. getRoot returns the root as its
 * concrete LinearLayout type.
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
import com.obrilia.android.main.views.BtnAndNumView;

public final class LayoutMyWorkMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each BtnAndNumView field is assigned from a generic lookup, so a view of another class under
   * the same ID fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final BtnAndNumView bnvGood;

  @NonNull
  public final BtnAndNumView bnvReward;

  @NonNull
  public final BtnAndNumView bnvUnlock;

  @NonNull
  public final BtnAndNumView bnvViewer;

  @NonNull
  public final TextView tvPublishStatus;

  @NonNull
  public final TextView tvUnlockDetail;

  private LayoutMyWorkMenuBinding(@NonNull LinearLayout rootView, @NonNull BtnAndNumView bnvGood,
      @NonNull BtnAndNumView bnvReward, @NonNull BtnAndNumView bnvUnlock,
      @NonNull BtnAndNumView bnvViewer, @NonNull TextView tvPublishStatus,
      @NonNull TextView tvUnlockDetail) {
    this.rootView = rootView;
    this.bnvGood = bnvGood;
    this.bnvReward = bnvReward;
    this.bnvUnlock = bnvUnlock;
    this.bnvViewer = bnvViewer;
    this.tvPublishStatus = tvPublishStatus;
    this.tvUnlockDetail = tvUnlockDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyWorkMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving placement of the returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyWorkMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_work_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyWorkMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so if bnv_reward and tv_unlock_detail were both absent,
    // bnv_reward would be the one reported.
    missingId: {
      id = R.id.bnv_good;
      BtnAndNumView bnvGood = ViewBindings.findChildViewById(rootView, id);
      if (bnvGood == null) {
        break missingId;
      }

      id = R.id.bnv_reward;
      BtnAndNumView bnvReward = ViewBindings.findChildViewById(rootView, id);
      if (bnvReward == null) {
        break missingId;
      }

      id = R.id.bnv_unlock;
      BtnAndNumView bnvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (bnvUnlock == null) {
        break missingId;
      }

      id = R.id.bnv_viewer;
      BtnAndNumView bnvViewer = ViewBindings.findChildViewById(rootView, id);
      if (bnvViewer == null) {
        break missingId;
      }

      id = R.id.tv_publish_status;
      TextView tvPublishStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishStatus == null) {
        break missingId;
      }

      id = R.id.tv_unlock_detail;
      TextView tvUnlockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockDetail == null) {
        break missingId;
      }

      return new LayoutMyWorkMenuBinding((LinearLayout) rootView, bnvGood, bnvReward, bnvUnlock,
          bnvViewer, tvPublishStatus, tvUnlockDetail);
    }
    // Reached only through a break; id then holds the failed lookup's ID, which getResourceName
    // converts into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
