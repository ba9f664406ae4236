/*
 * Looks up every view a work row needs once, when the holder is made, so binding a recycled row
 * only reads these fields. The ids must exist in the row layout: an id the layout lacks leaves its
 * field null, and a view of a different class fails at the assignment.
 */
package com.obrilia.android.home.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.obrilia.android.R;
import com.obrilia.android.main.views.BtnAndNumView;
import com.obrilia.android.main.views.ClickAuthAvatarView;
import com.obrilia.android.my.views.MyWorkNorMenu;
import com.obrilia.android.my.views.WorkCrowdMenuView;

/**
 * Holder of one R.layout.listitem_work row; WorkViewUtils.initWorkHolder fills it.
 */
public class WorkHolder extends RecyclerView.ViewHolder {

    public TextView tv_name, tv_ctime, tv_content, tv_lock_price, tv_work_num;
    public ClickAuthAvatarView iv_avatar;
    /**
     * A Group sets the visibility of all the views it references at once, so showing or hiding one
     * group covers several views.
     */
    public Group gp_lock, gp_top;
    public ImageView iv_play, iv_crowd_work, iv_pic, iv_menu, iv_crowd_status;
    public ConstraintLayout clyt_work;
    public LinearLayout llyt_nor_menu;
    public BtnAndNumView bnv_nor_good;
    public WorkCrowdMenuView view_work_crowd_menu;
    public MyWorkNorMenu view_my_work_menu;

    /**
     * itemView is the already inflated row; the holder does not inflate it.
     */
    public WorkHolder(@NonNull View itemView) {
        super(itemView);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_ctime = itemView.findViewById(R.id.tv_ctime);
        tv_content = itemView.findViewById(R.id.tv_content);
        tv_lock_price = itemView.findViewById(R.id.tv_lock_price);
        tv_work_num = itemView.findViewById(R.id.tv_work_num);
        iv_avatar = itemView.findViewById(R.id.iv_avatar);
        gp_lock = itemView.findViewById(R.id.gp_lock);
        gp_top = itemView.findViewById(R.id.gp_top);
        iv_play = itemView.findViewById(R.id.iv_play);
        iv_crowd_work = itemView.findViewById(R.id.iv_crowd_work);
        iv_pic = itemView.findViewById(R.id.iv_pic);
        iv_menu = itemView.findViewById(R.id.iv_menu);
        iv_crowd_status = itemView.findViewById(R.id.iv_crowd_status);
        clyt_work = itemView.findViewById(R.id.clyt_work);
        llyt_nor_menu = itemView.findViewById(R.id.llyt_nor_menu);
        bnv_nor_good = itemView.findViewById(R.id.bnv_nor_good);
        view_work_crowd_menu = itemView.findViewById(R.id.view_work_crowd_menu);
        view_my_work_menu = itemView.findViewById(R.id.view_my_work_menu);
    }
}
