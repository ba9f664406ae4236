/*
 * Binds the dialog_work_menu layout, a LinearLayout root with two plain View separators and five
 * TextViews, into final public fields. The inflate overloads build the layout and defer to bind.
 * bind finds the seven descendants by id in declared order and throws a NullPointerException
 * naming the first absent one.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;

public final class DialogWorkMenuBinding implements ViewBinding {
  /**
   * Root returned by getRoot, cast from the view passed to bind, so that view must be a
   * LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final View line2;

  @NonNull public final View line3;

  @NonNull public final TextView tvCancel;

  @NonNull public final TextView tvFirst;

  @NonNull public final TextView tvFouth;

  @NonNull public final TextView tvSecond;

  @NonNull public final TextView tvThird;

  private DialogWorkMenuBinding(@NonNull LinearLayout rootView, @NonNull View line2,
      @NonNull View line3, @NonNull TextView tvCancel, @NonNull TextView tvFirst,
      @NonNull TextView tvFouth, @NonNull TextView tvSecond, @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.line2 = line2;
    this.line3 = line3;
    this.tvCancel = tvCancel;
    this.tvFirst = tvFirst;
    this.tvFouth = tvFouth;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, not the parent;
    // the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_work_menu, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkMenuBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which id failed.
    int id;
    missingId: {
      // line2 and line3 are typed as plain View, so a view of any class with these ids satisfies
      // the lookup.
      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_fouth;
      TextView tvFouth = ViewBindings.findChildViewById(rootView, id);
      if (tvFouth == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new DialogWorkMenuBinding((LinearLayout) rootView, line2, line3, tvCancel, tvFirst,
          tvFouth, tvSecond, tvThird);
    }
    // Only reached through a break, so id is the missing view's id, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
