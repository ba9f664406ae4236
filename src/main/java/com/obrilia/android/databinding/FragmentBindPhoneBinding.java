/*
 * Binds the views of the fragment_bind_phone layout to typed public fields, so callers can reach
 * them without their own lookups. Callers either use inflate, which builds the layout and hands
 * its root to bind, or call bind on a root they already have. bind looks up each of the eleven
 * required views by id in a fixed order. It wraps the included title view in its own
 * TitleCustomBinding. The object is built only after every lookup succeeds; the first view that is
 * absent ends in an exception naming its id.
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

public final class FragmentBindPhoneBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is a ConstraintLayout because bind casts the root it receives, so
     * any other root type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editCode;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final View line1;

    /**
     * Holds a binding rather than a view; the included title's own children are reached through
     * this object's fields.
     */
    @NonNull
    public final TitleCustomBinding title;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final View viewCode;

    @NonNull
    public final View viewPhone;

    /**
     * Private, so bind is the only way in. Every field is therefore set and non-null once an
     * instance exists.
     */
    private FragmentBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editCode,
            @NonNull EditText editPhone, @NonNull ImageView iv1, @NonNull View line1,
            @NonNull TitleCustomBinding title, @NonNull TextView tvConfirm, @NonNull TextView tvGetCode,
            @NonNull TextView tvPhone, @NonNull TextView tvTip, @NonNull View viewCode, @NonNull View viewPhone) {
        this.rootView = rootView;
        this.editCode = editCode;
        this.editPhone = editPhone;
        this.iv1 = iv1;
        this.line1 = line1;
        this.title = title;
        this.tvConfirm = tvConfirm;
        this.tvGetCode = tvGetCode;
        this.tvPhone = tvPhone;
        this.tvTip = tvTip;
        this.viewCode = viewCode;
        this.viewPhone = viewPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and the root's XML layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater, so the parent only supplies layout params.
        // Attaching happens separately below so that the same bind call serves both cases.
        View root = inflater.inflate(R.layout.fragment_bind_phone, parent, false);
        if (attachToParent) {
            // parent is nullable, but passing attachToParent as true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBindPhoneBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id set, for the error below.
        int id;
        missingId: {
            id = R.id.edit_code;
            // The lookup searches below rootView, not rootView itself. The result is cast to the
            // declared type, so a view of another class under this id fails with
            // ClassCastException.
            EditText editCode = ViewBindings.findChildViewById(rootView, id);
            if (editCode == null) {
                break missingId;
            }

            id = R.id.edit_phone;
            EditText editPhone = ViewBindings.findChildViewById(rootView, id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.title;
            // Fetched as a plain View because its root goes to TitleCustomBinding.bind. That call
            // runs before the remaining ids are checked.
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            TitleCustomBinding binding_title = TitleCustomBinding.bind(title);

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.view_code;
            View viewCode = ViewBindings.findChildViewById(rootView, id);
            if (viewCode == null) {
                break missingId;
            }

            id = R.id.view_phone;
            View viewPhone = ViewBindings.findChildViewById(rootView, id);
            if (viewPhone == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned views.
            return new FragmentBindPhoneBinding((ConstraintLayout) rootView, editCode, editPhone, iv1, line1,
                    binding_title, tvConfirm, tvGetCode, tvPhone, tvTip, viewCode, viewPhone);
        }
        // For example, if edit_code is found but edit_phone is not, id still holds
        // R.id.edit_phone. The message then ends in edit_phone's full resource name, of the form
        // package:id/edit_phone, and no later id is checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
