/*
 * Binds listitem_at_selected: one required ClickAuthAvatarView plus the root ConstraintLayout,
 * which is exposed both as rootView and as clytItem. inflate builds the tree and hands it to bind.
 * bind checks for iv_avatar and either builds the binding or throws, naming the missing id.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;
import com.obrilia.android.main.views.ClickAuthAvatarView;

public final class ListitemAtSelectedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView. bind casts the root itself instead of searching for a child, so
     * this field needs no id check and is never null.
     */
    @NonNull
    public final ConstraintLayout clytItem;

    @NonNull
    public final ClickAuthAvatarView ivAvatar;

    private ListitemAtSelectedBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout clytItem, @NonNull ClickAuthAvatarView ivAvatar) {
        this.rootView = rootView;
        this.clytItem = clytItem;
        this.ivAvatar = ivAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemAtSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot false, the parent only supplies layout params. The view is added by hand
     * afterwards, which needs a non-null parent.
     */
    @NonNull
    public static ListitemAtSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.listitem_at_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * iv_avatar is the only lookup, so it is the only id the exception can ever name.
     */
    @NonNull
    public static ListitemAtSelectedBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            ConstraintLayout clytItem = (ConstraintLayout) rootView;

            id = R.id.iv_avatar;
            ClickAuthAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            return new ListitemAtSelectedBinding((ConstraintLayout) rootView, clytItem, ivAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
