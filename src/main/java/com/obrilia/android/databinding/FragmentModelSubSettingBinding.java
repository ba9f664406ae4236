/*
 * Binds the fragment_model_sub_setting layout. Its LinearLayout root holds six ConstraintLayout
 * rows, two SwitchCompat toggles, a RecyclerView, three image views, fourteen text views and an
 * included title bar. inflate creates the tree and delegates to bind, which looks up all
 * twenty-eight ids in a fixed order and wraps the title view in its own TitleCustomBinding. Only
 * then does bind call the private constructor. A finished object guarantees every field is
 * non-null, and a missing view stops the lookups and raises an exception naming it.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvoza.base.databinding.TitleCustomBinding;
import com.obrilia.android.R;

/**
 * Instances are immutable holders whose only path to the constructor is bind, so callers can use
 * any field without null checks.
 */
public final class FragmentModelSubSettingBinding implements ViewBinding {
  /**
   * The top view given to bind, cast to LinearLayout and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clytCode;

  @NonNull
  public final ConstraintLayout clytFansPrice;

  @NonNull
  public final ConstraintLayout clytManagerSetting;

  @NonNull
  public final ConstraintLayout clytMyRecommand;

  @NonNull
  public final ConstraintLayout clytSubPrice;

  @NonNull
  public final ConstraintLayout clytVisibi;

  /**
   * R.id values are shared across the app's layouts, so iv1 and swipe_target are the same ids that
   * fields of other bindings use, but here they are found only under this binding's root.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout llytInviteRate;

  @NonNull
  public final SwitchCompat scImgDown;

  @NonNull
  public final SwitchCompat scShareReward;

  /**
   * The binding only locates this RecyclerView; setting an adapter or layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv71;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvFansPrice;

  @NonNull
  public final TextView tvFgp1;

  @NonNull
  public final TextView tvFgpTip;

  @NonNull
  public final TextView tvInviteRate;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvSubPrice;

  @NonNull
  public final TextView tvVis;

  /**
   * Nested binding for the included title layout rather than a raw view; that layout's own
   * children are reached through it.
   */
  @NonNull
  public final TitleCustomBinding viewTitle;

  /**
   * Stores references only; the argument order must match the sequence bind passes, which is
   * sorted by id name, as in tv1, tv10, tv2, with view_title last.
   */
  private FragmentModelSubSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clytCode, @NonNull ConstraintLayout clytFansPrice,
      @NonNull ConstraintLayout clytManagerSetting, @NonNull ConstraintLayout clytMyRecommand,
      @NonNull ConstraintLayout clytSubPrice, @NonNull ConstraintLayout clytVisibi,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull LinearLayout llytInviteRate, @NonNull SwitchCompat scImgDown,
      @NonNull SwitchCompat scShareReward, @NonNull RecyclerView swipeTarget, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv2, @NonNull TextView tv7,
      @NonNull TextView tv71, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvFansPrice, @NonNull TextView tvFgp1, @NonNull TextView tvFgpTip,
      @NonNull TextView tvInviteRate, @NonNull TextView tvScale, @NonNull TextView tvSubPrice,
      @NonNull TextView tvVis, @NonNull TitleCustomBinding viewTitle) {
    this.rootView = rootView;
    this.clytCode = clytCode;
    this.clytFansPrice = clytFansPrice;
    this.clytManagerSetting = clytManagerSetting;
    this.clytMyRecommand = clytMyRecommand;
    this.clytSubPrice = clytSubPrice;
    this.clytVisibi = clytVisibi;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.llytInviteRate = llytInviteRate;
    this.scImgDown = scImgDown;
    this.scShareReward = scShareReward;
    this.swipeTarget = swipeTarget;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv7 = tv7;
    this.tv71 = tv71;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvFansPrice = tvFansPrice;
    this.tvFgp1 = tvFgp1;
    this.tvFgpTip = tvFgpTip;
    this.tvInviteRate = tvInviteRate;
    this.tvScale = tvScale;
    this.tvSubPrice = tvSubPrice;
    this.tvVis = tvVis;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the returned root is detached and has no parent-derived
   * LayoutParams.
   */
  @NonNull
  public static FragmentModelSubSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelSubSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attachment happens below, so root stays this layout's own
    // top view.
    View root = inflater.inflate(R.layout.fragment_model_sub_setting, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout makes bind throw before a binding is returned.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; rootView must be a LinearLayout for the final cast
   * to succeed.
   */
  @NonNull
  public static FragmentModelSubSettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Breaking out of this labelled block skips all remaining lookups and lands on the error path,
    // with id left at the view that was not found.
    missingId: {
      id = R.id.clyt_code;
      ConstraintLayout clytCode = ViewBindings.findChildViewById(rootView, id);
      if (clytCode == null) {
        break missingId;
      }

      id = R.id.clyt_fans_price;
      ConstraintLayout clytFansPrice = ViewBindings.findChildViewById(rootView, id);
      if (clytFansPrice == null) {
        break missingId;
      }

      id = R.id.clyt_manager_setting;
      ConstraintLayout clytManagerSetting = ViewBindings.findChildViewById(rootView, id);
      if (clytManagerSetting == null) {
        break missingId;
      }

      id = R.id.clyt_my_recommand;
      ConstraintLayout clytMyRecommand = ViewBindings.findChildViewById(rootView, id);
      if (clytMyRecommand == null) {
        break missingId;
      }

      id = R.id.clyt_sub_price;
      ConstraintLayout clytSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (clytSubPrice == null) {
        break missingId;
      }

      id = R.id.clyt_visibi;
      ConstraintLayout clytVisibi = ViewBindings.findChildViewById(rootView, id);
      if (clytVisibi == null) {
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

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.llyt_invite_rate;
      LinearLayout llytInviteRate = ViewBindings.findChildViewById(rootView, id);
      if (llytInviteRate == null) {
        break missingId;
      }

      id = R.id.sc_img_down;
      SwitchCompat scImgDown = ViewBindings.findChildViewById(rootView, id);
      if (scImgDown == null) {
        break missingId;
      }

      id = R.id.sc_share_reward;
      SwitchCompat scShareReward = ViewBindings.findChildViewById(rootView, id);
      if (scShareReward == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Ids are tried in sorted name order, so tv10 comes between tv1 and tv2; if both tv10 and
      // tv2 are missing, only tv10 is reported.
      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      // tv71 is fetched with its own id, R.id.tv7_1, so it refers to a view separate from tv7.
      id = R.id.tv7_1;
      TextView tv71 = ViewBindings.findChildViewById(rootView, id);
      if (tv71 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_fans_price;
      TextView tvFansPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFansPrice == null) {
        break missingId;
      }

      id = R.id.tv_fgp_1;
      TextView tvFgp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFgp1 == null) {
        break missingId;
      }

      id = R.id.tv_fgp_tip;
      TextView tvFgpTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFgpTip == null) {
        break missingId;
      }

      id = R.id.tv_invite_rate;
      TextView tvInviteRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRate == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_sub_price;
      TextView tvSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPrice == null) {
        break missingId;
      }

      id = R.id.tv_vis;
      TextView tvVis = ViewBindings.findChildViewById(rootView, id);
      if (tvVis == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Looked up as a plain View because it is the root of an included layout;
      // TitleCustomBinding.bind then resolves that layout's own children.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      TitleCustomBinding binding_viewTitle = TitleCustomBinding.bind(viewTitle);

      // Reached only after all twenty-eight lookups succeed; the title is passed as its binding,
      // not as the raw view.
      return new FragmentModelSubSettingBinding((LinearLayout) rootView, clytCode, clytFansPrice,
          clytManagerSetting, clytMyRecommand, clytSubPrice, clytVisibi, iv1, iv2, iv3,
          llytInviteRate, scImgDown, scShareReward, swipeTarget, tv1, tv10, tv2, tv7, tv71, tv8,
          tv9, tvFansPrice, tvFgp1, tvFgpTip, tvInviteRate, tvScale, tvSubPrice, tvVis,
          binding_viewTitle);
    }
    // getResourceName yields the full name for id, so the message shows which entry failed, e.g.
    // one ending in id/tv_vis when that lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception takes the place of a null result, so no caller ever sees a partly built
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
