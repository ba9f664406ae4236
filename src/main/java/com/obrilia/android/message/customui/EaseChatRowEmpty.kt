/*
 * Renders a chat row whose root layout is hidden, so a matched message takes no visible space in
 * the list.
 */
package com.obrilia.android.message.customui

import android.content.Context
import android.view.View
import com.hyphenate.easeui.widget.chatrow.EaseChatRow
import com.obrilia.android.R

class EaseChatRowEmpty(context: Context?, isSender: Boolean) : EaseChatRow(context, isSender){
    private lateinit var llyt_root: View

    override fun onInflateView() {
        inflater.inflate(R.layout.ease_row_empty, this)
    }

    override fun onFindViewById() {
        llyt_root = findViewById(R.id.llyt_root)
    }

    /**
     * llyt_root is lateinit, so onFindViewById must set it before this runs.
     */
    override fun onSetUpView() {
        llyt_root.visibility = View.GONE
    }
}
