/*
 * Holds typed references into listitem_model_work_more: an avatar view, two linear containers,
 * four text views and a plain View named viewNum. inflate creates the tree unattached, optionally
 * adds it to a parent, and passes the root to bind. bind checks eight IDs in a fixed order and
 * stops at the first one missing, throwing with its resource name. Adding a view means adding a
 * lookup, a field and a constructor argument together, in matching order.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;
import com.obrilia.android.main.views.ClickAuthAvatarView;

public final class ListitemModelWorkMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClickAuthAvatarView ivAvatar;

  @NonNull
  public final LinearLayout llytTip;

  @NonNull
  public final LinearLayout llytTip2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayTip;

  @NonNull
  public final TextView tvPayTitle;

  /**
   * Typed only as View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View viewNum;

  private ListitemModelWorkMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClickAuthAvatarView ivAvatar, @NonNull LinearLayout llytTip,
      @NonNull LinearLayout llytTip2, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPayTip, @NonNull TextView tvPayTitle, @NonNull View viewNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llytTip = llytTip;
    this.llytTip2 = llytTip2;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPayTip = tvPayTip;
    this.tvPayTitle = tvPayTitle;
    this.viewNum = viewNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemModelWorkMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemModelWorkMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so parent only shapes layout params; with attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.listitem_model_work_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemModelWorkMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets all eight failed lookups share one exit; a full run returns from
    // inside it and never reaches the throw.
    missingId: {
      id = R.id.iv_avatar;
      ClickAuthAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llyt_tip;
      LinearLayout llytTip = ViewBindings.findChildViewById(rootView, id);
      if (llytTip == null) {
        break missingId;
      }

      id = R.id.llyt_tip2;
      LinearLayout llytTip2 = ViewBindings.findChildViewById(rootView, id);
      if (llytTip2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_tip;
      TextView tvPayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTip == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.view_num;
      View viewNum = ViewBindings.findChildViewById(rootView, id);
      if (viewNum == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view message.
      return new ListitemModelWorkMoreBinding((ConstraintLayout) rootView, ivAvatar, llytTip,
          llytTip2, tvName, tvNum, tvPayTip, tvPayTitle, viewNum);
    }
    // Example: if tv_num is absent, the four earlier lookups succeed, id is left as R.id.tv_num,
    // the three later views are never searched, and the message names tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
