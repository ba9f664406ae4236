/*
 * Binds the fragment_msg_setting layout, rooted in a LinearLayout, to two ConstraintLayout rows
 * and three SwitchCompat toggles. inflate produces the view tree and passes its root to bind,
 * which checks the five ids in order and throws, naming the first one missing. getRoot returns the
 * root so the caller can display it. The binding keeps no state beyond these final references.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;

public final class FragmentMsgSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clytClearRecord;

  @NonNull
  public final ConstraintLayout clytReport;

  /**
   * Declared as SwitchCompat, so the view under sc_block must be that class or a subclass for
   * bind's assignment to succeed.
   */
  @NonNull
  public final SwitchCompat scBlock;

  @NonNull
  public final SwitchCompat scMsgTip;

  @NonNull
  public final SwitchCompat scTop;

  /**
   * Private; reached only from bind once all five views are known to be non-null.
   */
  private FragmentMsgSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clytClearRecord, @NonNull ConstraintLayout clytReport,
      @NonNull SwitchCompat scBlock, @NonNull SwitchCompat scMsgTip, @NonNull SwitchCompat scTop) {
    this.rootView = rootView;
    this.clytClearRecord = clytClearRecord;
    this.clytReport = clytReport;
    this.scBlock = scBlock;
    this.scMsgTip = scMsgTip;
    this.scTop = scTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind expects, instead
    // of parent.
    View root = inflater.inflate(R.layout.fragment_msg_setting, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // With clyt_clear_record and clyt_report found but sc_block missing, id stays R.id.sc_block at
    // the break, and the message names sc_block.
    missingId: {
      id = R.id.clyt_clear_record;
      ConstraintLayout clytClearRecord = ViewBindings.findChildViewById(rootView, id);
      if (clytClearRecord == null) {
        break missingId;
      }

      id = R.id.clyt_report;
      ConstraintLayout clytReport = ViewBindings.findChildViewById(rootView, id);
      if (clytReport == null) {
        break missingId;
      }

      id = R.id.sc_block;
      SwitchCompat scBlock = ViewBindings.findChildViewById(rootView, id);
      if (scBlock == null) {
        break missingId;
      }

      id = R.id.sc_msg_tip;
      SwitchCompat scMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (scMsgTip == null) {
        break missingId;
      }

      id = R.id.sc_top;
      SwitchCompat scTop = ViewBindings.findChildViewById(rootView, id);
      if (scTop == null) {
        break missingId;
      }

      // All five lookups passed; the LinearLayout cast fails with ClassCastException for any other
      // root type.
      return new FragmentMsgSettingBinding((LinearLayout) rootView, clytClearRecord, clytReport,
          scBlock, scMsgTip, scTop);
    }
    // getResourceName turns the numeric id left by the break into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
