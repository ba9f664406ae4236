/*
 * Binds the twelve required views of the fragment_circle layout to typed public fields, among them
 * two ConstraintLayouts, an EditText and a ViewPager. This is the one layout here without an
 * included title binding. inflate creates the layout and passes its root to bind, or callers give
 * bind an existing root. bind resolves the ids in a fixed order and constructs the object only
 * when all are present. The first one missing ends in a NullPointerException naming that id.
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
import androidx.viewpager.widget.ViewPager;

import com.obrilia.android.R;

public final class FragmentCircleBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind's cast makes a non-ConstraintLayout root fail before any instance
     * exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout nested below the root, separate from rootView.
     */
    @NonNull
    public final ConstraintLayout clytIndicator;

    @NonNull
    public final ConstraintLayout clytSearch;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView ivJoin;

    @NonNull
    public final ImageView ivRecom;

    /**
     * Typed as an ImageView despite its name, so the view under line_join must be an ImageView or
     * bind throws ClassCastException.
     */
    @NonNull
    public final ImageView lineJoin;

    @NonNull
    public final ImageView lineRecom;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final View viewLiuhai;

    @NonNull
    public final View viewTop;

    /**
     * The ViewPager found under the vp id. Only its type is checked here, and it is the last id
     * bind looks up.
     */
    @NonNull
    public final ViewPager vp;

    /**
     * Private and called only from bind after every lookup passed, so all twelve fields are
     * non-null.
     */
    private FragmentCircleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clytIndicator, @NonNull ConstraintLayout clytSearch,
            @NonNull EditText editContent, @NonNull ImageView iv1, @NonNull ImageView ivJoin,
            @NonNull ImageView ivRecom, @NonNull ImageView lineJoin, @NonNull ImageView lineRecom,
            @NonNull TextView tv1, @NonNull View viewLiuhai, @NonNull View viewTop,
            @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.clytIndicator = clytIndicator;
        this.clytSearch = clytSearch;
        this.editContent = editContent;
        this.iv1 = iv1;
        this.ivJoin = ivJoin;
        this.ivRecom = ivRecom;
        this.lineJoin = lineJoin;
        this.lineRecom = lineRecom;
        this.tv1 = tv1;
        this.viewLiuhai = viewLiuhai;
        this.viewTop = viewTop;
        this.vp = vp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: no parent, so no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call; parent only provides layout params. The addView
        // below does the attaching when asked, so bind runs the same either way.
        View root = inflater.inflate(R.layout.fragment_circle, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCircleBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id set, for the error below.
        int id;
        missingId: {
            id = R.id.clyt_indicator;
            // Searches the views under rootView for the id, not rootView itself. A view of another
            // class under this id makes the ConstraintLayout assignment throw ClassCastException.
            ConstraintLayout clytIndicator = ViewBindings.findChildViewById(rootView, id);
            if (clytIndicator == null) {
                break missingId;
            }

            id = R.id.clyt_search;
            ConstraintLayout clytSearch = ViewBindings.findChildViewById(rootView, id);
            if (clytSearch == null) {
                break missingId;
            }

            id = R.id.edit_content;
            EditText editContent = ViewBindings.findChildViewById(rootView, id);
            if (editContent == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_join;
            ImageView ivJoin = ViewBindings.findChildViewById(rootView, id);
            if (ivJoin == null) {
                break missingId;
            }

            id = R.id.iv_recom;
            ImageView ivRecom = ViewBindings.findChildViewById(rootView, id);
            if (ivRecom == null) {
                break missingId;
            }

            id = R.id.line_join;
            ImageView lineJoin = ViewBindings.findChildViewById(rootView, id);
            if (lineJoin == null) {
                break missingId;
            }

            id = R.id.line_recom;
            ImageView lineRecom = ViewBindings.findChildViewById(rootView, id);
            if (lineRecom == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.view_liuhai;
            View viewLiuhai = ViewBindings.findChildViewById(rootView, id);
            if (viewLiuhai == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // Reached only when all twelve ids resolved. The root cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new FragmentCircleBinding((ConstraintLayout) rootView, clytIndicator, clytSearch,
                    editContent, iv1, ivJoin, ivRecom, lineJoin, lineRecom, tv1, viewLiuhai, viewTop,
                    vp);
        }
        // For example, if clyt_indicator through tv1 resolve but view_liuhai does not, id is
        // R.id.view_liuhai. The message then ends in its package:id/view_liuhai name, and view_top
        // and vp are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
