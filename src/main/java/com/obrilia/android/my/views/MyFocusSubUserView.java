/*
 * Renders one user row: an avatar, a nickname, a remark, a sign line and an action image whose
 * meaning depends on the list type passed to setInfo. Every constructor runs init, which inflates
 * the row layout and keeps references to its views. setInfo fills these views, and setClickEvent
 * tags the action image with the row position so one shared listener can tell rows apart.
 */
package com.obrilia.android.my.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrilia.android.R;
import com.obrilia.android.main.bean.BaseUserBean;
import com.obrilia.android.main.views.ClickAuthAvatarView;
import com.obrilia.android.my.activity.MyFocusSubActivity;
import com.obrilia.android.my.bean.MyFocusUserBean;
import com.obrilia.android.my.bean.MySubUserBean;

/**
 * 关注或订阅用户条目
 */
public class MyFocusSubUserView extends FrameLayout {
    private Context context;
    private ClickAuthAvatarView iv_avatar;
    private TextView tv_name;
    private TextView tv_introduction;
    private TextView tv_sign;
    private ImageView iv_btn;
    private MyFocusSubActivity.Type type;

    public MyFocusSubUserView(Context context) {
        super(context);
        init(context);
    }

    public MyFocusSubUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyFocusSubUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflated with attachToRoot false and then added, so the layout root becomes this
        // FrameLayout's only child and keeps its own layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_my_focus_sub, this, false);
        iv_avatar = view.findViewById(R.id.iv_avatar);
        tv_name = view.findViewById(R.id.tv_name);
        tv_introduction = view.findViewById(R.id.tv_introduction);
        tv_sign = view.findViewById(R.id.tv_sign);
        iv_btn = view.findViewById(R.id.iv_btn);
        addView(view);
    }

    /**
     * type decides which subclass the bean must be: a MySubUserBean list bean for SUB with status
     * 1, and a MyFocusUserBean list bean for any non-SUB type. status is read only in the SUB
     * branch.
     */
    public void setInfo(BaseUserBean baseUserBean, MyFocusSubActivity.Type type, int status) {
        iv_avatar.setInfo(baseUserBean.getIs_authentic(), baseUserBean.getUser_id(), baseUserBean.getU_pic(), true);
        tv_name.setText(baseUserBean.getNickname());
        tv_introduction.setText(baseUserBean.getRemark());
        if (type == MyFocusSubActivity.Type.SUB) {
            // Status 1 shows the icon_xuding image with the subscription end time; any other
            // status shows the my_sub_quit image with the user's signature.
            if (status == 1) {
                iv_btn.setVisibility(VISIBLE);
                iv_btn.setImageResource(R.mipmap.icon_xuding);
                MySubUserBean.DataBean.ListBean subBean = (MySubUserBean.DataBean.ListBean) baseUserBean;
                tv_sign.setText(subBean.getEnd_time());
            } else {
                iv_btn.setVisibility(VISIBLE);
                iv_btn.setImageResource(R.mipmap.my_sub_quit);
                tv_sign.setText(baseUserBean.getSignature());
            }
        } else {
            MyFocusUserBean.DataBean.ListBean listBean = (MyFocusUserBean.DataBean.ListBean) baseUserBean;
            int is_focus = listBean.getIs_focus();
            //     0 : 未关注 ， 1: 已关注， 2：互相关注
            switch (is_focus) {
                // Case 2 falls into default, which only breaks. Values outside 0 to 2 leave the
                // previous image in place, and this branch never changes the image's visibility.
                case 0:
                    iv_btn.setImageResource(R.mipmap.my_focus_sub_focus);
                    break;
                case 1:
                    iv_btn.setImageResource(R.mipmap.my_focus_sub_focused);
                    break;
                case 2:
                    iv_btn.setImageResource(R.mipmap.my_focus_sub_double);
                default:

                    break;
            }
            tv_sign.setText(listBean.getSignature());
        }
    }

    public void setClickEvent(int index, OnClickListener onClickListener) {
        // The index is boxed into an Integer tag, so the listener has to read it back with getTag
        // and cast it.
        iv_btn.setTag(index);
        iv_btn.setOnClickListener(onClickListener);
    }

}
