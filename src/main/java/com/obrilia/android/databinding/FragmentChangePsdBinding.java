/*
 * Binds the ten required views of the fragment_change_psd layout to typed public fields: two
 * EditTexts, two ImageViews, plain Views, a TextView and an included title held as a
 * TitleCustomBinding. inflate builds the layout and passes its root to bind; bind also accepts a
 * root directly. bind checks each id in a fixed order and builds the object only after all are
 * found. Otherwise it throws NullPointerException naming the first missing id.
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

public final class FragmentChangePsdBinding implements ViewBinding {
    /**
     * Handed out by getRoot. It has to be a ConstraintLayout because bind casts the given root to
     * that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editNewPsd;

    @NonNull
    public final EditText editOldPsd;

    @NonNull
    public final ImageView ivNewEye;

    @NonNull
    public final ImageView ivOldEye;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    /**
     * Binding of the included title; its inner views are accessed through this object, not through
     * fields here.
     */
    @NonNull
    public final TitleCustomBinding title;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final View viewNewPsd;

    @NonNull
    public final View viewOldPsd;

    /**
     * Only bind constructs instances, and only once every lookup succeeded, so no field is null.
     */
    private FragmentChangePsdBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editNewPsd,
            @NonNull EditText editOldPsd, @NonNull ImageView ivNewEye, @NonNull ImageView ivOldEye,
            @NonNull View line1, @NonNull View line2, @NonNull TitleCustomBinding title,
            @NonNull TextView tvConfirm, @NonNull View viewNewPsd, @NonNull View viewOldPsd) {
        this.rootView = rootView;
        this.editNewPsd = editNewPsd;
        this.editOldPsd = editOldPsd;
        this.ivNewEye = ivNewEye;
        this.ivOldEye = ivOldEye;
        this.line1 = line1;
        this.line2 = line2;
        this.title = title;
        this.tvConfirm = tvConfirm;
        this.viewNewPsd = viewNewPsd;
        this.viewOldPsd = viewOldPsd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangePsdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root is left detached and its XML layout params are not
        // applied against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePsdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach flag is always false, so parent only shapes layout params.
        // Attaching happens below when requested, and bind runs the same in both cases.
        View root = inflater.inflate(R.layout.fragment_change_psd, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangePsdBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id set, for the error below.
        int id;
        missingId: {
            id = R.id.edit_new_psd;
            // Looks among the views under rootView, not rootView itself. The cast to EditText
            // throws ClassCastException if a different kind of view carries this id.
            EditText editNewPsd = ViewBindings.findChildViewById(rootView, id);
            if (editNewPsd == null) {
                break missingId;
            }

            id = R.id.edit_old_psd;
            EditText editOldPsd = ViewBindings.findChildViewById(rootView, id);
            if (editOldPsd == null) {
                break missingId;
            }

            id = R.id.iv_new_eye;
            ImageView ivNewEye = ViewBindings.findChildViewById(rootView, id);
            if (ivNewEye == null) {
                break missingId;
            }

            id = R.id.iv_old_eye;
            ImageView ivOldEye = ViewBindings.findChildViewById(rootView, id);
            if (ivOldEye == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The title's root is wrapped before tv_confirm and the two later ids are checked.
            TitleCustomBinding binding_title = TitleCustomBinding.bind(title);

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.view_new_psd;
            View viewNewPsd = ViewBindings.findChildViewById(rootView, id);
            if (viewNewPsd == null) {
                break missingId;
            }

            id = R.id.view_old_psd;
            View viewOldPsd = ViewBindings.findChildViewById(rootView, id);
            if (viewOldPsd == null) {
                break missingId;
            }

            // Runs only after all ten lookups returned views. Casting the root throws
            // ClassCastException if it is not a ConstraintLayout.
            return new FragmentChangePsdBinding((ConstraintLayout) rootView, editNewPsd, editOldPsd,
                    ivNewEye, ivOldEye, line1, line2, binding_title, tvConfirm, viewNewPsd, viewOldPsd);
        }
        // For example, if every view through line2 resolves but title does not, id is R.id.title.
        // The message then ends in its package:id/title name, and TitleCustomBinding.bind is never
        // called.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
