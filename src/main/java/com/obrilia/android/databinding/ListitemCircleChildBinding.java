/*
 * Binds listitem_circle_child. inflate builds the view tree and passes the root to bind. bind
 * looks up eleven required children in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. bind either returns a binding with every field set
 * or throws, naming the first id it could not find. Holders of a binding therefore need no null
 * checks on its fields.
 */
package com.obrilia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrilia.android.R;
import com.obrilia.android.main.views.ClickAuthAvatarView;

public final class ListitemCircleChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ClickAuthAvatarView is the app's own class. The layout must declare iv_avatar on it or a
     * subclass for the typed assignment in bind to succeed.
     */
    @NonNull
    public final ClickAuthAvatarView ivAvatar;

    /**
     * Typed as plain View, so bind accepts any view class under the id line.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llyt1;

    @NonNull
    public final LinearLayout llytHot;

    @NonNull
    public final TextView tvAlbumNum;

    @NonNull
    public final TextView tvCtime;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvPeopleNum;

    @NonNull
    public final TextView tvVideoNum;

    /**
     * Called only from bind, after all eleven lookups succeed. Each parameter is stored unchanged
     * in the field of the same name.
     */
    private ListitemCircleChildBinding(@NonNull ConstraintLayout rootView, @NonNull ClickAuthAvatarView ivAvatar,
                                       @NonNull View line, @NonNull LinearLayout llyt1, @NonNull LinearLayout llytHot,
                                       @NonNull TextView tvAlbumNum, @NonNull TextView tvCtime,
                                       @NonNull TextView tvEndTime, @NonNull TextView tvIntroduce,
                                       @NonNull TextView tvNickname, @NonNull TextView tvPeopleNum,
                                       @NonNull TextView tvVideoNum) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.line = line;
        this.llyt1 = llyt1;
        this.llytHot = llytHot;
        this.tvAlbumNum = tvAlbumNum;
        this.tvCtime = tvCtime;
        this.tvEndTime = tvEndTime;
        this.tvIntroduce = tvIntroduce;
        this.tvNickname = tvNickname;
        this.tvPeopleNum = tvPeopleNum;
        this.tvVideoNum = tvVideoNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false). The root gets no layout params from a parent
     * until it is added to one.
     */
    @NonNull
    public static ListitemCircleChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false so inflate returns the layout's root rather than the parent,
     * which is what bind needs. When attachToParent is true, the root is added afterwards with
     * addView, so parent must then be non-null.
     */
    @NonNull
    public static ListitemCircleChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.listitem_circle_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemCircleChildBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of this labeled block skips the return and lands on the throw below.
        // Because id is set before each lookup, it names the child that was not found. For
        // example, if tv_ctime is absent, the first five lookups succeed, id becomes
        // R.id.tv_ctime, the check breaks, and tv_end_time through tv_video_num are never
        // searched.
        missingId: {
            id = R.id.iv_avatar;
            ClickAuthAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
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

            id = R.id.llyt_hot;
            LinearLayout llytHot = ViewBindings.findChildViewById(rootView, id);
            if (llytHot == null) {
                break missingId;
            }

            id = R.id.tv_album_num;
            TextView tvAlbumNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAlbumNum == null) {
                break missingId;
            }

            id = R.id.tv_ctime;
            TextView tvCtime = ViewBindings.findChildViewById(rootView, id);
            if (tvCtime == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_introduce;
            TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_people_num;
            TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPeopleNum == null) {
                break missingId;
            }

            id = R.id.tv_video_num;
            TextView tvVideoNum = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoNum == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ListitemCircleChildBinding((ConstraintLayout) rootView, ivAvatar, line, llyt1, llytHot,
                    tvAlbumNum, tvCtime, tvEndTime, tvIntroduce, tvNickname, tvPeopleNum, tvVideoNum);
        }
        // getResourceName gives the package:type/entry form, so the message shows the id's name as
        // written in the layout rather than an int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
