/*
 * Binds the activity_custom_record layout to typed fields under a ConstraintLayout root: a
 * RecordBtn, a MySurfaceView, back and confirm images, two text views and two plain views. The
 * inflate overloads build the tree and pass it to bind, which checks the eight children in a fixed
 * order. The binding is built only when all eight are found. Any absent child stops the search and
 * raises a NullPointerException that names its resource, so a binding holds only non-null views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;
import com.obrilia.android.main.views.MySurfaceView;
import com.obrilia.android.main.views.RecordBtn;

public final class ActivityCustomRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecordBtn btnRecord;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final MySurfaceView sfvRecord;

  @NonNull
  public final TextView tvChongpai;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityCustomRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecordBtn btnRecord, @NonNull ImageView ivBack, @NonNull ImageView ivConfirm,
      @NonNull MySurfaceView sfvRecord, @NonNull TextView tvChongpai, @NonNull TextView tvCode,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.sfvRecord = sfvRecord;
    this.tvChongpai = tvChongpai;
    this.tvCode = tvCode;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root. With attachToParent true, parent must be
    // non-null because addView follows.
    View root = inflater.inflate(R.layout.activity_custom_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_record;
      // findChildViewById is generic, so the result is cast to RecordBtn at this assignment. A
      // view with this id but of another type would throw ClassCastException instead of reaching
      // the null check.
      RecordBtn btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.sfv_record;
      // The same typed lookup applies to the custom surface view, so the view with this id must be
      // a MySurfaceView.
      MySurfaceView sfvRecord = ViewBindings.findChildViewById(rootView, id);
      if (sfvRecord == null) {
        break missingId;
      }

      id = R.id.tv_chongpai;
      TextView tvChongpai = ViewBindings.findChildViewById(rootView, id);
      if (tvChongpai == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ActivityCustomRecordBinding((ConstraintLayout) rootView, btnRecord, ivBack,
          ivConfirm, sfvRecord, tvChongpai, tvCode, view1, view2);
    }
    // The checks run in order, so the message names the earliest missing view. If btn_record and
    // view2 are both absent, it reports btn_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
