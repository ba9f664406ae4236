/*
 * Builds a typed holder for 45 child views of the activity_model layout plus its root. inflate
 * produces the view tree and delegates to bind, which looks up each child in a fixed sequence and
 * stops at the first one that is absent. bind then either passes every reference to the private
 * constructor or throws NullPointerException carrying the missing child's resource name. Fields
 * are public and final, so callers read views directly from the binding, and the references never
 * change for the binding's lifetime.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalvoza.base.view.MyWebView;
import com.obrilia.android.R;
import com.obrilia.android.main.views.ClickAuthAvatarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityModelBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts the passed view to ConstraintLayout, so a root of another
   * type fails with ClassCastException, and only after every child lookup has succeeded.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final LinearLayout clytBottom;

  public final ConstraintLayout clytJoinFanGroup;

  public final ConstraintLayout clytMission;

  public final ConstraintLayout clytModelInfo;

  public final CoordinatorLayout coordinatorLayout;

  public final ImageView iv1;

  public final ImageView iv2;

  /**
   * Declared as the app's own ClickAuthAvatarView, so a view of another type under iv_avatar fails
   * with ClassCastException when bind assigns the lookup result.
   */
  public final ClickAuthAvatarView ivAvatar;

  public final ImageView ivBg;

  public final ImageView ivCustom;

  public final ImageView ivFocus;

  public final ImageView ivMissionClose;

  public final ImageView ivPm;

  public final ImageView ivReward;

  public final ImageView ivShare;

  public final ImageView ivWechat;

  public final LinearLayout llytBottom;

  public final MagicIndicator magicIndicator;

  public final SmartRefreshLayout smartRefreshLayout;

  public final Toolbar toolbar;

  public final CollapsingToolbarLayout toolbarLayout;

  public final TextView tvCityFans;

  public final TextView tvCustom;

  public final TextView tvGroupPrice;

  public final TextView tvGroupTip;

  public final TextView tvJoinFanGroup;

  public final TextView tvModelInfo;

  public final TextView tvName;

  public final TextView tvPm;

  public final TextView tvRemark;

  public final TextView tvReward;

  public final TextView tvSign;

  public final TextView tvSub;

  public final TextView tvTitle;

  public final TextView tvWechat;

  public final TextView tvsss;

  public final ConstraintLayout viewCustom;

  /**
   * Declared as plain View, so only View methods are available without a cast; viewPm, viewReward,
   * viewStatusBar and viewWechat are the same.
   */
  public final View viewGroupPrice;

  public final View viewPm;

  public final View viewReward;

  public final View viewStatusBar;

  public final View viewWechat;

  public final ViewPager vp;

  /**
   * Looked up last in bind, so a missing web_view is reported only when all 44 earlier children
   * were found.
   */
  public final MyWebView webView;

  /**
   * Only stores the references and runs no null checks; its sole caller, bind, reaches it only
   * after every lookup returned non-null.
   */
  private ActivityModelBinding(ConstraintLayout rootView, AppBarLayout appBar,
      LinearLayout clytBottom, ConstraintLayout clytJoinFanGroup, ConstraintLayout clytMission,
      ConstraintLayout clytModelInfo, CoordinatorLayout coordinatorLayout, ImageView iv1,
      ImageView iv2, ClickAuthAvatarView ivAvatar, ImageView ivBg, ImageView ivCustom,
      ImageView ivFocus, ImageView ivMissionClose, ImageView ivPm, ImageView ivReward,
      ImageView ivShare, ImageView ivWechat, LinearLayout llytBottom, MagicIndicator magicIndicator,
      SmartRefreshLayout smartRefreshLayout, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      TextView tvCityFans, TextView tvCustom, TextView tvGroupPrice, TextView tvGroupTip,
      TextView tvJoinFanGroup, TextView tvModelInfo, TextView tvName, TextView tvPm,
      TextView tvRemark, TextView tvReward, TextView tvSign, TextView tvSub, TextView tvTitle,
      TextView tvWechat, TextView tvsss, ConstraintLayout viewCustom, View viewGroupPrice,
      View viewPm, View viewReward, View viewStatusBar, View viewWechat, ViewPager vp,
      MyWebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clytBottom = clytBottom;
    this.clytJoinFanGroup = clytJoinFanGroup;
    this.clytMission = clytMission;
    this.clytModelInfo = clytModelInfo;
    this.coordinatorLayout = coordinatorLayout;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivCustom = ivCustom;
    this.ivFocus = ivFocus;
    this.ivMissionClose = ivMissionClose;
    this.ivPm = ivPm;
    this.ivReward = ivReward;
    this.ivShare = ivShare;
    this.ivWechat = ivWechat;
    this.llytBottom = llytBottom;
    this.magicIndicator = magicIndicator;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCityFans = tvCityFans;
    this.tvCustom = tvCustom;
    this.tvGroupPrice = tvGroupPrice;
    this.tvGroupTip = tvGroupTip;
    this.tvJoinFanGroup = tvJoinFanGroup;
    this.tvModelInfo = tvModelInfo;
    this.tvName = tvName;
    this.tvPm = tvPm;
    this.tvRemark = tvRemark;
    this.tvReward = tvReward;
    this.tvSign = tvSign;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.tvsss = tvsss;
    this.viewCustom = viewCustom;
    this.viewGroupPrice = viewGroupPrice;
    this.viewPm = viewPm;
    this.viewReward = viewReward;
    this.viewStatusBar = viewStatusBar;
    this.viewWechat = viewWechat;
    this.vp = vp;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params derived from a parent and is never attached, so
   * the caller must place getRoot() in the view hierarchy itself.
   */
  public static ActivityModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityModelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is always false here so the returned view is this layout's root and can go to
    // bind; passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.activity_model, parent, false);
    // Attaches manually after inflation; parent must be non-null on this path or the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as an externally inflated one, so
    // inflate can throw the same missing-view exception as bind.
    return bind(root);
  }

  /**
   * Every listed child is required: the method returns a fully populated binding or throws on the
   * first absent id, with no optional views.
   */
  public static ActivityModelBinding bind(View rootView) {
    // Assigned before each lookup so that, when a break leaves the block, it still names the view
    // that was not found.
    int id;
    // Labelled block used as a forward jump: any break skips the return and lands on the error
    // path after the block, so one throw serves all 45 lookups.
    missingId: {
      id = R.id.app_bar;
      // ViewBindings.findChildViewById searches within rootView's children and returns null when
      // nothing matches, which is what each following null test catches.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clyt_bottom;
      LinearLayout clytBottom = ViewBindings.findChildViewById(rootView, id);
      if (clytBottom == null) {
        break missingId;
      }

      id = R.id.clyt_join_fan_group;
      ConstraintLayout clytJoinFanGroup = ViewBindings.findChildViewById(rootView, id);
      if (clytJoinFanGroup == null) {
        break missingId;
      }

      id = R.id.clyt_mission;
      ConstraintLayout clytMission = ViewBindings.findChildViewById(rootView, id);
      if (clytMission == null) {
        break missingId;
      }

      id = R.id.clyt_model_info;
      ConstraintLayout clytModelInfo = ViewBindings.findChildViewById(rootView, id);
      if (clytModelInfo == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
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

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_custom;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      // Example: if the layout lacks iv_focus, the lookups from app_bar through iv_custom succeed,
      // id is set to R.id.iv_focus, the null check breaks out, and the error path throws with that
      // id's resource name; later ids are never examined.
      id = R.id.iv_focus;
      ImageView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.iv_mission_close;
      ImageView ivMissionClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionClose == null) {
        break missingId;
      }

      id = R.id.iv_pm;
      ImageView ivPm = ViewBindings.findChildViewById(rootView, id);
      if (ivPm == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.llyt_bottom;
      LinearLayout llytBottom = ViewBindings.findChildViewById(rootView, id);
      if (llytBottom == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // This is the AndroidX appcompat Toolbar, not android.widget.Toolbar; neither type extends
      // the other, so a platform Toolbar under this id would fail the typed assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_city_fans;
      TextView tvCityFans = ViewBindings.findChildViewById(rootView, id);
      if (tvCityFans == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_group_price;
      TextView tvGroupPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPrice == null) {
        break missingId;
      }

      id = R.id.tv_group_tip;
      TextView tvGroupTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTip == null) {
        break missingId;
      }

      id = R.id.tv_join_fan_group;
      TextView tvJoinFanGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFanGroup == null) {
        break missingId;
      }

      id = R.id.tv_model_info;
      TextView tvModelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvModelInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pm;
      TextView tvPm = ViewBindings.findChildViewById(rootView, id);
      if (tvPm == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tvsss;
      TextView tvsss = ViewBindings.findChildViewById(rootView, id);
      if (tvsss == null) {
        break missingId;
      }

      id = R.id.view_custom;
      ConstraintLayout viewCustom = ViewBindings.findChildViewById(rootView, id);
      if (viewCustom == null) {
        break missingId;
      }

      id = R.id.view_group_price;
      View viewGroupPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupPrice == null) {
        break missingId;
      }

      id = R.id.view_pm;
      View viewPm = ViewBindings.findChildViewById(rootView, id);
      if (viewPm == null) {
        break missingId;
      }

      id = R.id.view_reward;
      View viewReward = ViewBindings.findChildViewById(rootView, id);
      if (viewReward == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_wechat;
      View viewWechat = ViewBindings.findChildViewById(rootView, id);
      if (viewWechat == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.web_view;
      MyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many neighbours share a
      // type such as TextView or View, so a swap would still compile but wire the wrong view into
      // a field.
      return new ActivityModelBinding((ConstraintLayout) rootView, appBar, clytBottom,
          clytJoinFanGroup, clytMission, clytModelInfo, coordinatorLayout, iv1, iv2, ivAvatar, ivBg,
          ivCustom, ivFocus, ivMissionClose, ivPm, ivReward, ivShare, ivWechat, llytBottom,
          magicIndicator, smartRefreshLayout, toolbar, toolbarLayout, tvCityFans, tvCustom,
          tvGroupPrice, tvGroupTip, tvJoinFanGroup, tvModelInfo, tvName, tvPm, tvRemark, tvReward,
          tvSign, tvSub, tvTitle, tvWechat, tvsss, viewCustom, viewGroupPrice, viewPm, viewReward,
          viewStatusBar, viewWechat, vp, webView);
    }
    // Reached only through a break, with id naming the first missing view; getResourceName turns
    // it into a readable package:type/name string and throws Resources.NotFoundException itself if
    // the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never partially built; callers get either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
