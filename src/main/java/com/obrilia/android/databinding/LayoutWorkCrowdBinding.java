/*
 * Binds the layout_work_crowd layout to typed fields. inflate builds the view tree from
 * R.layout.layout_work_crowd and hands its root to bind. bind looks up eighteen required child
 * views by id and passes them, with the root, to the private constructor. Because an instance is
 * only created through bind, every field is non-null once a binding exists. Otherwise bind throws,
 * naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;
import com.obrilia.android.main.views.BtnAndNumView;

public final class LayoutWorkCrowdBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, as the ViewBinding interface requires. It is the same object
     * bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both BtnAndNumView fields use the app's own view class. The layout must declare these ids on
     * that class or a subclass, or the typed assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final BtnAndNumView bnvGood;

    @NonNull
    public final BtnAndNumView bnvViewer;

    @NonNull
    public final ConstraintLayout clytBili;

    @NonNull
    public final ImageView ivBtn;

    /**
     * line and viewBottom are typed as plain View, so any view class carrying these ids satisfies
     * bind.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llyt1;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tvBili;

    @NonNull
    public final TextView tvCrowdContent;

    @NonNull
    public final TextView tvCrowdDetail;

    @NonNull
    public final TextView tvCrowdStatus;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvTarget;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewBottom;

    /**
     * Only bind calls this, after every lookup has succeeded. Adding a view means adding a field,
     * a parameter here, an assignment below and a lookup in bind, with the argument order
     * matching.
     */
    private LayoutWorkCrowdBinding(@NonNull ConstraintLayout rootView, @NonNull BtnAndNumView bnvGood,
                                   @NonNull BtnAndNumView bnvViewer, @NonNull ConstraintLayout clytBili,
                                   @NonNull ImageView ivBtn, @NonNull View line, @NonNull LinearLayout llyt1,
                                   @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
                                   @NonNull TextView tv4, @NonNull TextView tvBili,
                                   @NonNull TextView tvCrowdContent, @NonNull TextView tvCrowdDetail,
                                   @NonNull TextView tvCrowdStatus, @NonNull TextView tvMoney,
                                   @NonNull TextView tvTarget, @NonNull TextView tvTime, @NonNull View viewBottom) {
        this.rootView = rootView;
        this.bnvGood = bnvGood;
        this.bnvViewer = bnvViewer;
        this.clytBili = clytBili;
        this.ivBtn = ivBtn;
        this.line = line;
        this.llyt1 = llyt1;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvBili = tvBili;
        this.tvCrowdContent = tvCrowdContent;
        this.tvCrowdDetail = tvCrowdDetail;
        this.tvCrowdStatus = tvCrowdStatus;
        this.tvMoney = tvMoney;
        this.tvTarget = tvTarget;
        this.tvTime = tvTime;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). The root gets no layout params from a parent until
     * it is added to one.
     */
    @NonNull
    public static LayoutWorkCrowdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false even when attachToParent is true, so the parent only
     * supplies layout params and inflate returns the layout's own root, which bind needs.
     * Attaching is then done by addView, so attachToParent true requires a non-null parent.
     */
    @NonNull
    public static LayoutWorkCrowdBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_work_crowd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are searched one at a time in a fixed order, and id is set before each search. For
     * example, if bnv_good is found but bnv_viewer is not, the second check breaks with id equal
     * to R.id.bnv_viewer, and no later view is searched.
     */
    @NonNull
    public static LayoutWorkCrowdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from this labeled block skips the return and lands on the throw below. Leaving
        // the block therefore means exactly one view was missing.
        missingId: {
            id = R.id.bnv_good;
            BtnAndNumView bnvGood = ViewBindings.findChildViewById(rootView, id);
            if (bnvGood == null) {
                break missingId;
            }

            id = R.id.bnv_viewer;
            BtnAndNumView bnvViewer = ViewBindings.findChildViewById(rootView, id);
            if (bnvViewer == null) {
                break missingId;
            }

            id = R.id.clyt_bili;
            ConstraintLayout clytBili = ViewBindings.findChildViewById(rootView, id);
            if (clytBili == null) {
                break missingId;
            }

            id = R.id.iv_btn;
            ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivBtn == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llyt1;
            LinearLayout llyt1 = ViewBindings.findChildViewById(rootView, id);
            if (llyt1 == null) {
                break missingId;
            }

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

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_bili;
            TextView tvBili = ViewBindings.findChildViewById(rootView, id);
            if (tvBili == null) {
                break missingId;
            }

            id = R.id.tv_crowd_content;
            TextView tvCrowdContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCrowdContent == null) {
                break missingId;
            }

            id = R.id.tv_crowd_detail;
            TextView tvCrowdDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvCrowdDetail == null) {
                break missingId;
            }

            id = R.id.tv_crowd_status;
            TextView tvCrowdStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCrowdStatus == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_target;
            TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
            if (tvTarget == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null. The cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new LayoutWorkCrowdBinding((ConstraintLayout) rootView, bnvGood, bnvViewer, clytBili, ivBtn, line,
                    llyt1, tv1, tv2, tv3, tv4, tvBili, tvCrowdContent, tvCrowdDetail, tvCrowdStatus, tvMoney,
                    tvTarget, tvTime, viewBottom);
        }
        // Converts the int id to its package:type/entry name, so the exception names the missing
        // view instead of printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
