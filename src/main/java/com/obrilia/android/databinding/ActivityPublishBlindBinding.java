/*
 * Binds the activity_publish_blind layout, a ConstraintLayout root with one EditText, three
 * ItemView rows, four TextViews and a plain View, to public final fields. inflate builds the tree
 * from the layout resource and always hands it to bind. bind resolves the nine children by ID in
 * field order and only then calls the private constructor. Any missing ID aborts with a
 * NullPointerException naming it, so callers never receive an instance with a null field.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;
import com.obrilia.android.main.views.ItemView;

public final class ActivityPublishBlindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ItemView itemNormal;

  @NonNull
  public final ItemView itemPrice;

  @NonNull
  public final ItemView itemSpecial;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewTitle;

  /**
   * Private, so bind, after its null checks, is the only way to create an instance.
   */
  private ActivityPublishBlindBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editContent, @NonNull ItemView itemNormal, @NonNull ItemView itemPrice,
      @NonNull ItemView itemSpecial, @NonNull TextView tvLeft, @NonNull TextView tvNum,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.itemNormal = itemNormal;
    this.itemPrice = itemPrice;
    this.itemSpecial = itemSpecial;
    this.tvLeft = tvLeft;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBlindBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the returned root is not added to
    // any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBlindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_blind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBlindBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before its lookup, so breaking out leaves id pointing at the view
    // that failed. For example, a layout lacking only tv_num passes the first five checks and
    // reports tv_num.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.item_normal;
      ItemView itemNormal = ViewBindings.findChildViewById(rootView, id);
      if (itemNormal == null) {
        break missingId;
      }

      id = R.id.item_price;
      ItemView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_special;
      ItemView itemSpecial = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecial == null) {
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

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-ID exception.
      return new ActivityPublishBlindBinding((ConstraintLayout) rootView, editContent, itemNormal,
          itemPrice, itemSpecial, tvLeft, tvNum, tvRight, tvTitle, viewTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
