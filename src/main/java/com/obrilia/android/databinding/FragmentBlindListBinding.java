/*
 * Binds the four required views of the fragment_blind_list layout: an add ImageView, a
 * SmartRefreshLayout, a RecyclerView and an included title wrapped in TitleCustomBinding. inflate
 * creates the layout and passes its root to bind, or bind takes a root directly. bind resolves
 * each id in order and constructs the object only when all resolve. The first miss becomes a
 * NullPointerException naming that id.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvoza.base.databinding.TitleCustomBinding;
import com.obrilia.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBlindListBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind's cast requires it to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RecyclerView swipeTarget;

    /**
     * A binding for the included title rather than a view; the title's children are reached
     * through it.
     */
    @NonNull
    public final TitleCustomBinding title;

    /**
     * Private; reached only from bind after every view was found, so all fields are non-null.
     */
    private FragmentBlindListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView swipeTarget,
            @NonNull TitleCustomBinding title) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.smartRefreshLayout = smartRefreshLayout;
        this.swipeTarget = swipeTarget;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlindListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlindListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so parent serves only for layout params. The
        // manual addView below covers attaching.
        View root = inflater.inflate(R.layout.fragment_blind_list, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlindListBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id set, for the error below.
        int id;
        missingId: {
            id = R.id.iv_add;
            // Searches the descendants of rootView, excluding rootView itself, and casts to the
            // declared type.
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.swipe_target;
            RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
            if (swipeTarget == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Called as soon as the title view is found; it is the last lookup, so construction
            // follows directly.
            TitleCustomBinding binding_title = TitleCustomBinding.bind(title);

            return new FragmentBlindListBinding((ConstraintLayout) rootView, ivAdd, smartRefreshLayout,
                    swipeTarget, binding_title);
        }
        // For example, if iv_add and smart_refresh_layout resolve but swipe_target does not, id is
        // R.id.swipe_target and the message ends in its package:id/swipe_target name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
