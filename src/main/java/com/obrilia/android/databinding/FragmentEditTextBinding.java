/*
 * Binds the fragment_edit_text layout, exposing an EditText, a title include and two TextViews
 * under a ConstraintLayout root. Every instance comes from bind, reached directly or through
 * either inflate overload. bind looks up the four children by ID in a fixed order, wraps the title
 * in a TitleCustomBinding, and throws a NullPointerException naming the first absent ID.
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
 * Fragment_edit_text布局的ViewBinding类
 */
public final class FragmentEditTextBinding implements ViewBinding {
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
  public final TextView tvNum;

  /** 视图绑定字段 */
  @NonNull
  public final TextView tvTip;

  /** 构造方法 */
  private FragmentEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editContent, @NonNull TitleCustomBinding title, @NonNull TextView tvNum,
      @NonNull TextView tvTip) {
    // All five references are fixed at construction, and nothing reassigns them.
    this.rootView = rootView;
    this.editContent = editContent;
    this.title = title;
    this.tvNum = tvNum;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** 将布局转换为绑定对象 */
  @NonNull
  public static FragmentEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  /** 将布局转换为绑定对象 */
  @NonNull
  public static FragmentEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, because passing true would make inflate return parent rather than the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** 将布局与View绑定 */
  @NonNull
  public static FragmentEditTextBinding bind(@NonNull View rootView) {
    // 获取视图ID
    int id;
    // Each lookup records its ID in id before searching, which lets the code after this block
    // report the failing ID.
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
      // Wrapped right after the null check, before tv_num and tv_tip are searched.
      TitleCustomBinding binding_title = TitleCustomBinding.bind(title);

      // tv_num
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // tv_tip
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new FragmentEditTextBinding((ConstraintLayout) rootView, editContent, binding_title,
          tvNum, tvTip);
    }
    // Example: with edit_content, title and tv_num present but tv_tip missing, the message ends
    // with the resource name of tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
