/*
 * Binds the fragment_data_center layout: a MagicIndicator, a title include and a ViewPager under a
 * ConstraintLayout root. inflate funnels into bind, which resolves the three IDs in order and
 * wraps the title view in a TitleCustomBinding. It returns the binding, or throws naming the first
 * ID that was not found.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalvoza.base.databinding.TitleCustomBinding;
import com.obrilia.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Fragment_data_center布局的ViewBinding类
 */
public final class FragmentDataCenterBinding implements ViewBinding {
  /** 布局的根视图 */
  @NonNull
  private final ConstraintLayout rootView;

  /** 视图绑定字段 */
  @NonNull
  public final MagicIndicator magicIndicator;

  /** 视图绑定字段 */
  @NonNull
  public final TitleCustomBinding title;

  /** 视图绑定字段 */
  @NonNull
  public final ViewPager vp;

  /** 构造方法 */
  private FragmentDataCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull TitleCustomBinding title, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.title = title;
    this.vp = vp;
  }

  /**
   * Typed as ConstraintLayout, narrowing the interface's View return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** 将布局转换为绑定对象 */
  @NonNull
  public static FragmentDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** 将布局转换为绑定对象 */
  @NonNull
  public static FragmentDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when parent is given, so root is always the layout's own root view
    // handed to bind.
    View root = inflater.inflate(R.layout.fragment_data_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** 将布局与View绑定 */
  @NonNull
  public static FragmentDataCenterBinding bind(@NonNull View rootView) {
    // 获取视图ID
    int id;
    missingId: {
      // magic_indicator
      id = R.id.magic_indicator;
      // The generic return casts the found view to MagicIndicator, so a view of another class
      // under this ID throws ClassCastException here instead of the missing-view exception.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // title
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs before vp is looked up, so the title is wrapped even if the binding later fails on
      // vp.
      TitleCustomBinding binding_title = TitleCustomBinding.bind(title);

      // vp
      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentDataCenterBinding((ConstraintLayout) rootView, magicIndicator, binding_title, vp);
    }
    // Example: with magic_indicator and title present but vp absent, id equals R.id.vp and its
    // resource name is appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
