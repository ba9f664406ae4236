/*
 * Binds the activity_account_and_safe layout to typed fields, so callers reach its views without
 * their own lookups. The inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by id in a fixed order, wraps the title view through
 * TitleToolbarBinding.bind, and builds the binding only when every child is present. The first
 * missing child ends the search with a NullPointerException naming its resource. All fields are
 * final, so a binding keeps the same views after it is built.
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

import com.dalvoza.base.databinding.TitleToolbarBinding;
import com.obrilia.android.R;

public final class ActivityAccountAndSafeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView sbwanyier;

  @NonNull
  public final TitleToolbarBinding title;

  @NonNull
  public final TextView tvPhoneStatus;

  @NonNull
  public final View viewChangePsd;

  @NonNull
  public final View viewPhone;

  private ActivityAccountAndSafeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv3, @NonNull View line1, @NonNull TextView sbwanyier,
      @NonNull TitleToolbarBinding title, @NonNull TextView tvPhoneStatus,
      @NonNull View viewChangePsd, @NonNull View viewPhone) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv3 = iv3;
    this.line1 = line1;
    this.sbwanyier = sbwanyier;
    this.title = title;
    this.tvPhoneStatus = tvPhoneStatus;
    this.viewChangePsd = viewChangePsd;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters for it, and false keeps
    // the inflater from attaching the root. Attaching, when asked for, happens next through
    // addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_and_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAndSafeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.sbwanyier;
      TextView sbwanyier = ViewBindings.findChildViewById(rootView, id);
      if (sbwanyier == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because its own children are reached through
      // TitleToolbarBinding. bind then wraps it into the nested binding exposed as title.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleToolbarBinding binding_title = TitleToolbarBinding.bind(title);

      id = R.id.tv_phone_status;
      TextView tvPhoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneStatus == null) {
        break missingId;
      }

      id = R.id.view_change_psd;
      View viewChangePsd = ViewBindings.findChildViewById(rootView, id);
      if (viewChangePsd == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityAccountAndSafeBinding((ConstraintLayout) rootView, iv1, iv3, line1,
          sbwanyier, binding_title, tvPhoneStatus, viewChangePsd, viewPhone);
    }
    // Reached only after a break, so id still holds the lookup that failed. For example, if only
    // view_phone is missing, the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
