/*
 * Binds the fragment_auth_status layout, a ConstraintLayout root holding one ImageView and three
 * TextViews. The inflate overloads create the layout and call bind. bind finds the four views by
 * id in order and, if one is absent, throws a NullPointerException naming the first missing id.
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

import com.obrilia.android.R;

public final class FragmentAuthStatusBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of another
   * type fails with a ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView ivPic;

  @NonNull public final TextView tvAuthStatus;

  @NonNull public final TextView tvAuthTxt;

  @NonNull public final TextView tvConfirm;

  private FragmentAuthStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvAuthStatus, @NonNull TextView tvAuthTxt, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvAuthStatus = tvAuthStatus;
    this.tvAuthTxt = tvAuthTxt;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root for bind, while a parent
    // can still set its layout params.
    View root = inflater.inflate(R.layout.fragment_auth_status, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthStatusBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it on the missing view's id.
    int id;
    // Any null lookup breaks out of this block, and finishing the block returns a complete
    // binding. For example, if tv_auth_txt is absent, tv_confirm is never searched and the message
    // names tv_auth_txt.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_auth_status;
      TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_auth_txt;
      TextView tvAuthTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTxt == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new FragmentAuthStatusBinding((ConstraintLayout) rootView, ivPic, tvAuthStatus,
          tvAuthTxt, tvConfirm);
    }
    // Only reached via a break; the resource name makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
