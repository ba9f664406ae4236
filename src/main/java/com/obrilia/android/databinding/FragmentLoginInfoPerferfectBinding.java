/*
 * Inflates fragment_login_info_perferfect and keeps only its root, since no child view is bound
 * here. inflate follows the same path as the other bindings: inflate unattached, then addView only
 * on request. bind only checks the root for null before casting it to LinearLayout.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrilia.android.R;

/**
 * Binds fragment_login_info_perferfect. No view is bound; the fragment finds its views by id.
 */
public final class FragmentLoginInfoPerferfectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentLoginInfoPerferfectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginInfoPerferfectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginInfoPerferfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_login_info_perferfect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginInfoPerferfectBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id message. A null root is the only failure
    // reported here, apart from a failed cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLoginInfoPerferfectBinding((LinearLayout) rootView);
  }
}
