/*
 * Binds listitem_blind_sel_model, whose root LinearLayout is exposed both through getRoot and as
 * llytItem. It has three required children: iv_avatar, iv_select and tv_nickname. inflate builds
 * the tree and bind looks the children up. The binding is built only if all three are present;
 * otherwise bind throws with the first missing id's name.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;
import com.obrilia.android.main.views.ClickAuthAvatarView;

public final class ListitemBlindSelModelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClickAuthAvatarView ivAvatar;

    @NonNull
    public final ImageView ivSelect;

    /**
     * Same object as rootView. bind gets it by casting the root, so it has no id check.
     */
    @NonNull
    public final LinearLayout llytItem;

    @NonNull
    public final TextView tvNickname;

    private ListitemBlindSelModelBinding(@NonNull LinearLayout rootView, @NonNull ClickAuthAvatarView ivAvatar,
                                         @NonNull ImageView ivSelect, @NonNull LinearLayout llytItem,
                                         @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivSelect = ivSelect;
        this.llytItem = llytItem;
        this.tvNickname = tvNickname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemBlindSelModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false, so inflate returns the layout root that bind expects. Attaching, when
     * asked, uses addView and needs a non-null parent.
     */
    @NonNull
    public static ListitemBlindSelModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.listitem_blind_sel_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemBlindSelModelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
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

            // This cast sits between lookups but does not change id, so a later miss on
            // tv_nickname still sets id to R.id.tv_nickname before its check. A root that is not a
            // LinearLayout throws ClassCastException here, before tv_nickname is searched.
            LinearLayout llytItem = (LinearLayout) rootView;

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            return new ListitemBlindSelModelBinding((LinearLayout) rootView, ivAvatar, ivSelect, llytItem, tvNickname);
        }
        // The resolved name, not the raw int, goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
