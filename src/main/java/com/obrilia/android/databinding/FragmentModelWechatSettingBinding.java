/*
 * Binds the fragment_model_wechat_setting layout, whose root must be a LinearLayout, to typed
 * fields. inflate creates the view tree, bind finds ten required children in a fixed order and
 * throws on the first missing one, and the constructor stores them. Two SwitchCompat toggles, an
 * EditText, an ImageView, a price ConstraintLayout and four text views are exposed directly, while
 * the title child is wrapped in a TitleCustomBinding.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvoza.base.databinding.TitleCustomBinding;
import com.obrilia.android.R;

public final class FragmentModelWechatSettingBinding implements ViewBinding {
  /**
   * Private root, a LinearLayout here, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clytPrice;

  @NonNull
  public final EditText editWechat;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final SwitchCompat scHideWechat;

  @NonNull
  public final SwitchCompat scOpenWechat;

  /**
   * Nested binding over the title view, so that view's children are reached through this field.
   */
  @NonNull
  public final TitleCustomBinding title;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private FragmentModelWechatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clytPrice, @NonNull EditText editWechat, @NonNull ImageView iv1,
      @NonNull SwitchCompat scHideWechat, @NonNull SwitchCompat scOpenWechat,
      @NonNull TitleCustomBinding title, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clytPrice = clytPrice;
    this.editWechat = editWechat;
    this.iv1 = iv1;
    this.scHideWechat = scHideWechat;
    this.scOpenWechat = scOpenWechat;
    this.title = title;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModelWechatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelWechatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root; any attaching is done by
    // addView below, and parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_model_wechat_setting, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModelWechatSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id is set before every lookup. If clyt_price is found but edit_wechat is not, the error
    // names edit_wechat, even when later views are also absent.
    missingId: {
      id = R.id.clyt_price;
      ConstraintLayout clytPrice = ViewBindings.findChildViewById(rootView, id);
      if (clytPrice == null) {
        break missingId;
      }

      id = R.id.edit_wechat;
      EditText editWechat = ViewBindings.findChildViewById(rootView, id);
      if (editWechat == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.sc_hide_wechat;
      // Assigning to SwitchCompat casts the found view, so a view of an unrelated class at this id
      // fails with ClassCastException.
      SwitchCompat scHideWechat = ViewBindings.findChildViewById(rootView, id);
      if (scHideWechat == null) {
        break missingId;
      }

      id = R.id.sc_open_wechat;
      SwitchCompat scOpenWechat = ViewBindings.findChildViewById(rootView, id);
      if (scOpenWechat == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Bound only after the null check above, so the nested binding is always built from a found
      // view.
      TitleCustomBinding binding_title = TitleCustomBinding.bind(title);

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // All ten lookups passed; casting the root to LinearLayout fails if the layout's root is
      // another ViewGroup type.
      return new FragmentModelWechatSettingBinding((LinearLayout) rootView, clytPrice, editWechat,
          iv1, scHideWechat, scOpenWechat, binding_title, tv3, tv4, tv5, tvPrice);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
