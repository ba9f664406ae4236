/*
 * Ties the views of the fragment_model_auth layout to typed fields, so callers need no
 * findViewById calls of their own. Either inflate method, or bind on a tree inflated elsewhere,
 * leads to a single pass in bind. That pass looks up each of the twenty-eight child ids in a fixed
 * order and hands them all to the private constructor only when every lookup succeeds. The result
 * holds final references and shares no state with other instances. Callers read widgets such as
 * the edit fields and tvConfirm straight from the public fields, and getRoot returns the top
 * ConstraintLayout.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;

/**
 * Every instance is built only through bind, so a non-null object means all public view fields
 * were found in the same view tree.
 */
public final class FragmentModelAuthBinding implements ViewBinding {
  /**
   * The top-level view passed to bind, kept as the narrower ConstraintLayout type after a cast; it
   * is private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to a descendant of rootView whose id matches the field name in
   * snake case, e.g. clytThird comes from R.id.clyt_third; all are final and set once.
   */
  @NonNull
  public final ConstraintLayout clytThird;

  @NonNull
  public final EditText editCard;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editRealName;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final EditText editSina;

  @NonNull
  public final EditText editWechat;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final LinearLayout llytAddress;

  @NonNull
  public final LinearLayout llytBirthday;

  @NonNull
  public final LinearLayout llytHeight;

  @NonNull
  public final LinearLayout llytModelInfo;

  @NonNull
  public final LinearLayout llytSeiza;

  @NonNull
  public final LinearLayout llytWeight;

  @NonNull
  public final ScrollView svAuth;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvSeiza;

  @NonNull
  public final TextView tvWeight;

  /**
   * Only stores references and runs no lookups or checks, so bind must pass the arguments in
   * exactly this order, which follows the field declarations.
   */
  private FragmentModelAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clytThird, @NonNull EditText editCard,
      @NonNull EditText editPhone, @NonNull EditText editRealName, @NonNull EditText editRemark,
      @NonNull EditText editSina, @NonNull EditText editWechat, @NonNull ImageView iv1,
      @NonNull ImageView ivThird, @NonNull ImageView ivVideoCover,
      @NonNull LinearLayout llytAddress, @NonNull LinearLayout llytBirthday,
      @NonNull LinearLayout llytHeight, @NonNull LinearLayout llytModelInfo,
      @NonNull LinearLayout llytSeiza, @NonNull LinearLayout llytWeight,
      @NonNull ScrollView svAuth, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tvAddress, @NonNull TextView tvBirthday, @NonNull TextView tvConfirm,
      @NonNull TextView tvHeight, @NonNull TextView tvSeiza, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.clytThird = clytThird;
    this.editCard = editCard;
    this.editPhone = editPhone;
    this.editRealName = editRealName;
    this.editRemark = editRemark;
    this.editSina = editSina;
    this.editWechat = editWechat;
    this.iv1 = iv1;
    this.ivThird = ivThird;
    this.ivVideoCover = ivVideoCover;
    this.llytAddress = llytAddress;
    this.llytBirthday = llytBirthday;
    this.llytHeight = llytHeight;
    this.llytModelInfo = llytModelInfo;
    this.llytSeiza = llytSeiza;
    this.llytWeight = llytWeight;
    this.svAuth = svAuth;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvConfirm = tvConfirm;
    this.tvHeight = tvHeight;
    this.tvSeiza = tvSeiza;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the same root view that bind received, typed as ConstraintLayout through a covariant
   * return on the ViewBinding method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root gets no LayoutParams from a container and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentModelAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentModelAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets LayoutInflater build root LayoutParams that
    // fit that parent, while the attach step is left to the code below.
    View root = inflater.inflate(R.layout.fragment_model_auth, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the inflated layout's own top view rather
      // than the parent, which is what bind needs to receive.
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout lacking any expected id fails here at once.
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere; rootView must be the ConstraintLayout at the top of
   * this layout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentModelAuthBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labelled block acts as an early exit: each lookup first stores its id in id, so after a
    // break that variable names the first view not found, and later ids are never tried.
    missingId: {
      id = R.id.clyt_third;
      ConstraintLayout clytThird = ViewBindings.findChildViewById(rootView, id);
      if (clytThird == null) {
        break missingId;
      }

      id = R.id.edit_card;
      EditText editCard = ViewBindings.findChildViewById(rootView, id);
      if (editCard == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_real_name;
      EditText editRealName = ViewBindings.findChildViewById(rootView, id);
      if (editRealName == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.edit_sina;
      EditText editSina = ViewBindings.findChildViewById(rootView, id);
      if (editSina == null) {
        break missingId;
      }

      id = R.id.edit_wechat;
      EditText editWechat = ViewBindings.findChildViewById(rootView, id);
      if (editWechat == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.llyt_address;
      LinearLayout llytAddress = ViewBindings.findChildViewById(rootView, id);
      if (llytAddress == null) {
        break missingId;
      }

      id = R.id.llyt_birthday;
      LinearLayout llytBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llytBirthday == null) {
        break missingId;
      }

      id = R.id.llyt_height;
      LinearLayout llytHeight = ViewBindings.findChildViewById(rootView, id);
      if (llytHeight == null) {
        break missingId;
      }

      id = R.id.llyt_model_info;
      LinearLayout llytModelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llytModelInfo == null) {
        break missingId;
      }

      id = R.id.llyt_seiza;
      LinearLayout llytSeiza = ViewBindings.findChildViewById(rootView, id);
      if (llytSeiza == null) {
        break missingId;
      }

      id = R.id.llyt_weight;
      LinearLayout llytWeight = ViewBindings.findChildViewById(rootView, id);
      if (llytWeight == null) {
        break missingId;
      }

      id = R.id.sv_auth;
      ScrollView svAuth = ViewBindings.findChildViewById(rootView, id);
      if (svAuth == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_seiza;
      TextView tvSeiza = ViewBindings.findChildViewById(rootView, id);
      if (tvSeiza == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null views; the cast narrows
      // rootView to the type the private constructor takes.
      return new FragmentModelAuthBinding((ConstraintLayout) rootView, clytThird, editCard,
          editPhone, editRealName, editRemark, editSina, editWechat, iv1, ivThird, ivVideoCover,
          llytAddress, llytBirthday, llytHeight, llytModelInfo, llytSeiza, llytWeight, svAuth, tv4,
          tv5, tv6, tv7, tv8, tvAddress, tvBirthday, tvConfirm, tvHeight, tvSeiza, tvWeight);
    }
    // Turns the numeric id into its full resource name, so the message tells which layout entry is
    // absent, e.g. a name ending in id/tv_confirm when that lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; only
    // the first missing view is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
