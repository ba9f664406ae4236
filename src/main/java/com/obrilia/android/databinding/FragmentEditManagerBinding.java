/*
 * Binds the fragment_edit_manager layout: two EditText fields and a title include under a
 * ConstraintLayout root. inflate produces the view tree, and bind checks the three IDs in order
 * and wraps the title view in a TitleCustomBinding. It hands everything to the private
 * constructor, or throws instead if any ID is absent.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvoza.base.databinding.TitleCustomBinding;
import com.obrilia.android.R;

/**
 * Fragment_edit_manager布局的ViewBinding类
 */
public final class FragmentEditManagerBinding implements ViewBinding {
  /** 布局的根视图 */
  @NonNull
  private final ConstraintLayout rootView;

  /** 视图绑定字段 */
  @NonNull
  public final EditText editPhone;

  /** 视图绑定字段 */
  @NonNull
  public final EditText editPsd;

  /** 视图绑定字段 */
  @NonNull
  public final TitleCustomBinding title;

  /** 构造方法 */
  private FragmentEditManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editPhone, @NonNull EditText editPsd, @NonNull TitleCustomBinding title) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.editPsd = editPsd;
    this.title = title;
  }

  /**
   * Gives back the root exactly as bind stored it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** 将布局转换为绑定对象 */
  @NonNull
  public static FragmentEditManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** 将布局转换为绑定对象 */
  @NonNull
  public static FragmentEditManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that the returned view is the layout root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.fragment_edit_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** 将布局与View绑定 */
  @NonNull
  public static FragmentEditManagerBinding bind(@NonNull View rootView) {
    // 获取视图ID
    int id;
    missingId: {
      // edit_phone
      id = R.id.edit_phone;
      // Both EditText lookups rely on the generic return type, so a differently typed view with
      // this ID throws ClassCastException rather than the missing-view error.
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      // edit_psd
      id = R.id.edit_psd;
      EditText editPsd = ViewBindings.findChildViewById(rootView, id);
      if (editPsd == null) {
        break missingId;
      }

      // title
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title is the last required view, so wrapping it is the final step before the binding
      // is built.
      TitleCustomBinding binding_title = TitleCustomBinding.bind(title);

      return new FragmentEditManagerBinding((ConstraintLayout) rootView, editPhone, editPsd,
          binding_title);
    }
    // Example: if edit_psd is missing, id was last set to R.id.edit_psd, so the thrown message
    // names edit_psd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
