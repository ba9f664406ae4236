/*
 * Gives typed access to the views of the fragment_set_out_account layout, either by inflating that
 * layout or by binding a tree that is already inflated. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. A successful bind passes every found view to the private constructor,
 * so a returned instance has no null fields. The title area is kept as a nested
 * TitleCustomBinding, not as a raw view.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvoza.base.databinding.TitleCustomBinding;
import com.obrilia.android.R;

public final class FragmentSetOutAccountBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editCard;

  @NonNull
  public final EditText editNickname;

  @NonNull
  public final ImageView ivNega;

  @NonNull
  public final ImageView ivPosi;

  /**
   * Holds the binding built from the view with id title, not that view itself.
   */
  @NonNull
  public final TitleCustomBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewCard;

  private FragmentSetOutAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editAccount, @NonNull EditText editCard, @NonNull EditText editNickname,
      @NonNull ImageView ivNega, @NonNull ImageView ivPosi, @NonNull TitleCustomBinding title,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvConfirm,
      @NonNull TextView tvTip, @NonNull View view1, @NonNull View viewCard) {
    this.rootView = rootView;
    this.editAccount = editAccount;
    this.editCard = editCard;
    this.editNickname = editNickname;
    this.ivNega = ivNega;
    this.ivPosi = ivPosi;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
    this.view1 = view1;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater has no container to build layout parameters for the
   * root, and the root is attached nowhere.
   */
  @NonNull
  public static FragmentSetOutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetOutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout
    // parameters can be built for it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_set_out_account, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so both paths get the same missing-view
    // check.
    return bind(root);
  }

  @NonNull
  public static FragmentSetOutAccountBinding bind(@NonNull View rootView) {
    // id is set just before each lookup. When the block is left early it still holds the id that
    // failed, and the code after the block uses it for the error message.
    int id;
    // Every failed lookup breaks out of this labelled block. Only a complete set of views reaches
    // the return inside it.
    missingId: {
      // Lookups run in this order and stop at the first gap. If both edit_card and tv_tip are
      // absent, only edit_card is reported.
      id = R.id.edit_account;
      EditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.edit_card;
      EditText editCard = ViewBindings.findChildViewById(rootView, id);
      if (editCard == null) {
        break missingId;
      }

      id = R.id.edit_nickname;
      EditText editNickname = ViewBindings.findChildViewById(rootView, id);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.iv_nega;
      ImageView ivNega = ViewBindings.findChildViewById(rootView, id);
      if (ivNega == null) {
        break missingId;
      }

      id = R.id.iv_posi;
      ImageView ivPosi = ViewBindings.findChildViewById(rootView, id);
      if (ivPosi == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because only the TitleCustomBinding built from it on the next step
      // is stored.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check, so TitleCustomBinding.bind never receives null here.
      TitleCustomBinding binding_title = TitleCustomBinding.bind(title);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_card;
      View viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException, even when every child was found.
      return new FragmentSetOutAccountBinding((ConstraintLayout) rootView, editAccount, editCard,
          editNickname, ivNega, ivPosi, binding_title, tv1, tv2, tvConfirm, tvTip, view1, viewCard);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing edit_card gives a message ending in id/edit_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
