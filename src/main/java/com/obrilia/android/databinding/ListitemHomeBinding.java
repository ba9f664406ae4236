/*
 * Binds the views of the listitem_home layout to typed public fields, either by inflating the
 * layout or by wrapping a root that is already inflated. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order, stops at the first one not found and throws
 * a NullPointerException naming it, so a binding it returns never holds a null field. The root
 * must be a ConstraintLayout because bind casts it. Every field is final and set once by the
 * private constructor, so callers read views through the fields and getRoot instead of searching
 * by id themselves.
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
import com.obrilia.android.main.views.MyNorPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListitemHomeBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llyt1;

  @NonNull
  public final LinearLayout llytCollect;

  @NonNull
  public final LinearLayout llytLike;

  @NonNull
  public final LinearLayout llytReward;

  /**
   * Typed as MyNorPlayer, so the view found under R.id.player must be that class, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyNorPlayer player;

  @NonNull
  public final TextView tvAdDetail;

  /**
   * Declared as ImageView despite the tv prefix, matching the type bind expects under tv_buy;
   * tvSub is the same.
   */
  @NonNull
  public final ImageView tvBuy;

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
  public final ImageView tvSub;

  /**
   * A plain View, so a widget of any class carrying the id view_avatar satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View viewAvatar;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order must follow the
   * field order, because many neighbouring parameters share a type and a swap would still compile.
   */
  private ListitemHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAuth,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCollect,
      @NonNull ImageView ivCrowd, @NonNull ImageView ivFollow, @NonNull ImageView ivLike,
      @NonNull ImageView ivMenu, @NonNull ImageView ivThumb, @NonNull LinearLayout llyt1,
      @NonNull LinearLayout llytCollect, @NonNull LinearLayout llytLike,
      @NonNull LinearLayout llytReward, @NonNull MyNorPlayer player, @NonNull TextView tvAdDetail,
      @NonNull ImageView tvBuy, @NonNull TextView tvCollect, @NonNull TextView tvCtime,
      @NonNull TextView tvIntroduce, @NonNull TextView tvLikeNum, @NonNull TextView tvNickname,
      @NonNull TextView tvPrice, @NonNull ImageView tvSub, @NonNull View viewAvatar) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivCrowd = ivCrowd;
    this.ivFollow = ivFollow;
    this.ivLike = ivLike;
    this.ivMenu = ivMenu;
    this.ivThumb = ivThumb;
    this.llyt1 = llyt1;
    this.llytCollect = llytCollect;
    this.llytLike = llytLike;
    this.llytReward = llytReward;
    this.player = player;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ListitemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation; when attachToParent is true the root
   * is added to it afterwards, so a null parent with true throws NullPointerException at addView.
   */
  @NonNull
  public static ListitemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below makes the inflater return the new layout root itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.listitem_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from listitem_home. Each result goes into a local typed
   * like its field, so a view of the wrong class fails with ClassCastException rather than with
   * the missing-id message.
   */
  @NonNull
  public static ListitemHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so that on a break it still names the view that failed.
      // For example, if iv_auth is found but iv_avatar is not, id is left at R.id.iv_avatar.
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

      id = R.id.player;
      MyNorPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tv_ad_detail;
      TextView tvAdDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDetail == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      ImageView tvBuy = ViewBindings.findChildViewById(rootView, id);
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
      ImageView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      View viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the root cast still throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ListitemHomeBinding((ConstraintLayout) rootView, ivAuth, ivAvatar, ivCollect,
          ivCrowd, ivFollow, ivLike, ivMenu, ivThumb, llyt1, llytCollect, llytLike, llytReward,
          player, tvAdDetail, tvBuy, tvCollect, tvCtime, tvIntroduce, tvLikeNum, tvNickname,
          tvPrice, tvSub, viewAvatar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets bind keep its @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
