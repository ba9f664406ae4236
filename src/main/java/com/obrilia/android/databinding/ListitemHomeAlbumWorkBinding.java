/*
 * Binds listitem_home_album_work, a ConstraintLayout row with a Banner, an avatar, action icons,
 * grouped LinearLayouts and many TextViews, to twenty-two public final fields. Either inflate
 * overload hands the inflated root to bind. bind finds every child by id, in the same order as the
 * fields, and builds the binding only if all of them are present. The first absent id stops the
 * search and is reported by resource name in a NullPointerException, so ids after it are never
 * checked. Apart from these final view references the class holds no state.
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

import com.obrilia.android.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListitemHomeAlbumWorkBinding implements ViewBinding {
  /**
   * Root of the inflated layout; callers reach it through getRoot, not as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCrowd;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llyt1;

  @NonNull
  public final LinearLayout llytCollect;

  @NonNull
  public final LinearLayout llytLike;

  @NonNull
  public final LinearLayout llytReward;

  @NonNull
  public final TextView tvAdDetail;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCtime;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final View viewAvatar;

  /**
   * Arguments must keep the order of the lookups in bind. Many share a type (nine TextViews, six
   * ImageViews, four LinearLayouts), so a swapped pair would still compile but bind the wrong
   * views.
   */
  private ListitemHomeAlbumWorkBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivAuth, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCollect,
      @NonNull ImageView ivCrowd, @NonNull ImageView ivFollow, @NonNull ImageView ivLike,
      @NonNull ImageView ivMenu, @NonNull LinearLayout llyt1, @NonNull LinearLayout llytCollect,
      @NonNull LinearLayout llytLike, @NonNull LinearLayout llytReward, @NonNull TextView tvAdDetail,
      @NonNull TextView tvBuy, @NonNull TextView tvCollect, @NonNull TextView tvCtime,
      @NonNull TextView tvIntroduce, @NonNull TextView tvLikeNum, @NonNull TextView tvNickname,
      @NonNull TextView tvPrice, @NonNull TextView tvSub, @NonNull View viewAvatar) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivCrowd = ivCrowd;
    this.ivFollow = ivFollow;
    this.ivLike = ivLike;
    this.ivMenu = ivMenu;
    this.llyt1 = llyt1;
    this.llytCollect = llytCollect;
    this.llytLike = llytLike;
    this.llytReward = llytReward;
    this.tvAdDetail = tvAdDetail;
    this.tvBuy = tvBuy;
    this.tvCollect = tvCollect;
    this.tvCtime = tvCtime;
    this.tvIntroduce = tvIntroduce;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
    this.tvSub = tvSub;
    this.viewAvatar = viewAvatar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHomeAlbumWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHomeAlbumWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params for the parent's type
    // without attaching, and leaves attaching to the addView below.
    View root = inflater.inflate(R.layout.listitem_home_album_work, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHomeAlbumWorkBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that after any break it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic, so its result is cast to Banner on assignment; a view of
      // another type under this id throws ClassCastException instead of yielding null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The same cast applies here: the view under iv_avatar must be a CircleImageView.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_crowd;
      ImageView ivCrowd = ViewBindings.findChildViewById(rootView, id);
      if (ivCrowd == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // Lookups run in field order, so if both llyt1 and tv_buy were missing, the exception would
      // name llyt1 only.
      id = R.id.llyt1;
      LinearLayout llyt1 = ViewBindings.findChildViewById(rootView, id);
      if (llyt1 == null) {
        break missingId;
      }

      id = R.id.llyt_collect;
      LinearLayout llytCollect = ViewBindings.findChildViewById(rootView, id);
      if (llytCollect == null) {
        break missingId;
      }

      id = R.id.llyt_like;
      LinearLayout llytLike = ViewBindings.findChildViewById(rootView, id);
      if (llytLike == null) {
        break missingId;
      }

      id = R.id.llyt_reward;
      LinearLayout llytReward = ViewBindings.findChildViewById(rootView, id);
      if (llytReward == null) {
        break missingId;
      }

      id = R.id.tv_ad_detail;
      TextView tvAdDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDetail == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_ctime;
      TextView tvCtime = ViewBindings.findChildViewById(rootView, id);
      if (tvCtime == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      // Declared as a plain View, so this lookup accepts any view type under view_avatar and fails
      // only if the view is absent.
      View viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      // All twenty-two lookups have succeeded by this point; the root cast still needs the
      // layout's root to be a ConstraintLayout.
      return new ListitemHomeAlbumWorkBinding((ConstraintLayout) rootView, banner, ivAuth, ivAvatar,
          ivCollect, ivCrowd, ivFollow, ivLike, ivMenu, llyt1, llytCollect, llytLike, llytReward,
          tvAdDetail, tvBuy, tvCollect, tvCtime, tvIntroduce, tvLikeNum, tvNickname, tvPrice, tvSub,
          viewAvatar);
    }
    // Converts the numeric id to its full resource name so the message identifies the view, for
    // example a name ending in id/iv_menu when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also escapes from both inflate overloads when the layout
    // lacks any of the listed children.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
