/*
 * Binds the activity_login layout, a ConstraintLayout root, to nineteen typed child views. These
 * are a checkbox, two EditTexts, five ImageViews, eight TextViews, a LinearLayout, a nested
 * ConstraintLayout and a plain View. Both inflate overloads produce a detached root, optionally
 * add it to a parent, and pass it to bind. bind resolves the ids in one fixed sequence and stops
 * at the first one not found, naming it in a NullPointerException, so an instance exists only when
 * all nineteen views are present.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout clyt1;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivOnekey;

  @NonNull
  public final ImageView ivWeichat;

  /**
   * Typed as TextView, while llyt2 is a LinearLayout. bind assigns whatever is found under
   * R.id.llyt1 to a TextView variable, so that view must be a TextView or a subclass.
   */
  @NonNull
  public final TextView llyt1;

  @NonNull
  public final LinearLayout llyt2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvForgetPsd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewArea;

  /**
   * Private and called only from bind after all nineteen lookups succeed, so the constructor
   * itself does no checks. Adding a view means adding a field, a parameter here and a lookup in
   * bind, all in the same order.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ConstraintLayout clyt1,
      @NonNull EditText editCode, @NonNull EditText editPhone, @NonNull ImageView iv2,
      @NonNull ImageView ivEye, @NonNull ImageView ivGoogle, @NonNull ImageView ivOnekey,
      @NonNull ImageView ivWeichat, @NonNull TextView llyt1, @NonNull LinearLayout llyt2,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvForgetPsd,
      @NonNull TextView tvGetCode, @NonNull TextView tvLogin, @NonNull TextView tvLoginType,
      @NonNull TextView tvTip, @NonNull View viewArea) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clyt1 = clyt1;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.iv2 = iv2;
    this.ivEye = ivEye;
    this.ivGoogle = ivGoogle;
    this.ivOnekey = ivOnekey;
    this.ivWeichat = ivWeichat;
    this.llyt1 = llyt1;
    this.llyt2 = llyt2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvForgetPsd = tvForgetPsd;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginType = tvLoginType;
    this.tvTip = tvTip;
    this.viewArea = viewArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so inflate returns the layout root. When attachToParent is
    // true, the root is added to parent explicitly, and parent must then not be null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a single break, so the nineteen checks share
    // one error path at the end instead of each building its own exception.
    missingId: {
      id = R.id.check_box;
      // findChildViewById returns a generically typed result, so a view of the wrong class under
      // this id fails with ClassCastException at this assignment, not with the missing-view
      // message.
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.clyt1;
      ConstraintLayout clyt1 = ViewBindings.findChildViewById(rootView, id);
      if (clyt1 == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_google;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.iv_onekey;
      ImageView ivOnekey = ViewBindings.findChildViewById(rootView, id);
      if (ivOnekey == null) {
        break missingId;
      }

      id = R.id.iv_weichat;
      ImageView ivWeichat = ViewBindings.findChildViewById(rootView, id);
      if (ivWeichat == null) {
        break missingId;
      }

      id = R.id.llyt1;
      TextView llyt1 = ViewBindings.findChildViewById(rootView, id);
      if (llyt1 == null) {
        break missingId;
      }

      id = R.id.llyt2;
      LinearLayout llyt2 = ViewBindings.findChildViewById(rootView, id);
      if (llyt2 == null) {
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

      id = R.id.tv_forget_psd;
      TextView tvForgetPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsd == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // viewArea is the last lookup; control reaches the constructor call only after it succeeds.
      id = R.id.view_area;
      View viewArea = ViewBindings.findChildViewById(rootView, id);
      if (viewArea == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many arguments share a type
      // (eight TextViews, five ImageViews), so a swap would still compile and bind the wrong view
      // to a field.
      return new ActivityLoginBinding((ConstraintLayout) rootView, checkBox, clyt1, editCode,
          editPhone, iv2, ivEye, ivGoogle, ivOnekey, ivWeichat, llyt1, llyt2, tv1, tv2, tvForgetPsd,
          tvGetCode, tvLogin, tvLoginType, tvTip, viewArea);
    }
    // Example: if check_box through iv_onekey are found but iv_weichat is missing, the ninth
    // lookup breaks out and id equals R.id.iv_weichat. The exception then reads Missing required
    // view with ID: followed by that resource's package:id/iv_weichat name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
