/*
 * Binds the fragment_exchange layout, giving fields for an EditText, a title include and two
 * TextViews under a ConstraintLayout root. Both inflate overloads create the view tree and pass
 * its root to bind. bind resolves each child by ID in order, wraps the title view in a
 * TitleCustomBinding, and returns a binding only when every lookup succeeds.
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

import com.dalvoza.base.databinding.TitleCustomBinding;
import com.obrilia.android.R;

/**
 * Fragment_exchange布局的ViewBinding类
 */
public final class FragmentExchangeBinding implements ViewBinding {
  /** 布局的根视图 */
  @NonNull
  private final ConstraintLayout rootView;

  /** 视图绑定字段 */
  @NonNull
  public final EditText editContent;

  /** 视图绑定字段 */
  @NonNull
  public final TitleCustomBinding title;

  /** 视图绑定字段 */
  @NonNull
  public final TextView tv1;

  /** 视图绑定字段 */
  @NonNull
  public final TextView tvConfirm;

  /** 构造方法 */
  private FragmentExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editContent, @NonNull TitleCustomBinding title, @NonNull TextView tv1,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.title = title;
    this.tv1 = tv1;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Returns the root as ConstraintLayout, the type the cast in bind already enforced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** 将布局转换为绑定对象 */
  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  /** 将布局转换为绑定对象 */
  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the inflated root's layout parameters here; attachment happens
    // separately, so root stays the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /** 将布局与View绑定 */
  @NonNull
  public static FragmentExchangeBinding bind(@NonNull View rootView) {
    // 获取视图ID
    int id;
    // A miss inside this block breaks out with id still holding the ID just searched.
    missingId: {
      // edit_content
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      // title
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleCustomBinding binding_title = TitleCustomBinding.bind(title);

      // tv1
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // tv_confirm
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // All four children were found; rootView must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new FragmentExchangeBinding((ConstraintLayout) rootView, editContent, binding_title,
          tv1, tvConfirm);
    }
    // Example: if edit_content is present but title is absent, id equals R.id.title and the
    // exception message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
