/*
 * Wraps a list-item layout whose root is a single TextView and returns it through getRoot. Both
 * inflate overloads end in bind, which looks up no children because the layout has none to bind.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrilia.android.R;

public final class ListitemCircleRecommandTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListitemCircleRecommandTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCircleRecommandTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCircleRecommandTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that parent, and false keeps
    // the view detached, so it is attached only by the addView call below.
    View root = inflater.inflate(R.layout.listitem_circle_recommand_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCircleRecommandTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ListitemCircleRecommandTextBinding((TextView) rootView);
  }
}
