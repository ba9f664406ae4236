/*
 * Gives typed access to the views of the fragment_model_user_info_edit layout. inflate builds the
 * layout and hands its root to bind. bind looks up each required child by id and fails fast on the
 * first one absent, and the private constructor only stores what bind found. Every field is final
 * and set once, so a binding describes the one view tree it was built from. The root must be a
 * ConstraintLayout, and the title child is wrapped in a TitleCustomBinding rather than exposed as
 * a raw view.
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

import com.dalvoza.base.databinding.TitleCustomBinding;
import com.obrilia.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentModelUserInfoEditBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same object passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llytAddress;

  @NonNull
  public final LinearLayout llytBirthday;

  @NonNull
  public final LinearLayout llytHeight;

  @NonNull
  public final LinearLayout llytName;

  @NonNull
  public final LinearLayout llytRecommand;

  @NonNull
  public final LinearLayout llytRemark;

  @NonNull
  public final LinearLayout llytSign;

  @NonNull
  public final LinearLayout llytWeight;

  /**
   * Nested binding for the title view, built by TitleCustomBinding.bind once that view is found,
   * so its children are reached through title rather than through fields here.
   */
  @NonNull
  public final TitleCustomBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuthing;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecommand;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvWeight;

  /**
   * Typed only as View, so any view class under this id passes the lookup in bind.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentModelUserInfoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCover,
      @NonNull LinearLayout llytAddress, @NonNull LinearLayout llytBirthday,
      @NonNull LinearLayout llytHeight, @NonNull LinearLayout llytName,
      @NonNull LinearLayout llytRecommand, @NonNull LinearLayout llytRemark,
      @NonNull LinearLayout llytSign, @NonNull LinearLayout llytWeight,
      @NonNull TitleCustomBinding title, @NonNull TextView tv1, @NonNull TextView tvAddress,
      @NonNull TextView tvAuthing, @NonNull TextView tvBirthday, @NonNull TextView tvHeight,
      @NonNull TextView tvName, @NonNull TextView tvRecommand, @NonNull TextView tvRemark,
      @NonNull TextView tvSign, @NonNull TextView tvWeight, @NonNull View view1) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.llytAddress = llytAddress;
    this.llytBirthday = llytBirthday;
    this.llytHeight = llytHeight;
    this.llytName = llytName;
    this.llytRecommand = llytRecommand;
    this.llytRemark = llytRemark;
    this.llytSign = llytSign;
    this.llytWeight = llytWeight;
    this.title = title;
    this.tv1 = tv1;
    this.tvAddress = tvAddress;
    this.tvAuthing = tvAuthing;
    this.tvBirthday = tvBirthday;
    this.tvHeight = tvHeight;
    this.tvName = tvName;
    this.tvRecommand = tvRecommand;
    this.tvRemark = tvRemark;
    this.tvSign = tvSign;
    this.tvWeight = tvWeight;
    this.view1 = view1;
  }

  /**
   * Returns the stored root, the view a caller attaches or returns as the fragment's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModelUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is what bind needs; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_model_user_info_edit, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentModelUserInfoEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Each lookup assigns id before searching, so at any break id holds the one not found. For
    // example, with iv_avatar and iv_cover present but llyt_address absent, the break leaves id as
    // R.id.llyt_address, and the message names that entry even if later views are also missing.
    missingId: {
      id = R.id.iv_avatar;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id raises ClassCastException instead of reaching the null check.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      id = R.id.llyt_name;
      LinearLayout llytName = ViewBindings.findChildViewById(rootView, id);
      if (llytName == null) {
        break missingId;
      }

      id = R.id.llyt_recommand;
      LinearLayout llytRecommand = ViewBindings.findChildViewById(rootView, id);
      if (llytRecommand == null) {
        break missingId;
      }

      id = R.id.llyt_remark;
      LinearLayout llytRemark = ViewBindings.findChildViewById(rootView, id);
      if (llytRemark == null) {
        break missingId;
      }

      id = R.id.llyt_sign;
      LinearLayout llytSign = ViewBindings.findChildViewById(rootView, id);
      if (llytSign == null) {
        break missingId;
      }

      id = R.id.llyt_weight;
      LinearLayout llytWeight = ViewBindings.findChildViewById(rootView, id);
      if (llytWeight == null) {
        break missingId;
      }

      // The title view is fetched as a plain View and bound only after the null check, so
      // TitleCustomBinding.bind never receives null.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleCustomBinding binding_title = TitleCustomBinding.bind(title);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_authing;
      TextView tvAuthing = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthing == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recommand;
      TextView tvRecommand = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommand == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentModelUserInfoEditBinding((ConstraintLayout) rootView, ivAvatar, ivCover,
          llytAddress, llytBirthday, llytHeight, llytName, llytRecommand, llytRemark, llytSign,
          llytWeight, binding_title, tv1, tvAddress, tvAuthing, tvBirthday, tvHeight, tvName,
          tvRecommand, tvRemark, tvSign, tvWeight, view1);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id surfaces to callers as NullPointerException, and no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
