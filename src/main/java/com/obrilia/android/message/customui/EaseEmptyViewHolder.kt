/*
 * Holder for the hidden empty row, passing the view and click listener straight to
 * EaseChatRowViewHolder.
 */
package com.obrilia.android.message.customui

import android.view.View
import com.hyphenate.easeui.interfaces.MessageListItemClickListener
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder

class EaseEmptyViewHolder(
    itemView: View,
    itemClickListener: MessageListItemClickListener?
) : EaseChatRowViewHolder(itemView, itemClickListener)
