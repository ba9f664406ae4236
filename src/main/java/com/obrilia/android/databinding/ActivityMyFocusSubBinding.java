/*
 * Binds the activity_my_focus_sub layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind, which looks up each required child by ID and hands
 * them to the private constructor. The title entry is held as a nested binding built from the
 * included view. A missing ID makes bind throw, so every public field of a returned instance is
 * non-null.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalvoza.base.databinding.TitleCustomBinding;
import com.obrilia.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyFocusSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Holds a TitleCustomBinding made from the view with ID title, not the bare view itself.
   */
  @NonNull
  public final TitleCustomBinding title;

  @NonNull
  public final ViewPager vp;

  private ActivityMyFocusSubBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSort,
      @NonNull MagicIndicator magicIndicator, @NonNull TitleCustomBinding title,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.magicIndicator = magicIndicator;
    this.title = title;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFocusSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFocusSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root instead of the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.activity_my_focus_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFocusSubBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the block breaks with id still set to that ID, so the exception names the
    // first missing view in lookup order.
    missingId: {
      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built only after the null check, so a missing title is reported by its ID here.
      TitleCustomBinding binding_title = TitleCustomBinding.bind(title);

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityMyFocusSubBinding((ConstraintLayout) rootView, ivSort, magicIndicator,
          binding_title, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
