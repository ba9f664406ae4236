/*
 * Binds the activity_forget_psd layout under a ConstraintLayout root. It holds three EditText
 * fields, two TextView fields and a nested TitleToolbarBinding for the view under the title id.
 * bind resolves each id in order under the root. For title, it finds the view and wraps it with
 * TitleToolbarBinding.bind, so callers reach that part of the layout through the nested binding
 * rather than through a raw View.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvoza.base.databinding.TitleToolbarBinding;
import com.obrilia.android.R;

public final class ActivityForgetPsdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPsd;

  @NonNull
  public final TitleToolbarBinding title;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNext;

  private ActivityForgetPsdBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editCode,
      @NonNull EditText editPhone, @NonNull EditText editPsd, @NonNull TitleToolbarBinding title,
      @NonNull TextView tvGetCode, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.editPsd = editPsd;
    this.title = title;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached because attaching inside inflate would return the parent, while bind needs
    // the layout root. The root is added to the parent afterwards only when requested.
    View root = inflater.inflate(R.layout.activity_forget_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPsdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_psd;
      EditText editPsd = ViewBindings.findChildViewById(rootView, id);
      if (editPsd == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View; only null is checked here, and the typed access comes from the
      // nested binding built next.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs before tv_get_code and tv_next are checked, so the nested binding is built even if a
      // later lookup then fails and bind throws.
      TitleToolbarBinding binding_title = TitleToolbarBinding.bind(title);

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityForgetPsdBinding((ConstraintLayout) rootView, editCode, editPhone, editPsd,
          binding_title, tvGetCode, tvNext);
    }
    // Example: if edit_code and edit_phone resolve but edit_psd does not, id is R.id.edit_psd and
    // the exception names that resource. The message only ever points at the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
