/*
 * Shows a reward message as a chat row. It inflates the received or sent reward layout depending
 * on showSenderType and caches two TextViews. It then fills them from the message's reward_fee and
 * msg string attributes, falling back to empty text when an attribute is missing.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.easeui.R;

/**
 * 打赏聊天栏
 */
public class MyChatRowReward extends EaseChatRow {
    private TextView tv_coin;
    private TextView tv_content;

    public MyChatRowReward(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(!showSenderType ? R.layout.my_row_received_reward : R.layout.my_row_sent_reward, this);
    }

    @Override
    protected void onFindViewById() {
        tv_coin = findViewById(R.id.tv_coin);
        tv_content = findViewById(R.id.tv_content);
    }

    /**
     * This method uses the fields set in onFindViewById, so it must run after that method.
     */
    @Override
    protected void onSetUpView() {
        tv_coin.setText(message.getStringAttribute("reward_fee", ""));
        tv_content.setText(message.getStringAttribute("msg", ""));
    }

}
