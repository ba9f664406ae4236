/*
 * Builds a typed holder for the activity_my_fans layout: inflate creates the tree and delegates to
 * bind, which looks up nine children in order and wraps them with the root ConstraintLayout. The
 * title child is an included layout, so bind wraps it in a TitleCustomBinding, and the field
 * exposes that nested binding instead of the view. The first missing id stops the lookups and is
 * reported by name in a NullPointerException.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalvoza.base.databinding.TitleCustomBinding;
import com.obrilia.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyFansBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivSort;

  public final LinearLayout llyt1;

  public final MagicIndicator magicIndicator;

  /**
   * Nested binding built from the view found under R.id.title; the included layout's views are
   * reached through it.
   */
  public final TitleCustomBinding title;

  public final TextView tvAll;

  public final TextView tvFan;

  public final TextView tvVip;

  public final View view1;

  public final ViewPager vp;

  private ActivityMyFansBinding(ConstraintLayout rootView, ImageView ivSort, LinearLayout llyt1,
      MagicIndicator magicIndicator, TitleCustomBinding title, TextView tvAll, TextView tvFan,
      TextView tvVip, View view1, ViewPager vp) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.llyt1 = llyt1;
    this.magicIndicator = magicIndicator;
    this.title = title;
    this.tvAll = tvAll;
    this.tvFan = tvFan;
    this.tvVip = tvVip;
    this.view1 = view1;
    this.vp = vp;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMyFansBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyFansBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyFansBinding bind(View rootView) {
    // Holds the id of the lookup in progress so the shared error path after the block can name
    // whichever view was missing.
    int id;
    missingId: {
      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.llyt1;
      LinearLayout llyt1 = ViewBindings.findChildViewById(rootView, id);
      if (llyt1 == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      // Typed as plain View because only its presence is checked here; typed access comes from the
      // nested binding built next.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs before tv_all and later ids are looked up, so if this nested bind throws, that
      // exception propagates and those lookups never run.
      TitleCustomBinding binding_title = TitleCustomBinding.bind(title);

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_fan;
      TextView tvFan = ViewBindings.findChildViewById(rootView, id);
      if (tvFan == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Cast assumes the layout root is a ConstraintLayout; binding_title, not the raw title view,
      // fills the title slot.
      return new ActivityMyFansBinding((ConstraintLayout) rootView, ivSort, llyt1, magicIndicator,
          binding_title, tvAll, tvFan, tvVip, view1, vp);
    }
    // Example: a layout missing tv_vip passes iv_sort through tv_fan, leaves id at R.id.tv_vip,
    // and the message names tv_vip; view1 and vp are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
