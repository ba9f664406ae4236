/*
 * Binds the views of the fragment_my layout to typed, final fields so callers can reach them
 * without their own id lookups. Either inflate overload builds the view tree and passes its root
 * to bind, which resolves each required child by id in a fixed order and hands the results to the
 * private constructor. If a lookup comes back null, bind throws a NullPointerException naming that
 * id, so a binding that is returned always has all forty public view fields set. getRoot gives
 * back the layout's root as a ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvoza.base.view.MyWebView;
import com.obrilia.android.R;
import com.obrilia.android.main.views.ClickAuthAvatarView;
import com.obrilia.android.main.views.ItemView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Private, so it is reached only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout, so the layout's root element must be a ConstraintLayout or bind fails after
   * all of its lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCreater;

  @NonNull
  public final CardView cardNor;

  @NonNull
  public final ConstraintLayout clytFansNum;

  @NonNull
  public final ConstraintLayout clytFocus;

  @NonNull
  public final ConstraintLayout clytGooded;

  @NonNull
  public final ItemView itemVerif;

  @NonNull
  public final ClickAuthAvatarView ivAvatar;

  @NonNull
  public final ImageView ivBtnWallet;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llyt1;

  @NonNull
  public final LinearLayout llytYesterday;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView swipeNor;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * Declared as ImageView, although the other fields with the tv prefix are TextViews. bind
   * assigns the tv1 lookup straight to this type, so if the view under that id is not an
   * ImageView, the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvFanNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvGoodedNum;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvYesterdayFans;

  @NonNull
  public final TextView tvYesterdayGood;

  @NonNull
  public final TextView tvYesterdayLook;

  @NonNull
  public final TextView tvYesterdayMoeny;

  /**
   * This field and the other plain View fields below accept any widget type, so bind never fails a
   * type check for them. Only an absent id makes it throw.
   */
  @NonNull
  public final View viewCreater;

  @NonNull
  public final View viewLiuhai;

  @NonNull
  public final View viewNor;

  @NonNull
  public final View viewShare;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewWallet;

  /**
   * Last in constructor order and the last id bind looks up, so it is reported as missing only
   * when every earlier view was found.
   */
  @NonNull
  public final MyWebView web;

  /**
   * Private, so bind is the only way to create a binding. It only stores references, and because
   * bind checks each lookup for null first, no argument arrives null from that path.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardCreater,
      @NonNull CardView cardNor, @NonNull ConstraintLayout clytFansNum,
      @NonNull ConstraintLayout clytFocus, @NonNull ConstraintLayout clytGooded,
      @NonNull ItemView itemVerif, @NonNull ClickAuthAvatarView ivAvatar,
      @NonNull ImageView ivBtnWallet, @NonNull ImageView ivEdit, @NonNull LinearLayout llyt1,
      @NonNull LinearLayout llytYesterday, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView swipeNor, @NonNull RecyclerView swipeTarget, @NonNull ImageView tv1,
      @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv14,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tvFanNum, @NonNull TextView tvFollowNum,
      @NonNull TextView tvGoodedNum, @NonNull TextView tvId, @NonNull TextView tvNickname,
      @NonNull TextView tvYesterdayFans, @NonNull TextView tvYesterdayGood,
      @NonNull TextView tvYesterdayLook, @NonNull TextView tvYesterdayMoeny,
      @NonNull View viewCreater, @NonNull View viewLiuhai, @NonNull View viewNor,
      @NonNull View viewShare, @NonNull View viewTop, @NonNull View viewWallet,
      @NonNull MyWebView web) {
    this.rootView = rootView;
    this.cardCreater = cardCreater;
    this.cardNor = cardNor;
    this.clytFansNum = clytFansNum;
    this.clytFocus = clytFocus;
    this.clytGooded = clytGooded;
    this.itemVerif = itemVerif;
    this.ivAvatar = ivAvatar;
    this.ivBtnWallet = ivBtnWallet;
    this.ivEdit = ivEdit;
    this.llyt1 = llyt1;
    this.llytYesterday = llytYesterday;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeNor = swipeNor;
    this.swipeTarget = swipeTarget;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvFanNum = tvFanNum;
    this.tvFollowNum = tvFollowNum;
    this.tvGoodedNum = tvGoodedNum;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvYesterdayFans = tvYesterdayFans;
    this.tvYesterdayGood = tvYesterdayGood;
    this.tvYesterdayLook = tvYesterdayLook;
    this.tvYesterdayMoeny = tvYesterdayMoeny;
    this.viewCreater = viewCreater;
    this.viewLiuhai = viewLiuhai;
    this.viewNor = viewNor;
    this.viewShare = viewShare;
    this.viewTop = viewTop;
    this.viewWallet = viewWallet;
    this.web = web;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers can use
   * layout-specific methods without casting. Every call returns the same root object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has nothing to build layout params from, so the layout_
   * attributes on the XML root are not applied to the returned root.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater so it can build matching layout params for
   * the root. attachToRoot is always false there, and attaching is done by hand below.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, but it searches only beneath root, so whether the tree is
    // attached does not change which views are found.
    return bind(root);
  }

  /**
   * Does no inflating, so the view passed in must already contain every id below. A missing id
   * raises NullPointerException, and a view of the wrong widget type raises ClassCastException at
   * its assignment.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failed lookup can report which view is missing.
    int id;
    // break missingId skips the rest of this block, including the return, and lands on the throw
    // below. The block has no other exit, so the code after it runs only when some lookup returned
    // null.
    missingId: {
      // Lookups run in this order and stop at the first miss, so if several ids are absent, only
      // the first in this order is reported. For example, with both iv_edit and web gone, the
      // message names iv_edit.
      id = R.id.card_creater;
      CardView cardCreater = ViewBindings.findChildViewById(rootView, id);
      if (cardCreater == null) {
        break missingId;
      }

      id = R.id.card_nor;
      CardView cardNor = ViewBindings.findChildViewById(rootView, id);
      if (cardNor == null) {
        break missingId;
      }

      id = R.id.clyt_fans_num;
      ConstraintLayout clytFansNum = ViewBindings.findChildViewById(rootView, id);
      if (clytFansNum == null) {
        break missingId;
      }

      id = R.id.clyt_focus;
      ConstraintLayout clytFocus = ViewBindings.findChildViewById(rootView, id);
      if (clytFocus == null) {
        break missingId;
      }

      id = R.id.clyt_gooded;
      ConstraintLayout clytGooded = ViewBindings.findChildViewById(rootView, id);
      if (clytGooded == null) {
        break missingId;
      }

      id = R.id.item_verif;
      ItemView itemVerif = ViewBindings.findChildViewById(rootView, id);
      if (itemVerif == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ClickAuthAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_btn_wallet;
      ImageView ivBtnWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnWallet == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llyt1;
      LinearLayout llyt1 = ViewBindings.findChildViewById(rootView, id);
      if (llyt1 == null) {
        break missingId;
      }

      id = R.id.llyt_yesterday;
      LinearLayout llytYesterday = ViewBindings.findChildViewById(rootView, id);
      if (llytYesterday == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipe_nor;
      RecyclerView swipeNor = ViewBindings.findChildViewById(rootView, id);
      if (swipeNor == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.tv1;
      ImageView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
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

      id = R.id.tv_fan_num;
      TextView tvFanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFanNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_gooded_num;
      TextView tvGoodedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodedNum == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_fans;
      TextView tvYesterdayFans = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayFans == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_good;
      TextView tvYesterdayGood = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayGood == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_look;
      TextView tvYesterdayLook = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayLook == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_moeny;
      TextView tvYesterdayMoeny = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayMoeny == null) {
        break missingId;
      }

      id = R.id.view_creater;
      View viewCreater = ViewBindings.findChildViewById(rootView, id);
      if (viewCreater == null) {
        break missingId;
      }

      id = R.id.view_liuhai;
      View viewLiuhai = ViewBindings.findChildViewById(rootView, id);
      if (viewLiuhai == null) {
        break missingId;
      }

      id = R.id.view_nor;
      View viewNor = ViewBindings.findChildViewById(rootView, id);
      if (viewNor == null) {
        break missingId;
      }

      id = R.id.view_share;
      View viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_wallet;
      View viewWallet = ViewBindings.findChildViewById(rootView, id);
      if (viewWallet == null) {
        break missingId;
      }

      id = R.id.web;
      MyWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that holds all the ids but is
      // not a ConstraintLayout fails here with ClassCastException rather than with the
      // missing-view message.
      return new FragmentMyBinding((ConstraintLayout) rootView, cardCreater, cardNor, clytFansNum,
          clytFocus, clytGooded, itemVerif, ivAvatar, ivBtnWallet, ivEdit, llyt1, llytYesterday,
          smartRefreshLayout, swipeNor, swipeTarget, tv1, tv11, tv12, tv13, tv14, tv2, tv3, tv4,
          tv5, tv6, tvFanNum, tvFollowNum, tvGoodedNum, tvId, tvNickname, tvYesterdayFans,
          tvYesterdayGood, tvYesterdayLook, tvYesterdayMoeny, viewCreater, viewLiuhai, viewNor,
          viewShare, viewTop, viewWallet, web);
    }
    // Reached only through a break, so id still holds the id of the failed lookup. getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so a missing swipe_target gives text
    // ending in id/swipe_target.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
