package com.obrilia.android.message.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.hyphenate.easeui.modules.conversation.EaseConversationListLayout;
import com.obrilia.android.message.utils.MainMessagePresenterImpl;

/**
 * Conversation list of the message tab: the EaseUI list driven by MainMessagePresenterImpl, which
 * keeps each peer's name and avatar in the conversation's ext field and puts pinned chats first.
 */
public class MainMessageConversationListLayout extends EaseConversationListLayout {

    public MainMessageConversationListLayout(Context context) {
        this(context, null);
    }

    public MainMessageConversationListLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainMessageConversationListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPresenter(new MainMessagePresenterImpl());
    }
}
