/*
 * Binds the fragment_nor_user_info_edit layout, a LinearLayout root holding an ItemView, a
 * CircleImageView and a SmartRefreshLayout. Inflating always ends in bind, which looks the three
 * children up in that order by id. The binding is built only when all three are found; otherwise
 * bind throws a NullPointerException naming the first missing id.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;
import com.obrilia.android.main.views.ItemView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentNorUserInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemView itemName;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentNorUserInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView itemName, @NonNull CircleImageView ivAvatar,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.ivAvatar = ivAvatar;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNorUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNorUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. When attachToParent is true, the root is added
    // with addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nor_user_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNorUserInfoEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the first of
      // them: item_name before iv_avatar before smart_refresh_layout.
      id = R.id.item_name;
      ItemView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new FragmentNorUserInfoEditBinding((LinearLayout) rootView, itemName, ivAvatar,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
