/*
 * Gives typed access to the close, focus and menu icons, the chat layout, the tip row and the
 * title area of the fragment_user_chat_custom layout. The inflate overloads inflate the layout and
 * pass its root to bind. bind checks seven ids in a fixed order and throws a NullPointerException
 * naming the first one missing. Only when all are found does it build the instance, so none of its
 * public fields is null. The title view is exposed as a TitleCustomBinding built from it.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvoza.base.databinding.TitleCustomBinding;
import com.obrilia.android.R;
import com.obrilia.android.message.views.MyEaseChatLayout;

public final class FragmentUserChatCustomBinding implements ViewBinding {
  /**
   * Returned by getRoot. The root passed to bind is cast to ConstraintLayout, so the layout's root
   * must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Typed as MyEaseChatLayout, so the view with id layout_chat_chao must be that class for bind to
   * succeed.
   */
  @NonNull
  public final MyEaseChatLayout layoutChatChao;

  @NonNull
  public final LinearLayout llytTip;

  @NonNull
  public final TitleCustomBinding title;

  @NonNull
  public final TextView tvTip;

  private FragmentUserChatCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivFocus, @NonNull ImageView ivMenu,
      @NonNull MyEaseChatLayout layoutChatChao, @NonNull LinearLayout llytTip,
      @NonNull TitleCustomBinding title, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFocus = ivFocus;
    this.ivMenu = ivMenu;
    this.layoutChatChao = layoutChatChao;
    this.llytTip = llytTip;
    this.title = title;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserChatCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserChatCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the check below, which
    // calls addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.fragment_user_chat_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserChatCustomBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, after an early break, it still identifies the
    // missing view for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_focus;
      ImageView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.layout_chat_chao;
      // The generic lookup is cast to MyEaseChatLayout on assignment. A view with this id but
      // another type throws ClassCastException here instead of taking the missing-view path.
      MyEaseChatLayout layoutChatChao = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatChao == null) {
        break missingId;
      }

      id = R.id.llyt_tip;
      LinearLayout llytTip = ViewBindings.findChildViewById(rootView, id);
      if (llytTip == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because the field stores the TitleCustomBinding made from it, not
      // the view.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleCustomBinding binding_title = TitleCustomBinding.bind(title);

      // Checked after title, so if both title and tv_tip are missing, the message names title.
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new FragmentUserChatCustomBinding((ConstraintLayout) rootView, ivClose, ivFocus,
          ivMenu, layoutChatChao, llytTip, binding_title, tvTip);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
