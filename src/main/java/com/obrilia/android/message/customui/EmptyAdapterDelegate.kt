/*
 * Routes placeholder messages to the hidden EaseChatRowEmpty row. A text message tagged with
 * intent_type MSG_TYPE_EMPTY is claimed here, and its row and holder come from the empty-row
 * classes.
 */
package com.obrilia.android.message.customui

import android.view.View
import android.view.ViewGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate
import com.hyphenate.easeui.interfaces.MessageListItemClickListener
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder
import com.hyphenate.easeui.widget.chatrow.EaseChatRow

/**
 * 空消息的自定义行视图
 */
class EmptyAdapterDelegate() : EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder>(){
    /**
     * Both checks must pass; a text message without the attribute reads the default "" and is left
     * to other delegates.
     */
    override fun isForViewType(item: EMMessage?, position: Int): Boolean {
        return item!!.type === EMMessage.Type.TXT && item.getStringAttribute("intent_type", "") == "MSG_TYPE_EMPTY"
    }

    override fun getEaseChatRow(parent: ViewGroup?, isSender: Boolean): EaseChatRow? {
        return EaseChatRowEmpty(parent!!.context, isSender)
    }

    override fun createViewHolder(view: View?, itemClickListener: MessageListItemClickListener?): EaseChatRowViewHolder {
        return EaseEmptyViewHolder(view!!, itemClickListener!!)
    }
}
