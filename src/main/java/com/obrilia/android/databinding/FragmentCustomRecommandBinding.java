/*
 * Binds the fragment_custom_recommand layout, exposing twelve child views under a ConstraintLayout
 * root, among them an edit field, text views, a refresh container with its list, and a title
 * include. inflate creates the view tree and hands it to bind, which checks each child ID in a
 * fixed order and stops at the first miss. Only a tree with all twelve children yields a binding,
 * built through the private constructor, and the title view is wrapped in a TitleCustomBinding on
 * the way.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvoza.base.databinding.TitleCustomBinding;
import com.obrilia.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fragment_custom_recommand布局的ViewBinding类
 */
public final class FragmentCustomRecommandBinding implements ViewBinding {
  /** 布局的根视图 */
  @NonNull
  private final ConstraintLayout rootView;

  /** 视图绑定字段 */
  @NonNull
  public final ConstraintLayout clytSearch;

  /** 视图绑定字段 */
  @NonNull
  public final EditText editContent;

  /** 视图绑定字段 */
  @NonNull
  public final ImageView iv1;

  /** 视图绑定字段 */
  @NonNull
  public final LinearLayout llyt1;

  /** 视图绑定字段 */
  @NonNull
  public final ConstraintLayout llytHead;

  /** 视图绑定字段 */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /** 视图绑定字段 */
  @NonNull
  public final RecyclerView swipeTarget;

  /** 视图绑定字段 */
  @NonNull
  public final TitleCustomBinding title;

  /** 视图绑定字段 */
  @NonNull
  public final TextView tv1;

  /** 视图绑定字段 */
  @NonNull
  public final TextView tvCancel;

  /** 视图绑定字段 */
  @NonNull
  public final View viewHead;

  /** 视图绑定字段 */
  @NonNull
  public final View viewSearch;

  /** 构造方法 */
  private FragmentCustomRecommandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clytSearch, @NonNull EditText editContent, @NonNull ImageView iv1,
      @NonNull LinearLayout llyt1, @NonNull ConstraintLayout llytHead,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView swipeTarget,
      @NonNull TitleCustomBinding title, @NonNull TextView tv1, @NonNull TextView tvCancel,
      @NonNull View viewHead, @NonNull View viewSearch) {
    // Fields are final and set only here, so a binding's references never change after bind
    // creates it.
    this.rootView = rootView;
    this.clytSearch = clytSearch;
    this.editContent = editContent;
    this.iv1 = iv1;
    this.llyt1 = llyt1;
    this.llytHead = llytHead;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeTarget = swipeTarget;
    this.title = title;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.viewHead = viewHead;
    this.viewSearch = viewSearch;
  }

  /**
   * Returns the same ConstraintLayout that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** 将布局转换为绑定对象 */
  @NonNull
  public static FragmentCustomRecommandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  /** 将布局转换为绑定对象 */
  @NonNull
  public static FragmentCustomRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; attaching through addView below
    // still lets parent supply layout parameters.
    View root = inflater.inflate(R.layout.fragment_custom_recommand, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** 将布局与View绑定 */
  @NonNull
  public static FragmentCustomRecommandBinding bind(@NonNull View rootView) {
    // 获取视图ID
    int id;
    // Every lookup assigns id first, so a break out of this labelled block carries the failing ID
    // to the code after it.
    missingId: {
      // clyt_search
      id = R.id.clyt_search;
      // Lookups run in this order and stop at the first null, so when several views are missing
      // only the earliest one is reported.
      ConstraintLayout clytSearch = ViewBindings.findChildViewById(rootView, id);
      if (clytSearch == null) {
        break missingId;
      }

      // edit_content
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      // iv1
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // llyt1
      id = R.id.llyt1;
      LinearLayout llyt1 = ViewBindings.findChildViewById(rootView, id);
      if (llyt1 == null) {
        break missingId;
      }

      // llyt_head
      id = R.id.llyt_head;
      ConstraintLayout llytHead = ViewBindings.findChildViewById(rootView, id);
      if (llytHead == null) {
        break missingId;
      }

      // smart_refresh_layout
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // swipe_target
      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      // title
      id = R.id.title;
      // Located as a plain View and then wrapped by TitleCustomBinding.bind, so the field holds a
      // TitleCustomBinding rather than the view itself.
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

      // tv_cancel
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // view_head
      id = R.id.view_head;
      // viewHead and viewSearch are typed as plain View, so a view of any class with these IDs
      // satisfies the lookup.
      View viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      // view_search
      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentCustomRecommandBinding((ConstraintLayout) rootView, clytSearch, editContent,
          iv1, llyt1, llytHead, smartRefreshLayout, swipeTarget, binding_title, tv1, tvCancel,
          viewHead, viewSearch);
    }
    // Example: if tv_cancel is absent but every earlier view exists, id equals R.id.tv_cancel and
    // getResourceName returns its package:id/tv_cancel form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
