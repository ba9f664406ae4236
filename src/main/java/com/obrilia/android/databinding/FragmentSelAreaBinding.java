/*
 * Binds the fragment_sel_area layout: a ConstraintLayout root with a TextView floating_header, a
 * MySidebar, a RecyclerView and an included title. Either inflate method ends in bind, which finds
 * the four children in that order and turns the title view into a TitleCustomBinding. The binding
 * is built only when none is missing; otherwise bind throws a NullPointerException naming the
 * first absent id.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvoza.base.databinding.TitleCustomBinding;
import com.obrilia.android.R;
import com.obrilia.android.login.utils.MySidebar;

public final class FragmentSelAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView floatingHeader;

  /**
   * Typed as MySidebar, so a view of another class under side_bar_contact fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final MySidebar sideBarContact;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TitleCustomBinding title;

  private FragmentSelAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView floatingHeader, @NonNull MySidebar sideBarContact,
      @NonNull RecyclerView swipeTarget, @NonNull TitleCustomBinding title) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.sideBarContact = sideBarContact;
    this.swipeTarget = swipeTarget;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only shapes the root's layout params. Attaching is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sel_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelAreaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.floating_header;
      TextView floatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.side_bar_contact;
      MySidebar sideBarContact = ViewBindings.findChildViewById(rootView, id);
      if (sideBarContact == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleCustomBinding binding_title = TitleCustomBinding.bind(title);

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new FragmentSelAreaBinding((ConstraintLayout) rootView, floatingHeader,
          sideBarContact, swipeTarget, binding_title);
    }
    // id is the id whose lookup returned null, turned into its full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
