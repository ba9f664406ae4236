/*
 * Gives typed access to the picture, crowd icon, limit row, price and buy labels of the
 * fragment_view_album layout, whose root is a RelativeLayout. The inflate overloads inflate the
 * layout and hand its root to bind. bind looks up five children in order and throws a
 * NullPointerException naming the first one missing. The root is exposed twice, as getRoot and as
 * rlytItem, both holding the same view.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;
import com.obrilia.android.main.views.MyPhotoView;

public final class FragmentViewAlbumBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so the layout's root must
   * have that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCrowd;

  @NonNull
  public final MyPhotoView ivPic;

  @NonNull
  public final LinearLayout llytLimit;

  /**
   * The same object as getRoot. It is never looked up, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rlytItem;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPrice;

  private FragmentViewAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCrowd,
      @NonNull MyPhotoView ivPic, @NonNull LinearLayout llytLimit,
      @NonNull RelativeLayout rlytItem, @NonNull TextView tvBuy, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivCrowd = ivCrowd;
    this.ivPic = ivPic;
    this.llytLimit = llytLimit;
    this.rlytItem = rlytItem;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater. The manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_view_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming that view. The rlytItem step sets no id
    // because it cannot fail.
    missingId: {
      id = R.id.iv_crowd;
      ImageView ivCrowd = ViewBindings.findChildViewById(rootView, id);
      if (ivCrowd == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // The generic lookup is cast to MyPhotoView on assignment, so a view with id iv_pic of
      // another class throws ClassCastException instead of taking the missing-view path.
      MyPhotoView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llyt_limit;
      LinearLayout llytLimit = ViewBindings.findChildViewById(rootView, id);
      if (llytLimit == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for. A cast failure here would throw
      // ClassCastException before any later lookup.
      RelativeLayout rlytItem = (RelativeLayout) rootView;

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new FragmentViewAlbumBinding((RelativeLayout) rootView, ivCrowd, ivPic, llytLimit,
          rlytItem, tvBuy, tvPrice);
    }
    // Reached only through a break. For example, a missing tv_buy gives a message ending in
    // id/tv_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
