/*
 * Gives typed access to the nineteen child views of the listitem_video_list layout: a Group, image
 * views, linear layouts, text views, a plain View and a MyNorPlayer. The inflate overloads create
 * the view tree and route its root to bind, which is also the entry point for a row inflated
 * elsewhere. bind looks up every child by id in a fixed order and constructs the binding only
 * after all of them are found, so each public field is non-null and never reassigned. A single
 * missing id aborts the whole binding with an exception.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;
import com.obrilia.android.main.views.MyNorPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListitemVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group holds no content of its own; changing its visibility changes the
   * visibility of each view it references in the layout, so those views can be shown or hidden
   * together.
   */
  @NonNull
  public final Group gpFull;

  @NonNull
  public final ImageView ivAuth;

  /**
   * The lookup in bind casts to this type, so the layout must use CircleImageView for iv_avatar or
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCrowd;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llyt1;

  @NonNull
  public final LinearLayout llytLike;

  @NonNull
  public final LinearLayout llytReward;

  @NonNull
  public final LinearLayout llytSub;

  @NonNull
  public final MyNorPlayer player;

  @NonNull
  public final TextView tvBuy;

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

  /**
   * Typed as a plain View, so only View methods such as visibility and click listeners are
   * available without a cast.
   */
  @NonNull
  public final View viewAvatar;

  /**
   * Private and takes the views in bind's lookup order after the root; only bind calls it, once
   * every lookup has succeeded.
   */
  private ListitemVideoListBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpFull,
      @NonNull ImageView ivAuth, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCrowd,
      @NonNull ImageView ivFollow, @NonNull ImageView ivLike, @NonNull ImageView ivThumb,
      @NonNull LinearLayout llyt1, @NonNull LinearLayout llytLike, @NonNull LinearLayout llytReward,
      @NonNull LinearLayout llytSub, @NonNull MyNorPlayer player, @NonNull TextView tvBuy,
      @NonNull TextView tvCtime, @NonNull TextView tvIntroduce, @NonNull TextView tvLikeNum,
      @NonNull TextView tvNickname, @NonNull TextView tvPrice, @NonNull View viewAvatar) {
    this.rootView = rootView;
    this.gpFull = gpFull;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivCrowd = ivCrowd;
    this.ivFollow = ivFollow;
    this.ivLike = ivLike;
    this.ivThumb = ivThumb;
    this.llyt1 = llyt1;
    this.llytLike = llytLike;
    this.llytReward = llytReward;
    this.llytSub = llytSub;
    this.player = player;
    this.tvBuy = tvBuy;
    this.tvCtime = tvCtime;
    this.tvIntroduce = tvIntroduce;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
    this.viewAvatar = viewAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout; this is the view to add to a list or
    // parent.
    return rootView;
  }

  @NonNull
  public static ListitemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's root gets no layout params from a container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the row itself rather than the parent, while a
    // given parent still supplies layout params; attaching happens by hand below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.listitem_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the nineteen steps writes id before searching, so breaking out leaves id on the
    // first missing child, and later children are not looked up at all.
    missingId: {
      id = R.id.gp_full;
      Group gpFull = ViewBindings.findChildViewById(rootView, id);
      if (gpFull == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.llyt1;
      LinearLayout llyt1 = ViewBindings.findChildViewById(rootView, id);
      if (llyt1 == null) {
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

      id = R.id.llyt_sub;
      LinearLayout llytSub = ViewBindings.findChildViewById(rootView, id);
      if (llytSub == null) {
        break missingId;
      }

      id = R.id.player;
      MyNorPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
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

      id = R.id.view_avatar;
      View viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the layout root to be
      // a ConstraintLayout.
      return new ListitemVideoListBinding((ConstraintLayout) rootView, gpFull, ivAuth, ivAvatar,
          ivCrowd, ivFollow, ivLike, ivThumb, llyt1, llytLike, llytReward, llytSub, player, tvBuy,
          tvCtime, tvIntroduce, tvLikeNum, tvNickname, tvPrice, viewAvatar);
    }
    // Converts the int id into its resource name so the exception message names the view, for
    // example com.obrilia.android:id/player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
