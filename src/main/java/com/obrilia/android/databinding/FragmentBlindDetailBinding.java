/*
 * Binds the seventeen required views of the fragment_blind_detail layout to typed public fields,
 * including a RecyclerView, a ClickAuthAvatarView and an included title held as a
 * TitleCustomBinding. inflate builds the layout from a LayoutInflater and passes its root to bind;
 * bind can also be called directly on an existing root. bind checks ids one at a time in a fixed
 * order and constructs the object only when every one resolves. Otherwise it stops at the first
 * absent id and throws NullPointerException with that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvoza.base.databinding.TitleCustomBinding;
import com.obrilia.android.R;
import com.obrilia.android.main.views.ClickAuthAvatarView;

public final class FragmentBlindDetailBinding implements ViewBinding {
    /**
     * Root handed out by getRoot. bind casts to ConstraintLayout, so a root of any other class is
     * rejected.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found below the root. It is distinct from rootView even though both share
     * a type.
     */
    @NonNull
    public final ConstraintLayout clytSkeleton;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    /**
     * Typed as the app's own ClickAuthAvatarView. The lookup for iv_avatar must find that class or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ClickAuthAvatarView ivAvatar;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RecyclerView swipeTarget;

    /**
     * Nested binding for the included title; its views are reached through its own fields, not
     * looked up here.
     */
    @NonNull
    public final TitleCustomBinding title;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCtime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNormal;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSpecial;

    @NonNull
    public final View view1;

    @NonNull
    public final View viewLine;

    /**
     * Only bind calls this, after all lookups have passed, so no field is ever null in a built
     * instance.
     */
    private FragmentBlindDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clytSkeleton, @NonNull ImageView iv1, @NonNull ImageView iv2,
            @NonNull ClickAuthAvatarView ivAvatar, @NonNull ImageView ivBg, @NonNull RecyclerView swipeTarget,
            @NonNull TitleCustomBinding title, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tvContent, @NonNull TextView tvCtime, @NonNull TextView tvName,
            @NonNull TextView tvNormal, @NonNull TextView tvPrice, @NonNull TextView tvSpecial,
            @NonNull View view1, @NonNull View viewLine) {
        this.rootView = rootView;
        this.clytSkeleton = clytSkeleton;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.swipeTarget = swipeTarget;
        this.title = title;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvContent = tvContent;
        this.tvCtime = tvCtime;
        this.tvName = tvName;
        this.tvNormal = tvNormal;
        this.tvPrice = tvPrice;
        this.tvSpecial = tvSpecial;
        this.view1 = view1;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlindDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. The root is detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlindDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so the parent
        // contributes only layout params. Attaching is done by hand below, and bind then runs the
        // same way in both cases.
        View root = inflater.inflate(R.layout.fragment_blind_detail, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException at this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlindDetailBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id set, for the error below.
        int id;
        missingId: {
            id = R.id.clyt_skeleton;
            // Searches the views under rootView for the id, not rootView itself. The found view is
            // cast to the left-hand type, so a mismatch throws ClassCastException rather than
            // breaking out.
            ConstraintLayout clytSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (clytSkeleton == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ClickAuthAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.swipe_target;
            // Looked up by the swipe_target id; only its type, RecyclerView, is enforced here.
            RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
            if (swipeTarget == null) {
                break missingId;
            }

            id = R.id.title;
            // Kept as a plain View so its root can be passed to TitleCustomBinding.bind. That
            // happens before the ids from tv1 onward are checked.
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            TitleCustomBinding binding_title = TitleCustomBinding.bind(title);

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_ctime;
            TextView tvCtime = ViewBindings.findChildViewById(rootView, id);
            if (tvCtime == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_normal;
            TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
            if (tvNormal == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_special;
            TextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecial == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast relies on the root being a ConstraintLayout and throws ClassCastException
            // otherwise; every local here is non-null at this point.
            return new FragmentBlindDetailBinding((ConstraintLayout) rootView, clytSkeleton, iv1, iv2,
                    ivAvatar, ivBg, swipeTarget, binding_title, tv1, tv2, tvContent, tvCtime, tvName, tvNormal,
                    tvPrice, tvSpecial, view1, viewLine);
        }
        // id holds the first id that failed. For example, if everything up to tv_name resolves but
        // tv_normal does not, the message names tv_normal in the package:id/tv_normal form. The
        // later ids tv_price through view_line are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
