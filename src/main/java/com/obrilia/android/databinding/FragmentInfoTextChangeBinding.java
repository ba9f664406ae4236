/*
 * Inflates fragment_info_text_change and keeps typed references to its EditText and counter
 * TextView. inflate builds the layout unattached, adds it to the parent only on request, then
 * passes the root to bind. bind looks up edit_content and then tv_num, and throws a
 * NullPointerException naming the first id it cannot find. The root must be a LinearLayout for the
 * final cast.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;

/**
 * Binds fragment_info_text_change: the text field and its counter. The title include has no id,
 * so its views are found by id from the fragment.
 */
public final class FragmentInfoTextChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView tvNum;

  private FragmentInfoTextChangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContent, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoTextChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoTextChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand below keeps the layout's own root as what bind receives.
    View root = inflater.inflate(R.layout.fragment_info_text_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoTextChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when both views exist.
      return new FragmentInfoTextChangeBinding((LinearLayout) rootView, editContent, tvNum);
    }
    // If edit_content was found but tv_num was not, id is R.id.tv_num and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
