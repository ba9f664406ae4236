/*
 * Binds the fragment_about_us layout to final fields, including a nested TitleCustomBinding for
 * the view with id title. The inflate overloads build the layout and call bind. bind finds eight
 * descendants by id in order, wraps the title view by passing it to TitleCustomBinding.bind, and
 * throws a NullPointerException naming the first id it cannot find. getRoot returns the
 * ConstraintLayout root.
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

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView iv1;

  /**
   * Holds the binding object built from the view found under id title, rather than that view.
   */
  @NonNull public final TitleCustomBinding title;

  @NonNull public final TextView tv2;

  @NonNull public final TextView tvAgreement;

  @NonNull public final TextView tvUpdate;

  @NonNull public final TextView tvVersion;

  @NonNull public final View viewOfficial;

  @NonNull public final View viewUpdate;

  private FragmentAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull TitleCustomBinding title, @NonNull TextView tv2, @NonNull TextView tvAgreement,
      @NonNull TextView tvUpdate, @NonNull TextView tvVersion, @NonNull View viewOfficial,
      @NonNull View viewUpdate) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.title = title;
    this.tv2 = tv2;
    this.tvAgreement = tvAgreement;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
    this.viewOfficial = viewOfficial;
    this.viewUpdate = viewUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; getRoot() is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind needs; with a parent,
    // the root still receives that parent's layout params.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when true, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View because it is handed on to TitleCustomBinding.bind rather than
      // stored.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view is confirmed present; any exception this nested bind throws
      // propagates directly and does not pass through the labeled block's exit.
      TitleCustomBinding binding_title = TitleCustomBinding.bind(title);

      // id moves on here, so a missing tv2 is reported as tv2, not as title.
      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_official;
      View viewOfficial = ViewBindings.findChildViewById(rootView, id);
      if (viewOfficial == null) {
        break missingId;
      }

      id = R.id.view_update;
      View viewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdate == null) {
        break missingId;
      }

      // All lookups passed; the nested binding, not the raw title view, goes to the constructor.
      return new FragmentAboutUsBinding((ConstraintLayout) rootView, iv1, binding_title, tv2,
          tvAgreement, tvUpdate, tvVersion, viewOfficial, viewUpdate);
    }
    // Only reached by a break; the id's resource name identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
