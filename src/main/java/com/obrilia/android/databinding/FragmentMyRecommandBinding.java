/*
 * Gives typed access to the views of the fragment_my_recommand layout. Both inflate methods build
 * the layout and pass its root to bind. bind looks up each required child by id, wraps the title
 * include in its own TitleCustomBinding, and only then calls the private constructor. A missing
 * child makes bind throw a NullPointerException naming its id, so a returned binding has no null
 * fields.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvoza.base.databinding.TitleCustomBinding;
import com.obrilia.android.R;

public final class FragmentMyRecommandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivSys;

  /**
   * A nested binding rather than a view; the views inside the title include are reached through
   * its fields.
   */
  @NonNull
  public final TitleCustomBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View viewCustom;

  @NonNull
  public final View viewSys;

  private FragmentMyRecommandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCustom, @NonNull ImageView ivSys, @NonNull TitleCustomBinding title,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull View viewCustom,
      @NonNull View viewSys) {
    this.rootView = rootView;
    this.ivCustom = ivCustom;
    this.ivSys = ivSys;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.viewCustom = viewCustom;
    this.viewSys = viewSys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRecommandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and the caller must
    // place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params suited to it, but the inflater does
    // not attach it; attaching is done by addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_recommand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRecommandBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.iv_custom;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.iv_sys;
      ImageView ivSys = ViewBindings.findChildViewById(rootView, id);
      if (ivSys == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleCustomBinding binding_title = TitleCustomBinding.bind(title);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.view_custom;
      View viewCustom = ViewBindings.findChildViewById(rootView, id);
      if (viewCustom == null) {
        break missingId;
      }

      id = R.id.view_sys;
      View viewSys = ViewBindings.findChildViewById(rootView, id);
      if (viewSys == null) {
        break missingId;
      }

      return new FragmentMyRecommandBinding((ConstraintLayout) rootView, ivCustom, ivSys,
          binding_title, tv1, tv2, viewCustom, viewSys);
    }
    // id still holds the id whose lookup failed. For example, if every view up to tv1 is found but
    // tv2 is not, id is R.id.tv2 and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
