/*
 * Adapter delegate for reward chat messages: it claims any message whose intent_type attribute
 * equals MSG_TYPE_REWARD, and builds a MyChatRowReward view wrapped in a MyRewardViewHolder.
 */
package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ChatContact;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.MyRewardViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.MyChatRowReward;

public class MyRewardAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage,EaseChatRowViewHolder> {



    public MyRewardAdapterDelegate() {
        super();
    }

    public MyRewardAdapterDelegate(MessageListItemClickListener messageListItemClickListener, EaseMessageListItemStyle itemStyle) {
        super(messageListItemClickListener, itemStyle);
    }

    /**
     * viewType is ignored; the decision rests only on the message attribute, read with an empty
     * string as default, so a message without intent_type is not claimed.
     */
    @Override
    public boolean isForViewType(EMMessage object, int viewType) {
           return object.getStringAttribute(ChatContact.intent_type,"")
                   .equals(ChatContact.MSG_TYPE_REWARD);
    }

    /**
     * isSender is handed to the new row unchanged.
     */
    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new MyChatRowReward(parent.getContext(),isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new MyRewardViewHolder(view,itemClickListener);
    }
}
