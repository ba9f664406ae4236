/*
 * Adds no behaviour to EaseChatRowViewHolder: its one constructor passes the row view and the
 * click listener straight to the superclass.
 */
package com.obrilia.android.message.customui;

import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

/**
 * View holder for the shared-work row (EaseChatRowWork); the row binds its own views.
 */
public class EaseWorkViewHolder extends EaseChatRowViewHolder {

    public EaseWorkViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }
}
