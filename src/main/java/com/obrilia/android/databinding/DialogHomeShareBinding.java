/*
 * Binds the dialog_home_share layout: a LinearLayout root that holds five RelativeLayout rows and
 * the tvCancel TextView. inflate creates the tree and passes its root to bind. bind looks up the
 * six views by id and builds the binding only when all of them exist; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;

public final class DialogHomeShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlytCopy;

  @NonNull
  public final RelativeLayout rlytPoster;

  @NonNull
  public final RelativeLayout rlytPyq;

  @NonNull
  public final RelativeLayout rlytSina;

  @NonNull
  public final RelativeLayout rlytWechat;

  @NonNull
  public final TextView tvCancel;

  /**
   * Reachable only from bind, so none of the six view fields is null in a constructed instance.
   */
  private DialogHomeShareBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlytCopy,
      @NonNull RelativeLayout rlytPoster, @NonNull RelativeLayout rlytPyq,
      @NonNull RelativeLayout rlytSina, @NonNull RelativeLayout rlytWechat,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rlytCopy = rlytCopy;
    this.rlytPoster = rlytPoster;
    this.rlytPyq = rlytPyq;
    this.rlytSina = rlytSina;
    this.rlytWechat = rlytWechat;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the layout root itself comes back for bind. The manual
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_home_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if rlyt_copy and tv_cancel are both absent,
      // the message names rlyt_copy.
      id = R.id.rlyt_copy;
      RelativeLayout rlytCopy = ViewBindings.findChildViewById(rootView, id);
      if (rlytCopy == null) {
        break missingId;
      }

      id = R.id.rlyt_poster;
      RelativeLayout rlytPoster = ViewBindings.findChildViewById(rootView, id);
      if (rlytPoster == null) {
        break missingId;
      }

      id = R.id.rlyt_pyq;
      RelativeLayout rlytPyq = ViewBindings.findChildViewById(rootView, id);
      if (rlytPyq == null) {
        break missingId;
      }

      id = R.id.rlyt_sina;
      RelativeLayout rlytSina = ViewBindings.findChildViewById(rootView, id);
      if (rlytSina == null) {
        break missingId;
      }

      id = R.id.rlyt_wechat;
      RelativeLayout rlytWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlytWechat == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; it runs only once all six views have been found.
      return new DialogHomeShareBinding((LinearLayout) rootView, rlytCopy, rlytPoster, rlytPyq,
          rlytSina, rlytWechat, tvCancel);
    }
    // getResourceName returns the package:type/entry form, for example "<package>:id/rlyt_sina"
    // when that row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
