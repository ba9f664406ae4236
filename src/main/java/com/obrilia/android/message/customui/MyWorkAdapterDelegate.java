/*
 * Adapter delegate for work messages. It claims messages whose "intent_type" attribute equals
 * "MSG_TYPE_WORK". It builds an EaseChatRowWork row for each one and wraps the row in an
 * EaseWorkViewHolder.
 */
package com.obrilia.android.message.customui;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class MyWorkAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    public MyWorkAdapterDelegate() {
        super();
    }

    public MyWorkAdapterDelegate(MessageListItemClickListener itemClickListener, EaseMessageListItemStyle itemStyle) {
        super(itemClickListener, itemStyle);
    }

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // The "" default means messages without the attribute are not claimed and go to other
        // delegates.
        return item.getStringAttribute("intent_type", "").equals("MSG_TYPE_WORK");
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // isSender is passed through so the row inflates the sent or received layout.
        return new EaseChatRowWork(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new EaseWorkViewHolder(view, itemClickListener);
    }
}
