/*
 * Chat row that renders a shared work message. onInflateView picks the sent or received layout,
 * onFindViewById binds the views, and onSetUpView fills them. onSetUpView relies on the fields
 * that onFindViewById set. When the message has a JSON work attribute, it drives the cover image,
 * the lock price, the count text and the play icon. The text body always fills the content label.
 */
package com.obrilia.android.message.customui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.bean.ChatWorkDataBean;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.obrilia.android.R;

public class EaseChatRowWork extends EaseChatRow {

    private TextView tv_lock_price;
    private TextView tv_content;
    private ImageView iv_bg;
    private ImageView iv_play;
    private Group gp_lock;
    private TextView tv_work_num;

    public EaseChatRowWork(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        // When showSenderType is false the received layout is used; otherwise the sent layout is
        // used.
        inflater.inflate(!showSenderType ? R.layout.my_row_received_work : R.layout.my_row_sent_work, this);
    }

    @Override
    protected void onFindViewById() {
        tv_lock_price = findViewById(R.id.tv_lock_price);
        tv_content = findViewById(R.id.tv_content);
        iv_bg = findViewById(R.id.iv_bg);
        iv_play = findViewById(R.id.iv_play);
        gp_lock = findViewById(R.id.gp_lock);
        tv_work_num = findViewById(R.id.tv_work_num);
    }

    @Override
    protected void onSetUpView() {
        // If the attribute is missing, the default "" skips the whole work block and only the text
        // body is shown.
        String stringAttribute = message.getStringAttribute("MSG_WORK_DATA", "");
        if (!TextUtils.isEmpty(stringAttribute)) {
            ChatWorkDataBean workDataBean = new Gson().fromJson(stringAttribute, ChatWorkDataBean.class);
            // A non-empty reward fee means the work is locked: the lock group and price are shown
            // and the cover loads unchanged. Otherwise the cover is centre-cropped with 15 px
            // rounded corners.
            if (!TextUtils.isEmpty(workDataBean.getReward_fee())) {
                gp_lock.setVisibility(VISIBLE);
                tv_lock_price.setText(workDataBean.getReward_fee());
                Glide.with(context).load(workDataBean.getPhoto()).into(iv_bg);
            } else {
                gp_lock.setVisibility(GONE);
                Glide.with(context).load(workDataBean.getPhoto()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(15))).into(iv_bg);
            }
            // Only the exact types "video" and "raise_opus" show the total time; every other type
            // shows the picture count.
            if (workDataBean.getOpus_type().equals("video") || workDataBean.getOpus_type().equals("raise_opus")) {
                tv_work_num.setText(workDataBean.getTotal_time());
            } else {
                tv_work_num.setText(workDataBean.getPic_num());
            }
            // This check uses contains for "video", so any type containing that word shows the
            // play icon, even though only an exact "video" shows the total time above.
            if (workDataBean.getOpus_type().contains("video") || workDataBean.getOpus_type().equals("raise_opus")) {
                iv_play.setVisibility(VISIBLE);
            } else {
                iv_play.setVisibility(GONE);
            }
        }

        // The cast expects a text body; any other body type throws ClassCastException.
        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
        tv_content.setText(body.getMessage());

    }
}
