/*
 * Wraps a reward row item view and hands the item click listener to the base view holder, adding
 * no fields of its own.
 */
package com.hyphenate.easeui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;

/**
 * View holder for the reward row (MyChatRowReward); the row binds its own views.
 */
public class MyRewardViewHolder extends EaseChatRowViewHolder {

    public MyRewardViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }
}
