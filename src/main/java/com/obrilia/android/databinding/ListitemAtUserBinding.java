/*
 * Binds listitem_at_user. inflate creates the view tree and passes its root to bind. bind treats
 * the root ConstraintLayout as clytItem and looks up four required children in this order:
 * iv_avatar, iv_select, tv_name and tv_select. A binding exists only if all four were found;
 * otherwise bind throws with the name of the first missing id.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;
import com.obrilia.android.main.views.ClickAuthAvatarView;

public final class ListitemAtUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Alias of rootView, set by casting the root in bind, so changes made through either field
     * affect the same view.
     */
    @NonNull
    public final ConstraintLayout clytItem;

    @NonNull
    public final ClickAuthAvatarView ivAvatar;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSelect;

    private ListitemAtUserBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clytItem,
                                  @NonNull ClickAuthAvatarView ivAvatar, @NonNull ImageView ivSelect,
                                  @NonNull TextView tvName, @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.clytItem = clytItem;
        this.ivAvatar = ivAvatar;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemAtUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
     * requires. Attaching is done here by addView, which needs a non-null parent.
     */
    @NonNull
    public static ListitemAtUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.listitem_at_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemAtUserBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup, so a break leaves the id of the first child not
        // found. For example, if iv_avatar is found but iv_select is not, the message names
        // iv_select and tv_name is never searched.
        missingId: {
            ConstraintLayout clytItem = (ConstraintLayout) rootView;

            id = R.id.iv_avatar;
            ClickAuthAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            return new ListitemAtUserBinding((ConstraintLayout) rootView, clytItem, ivAvatar, ivSelect, tvName,
                    tvSelect);
        }
        // getResourceName converts the int id to its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
