/*
 * The constructor does two things each time a list is built. It installs MainMessagePresenterImpl,
 * and it replaces whatever user provider EaseIM held with a lookup that parses the ext JSON of the
 * conversation named by the username. A conversation without ext data gets no profile from this
 * lookup.
 */
package com.obrilia.android.message.views;

import android.content.Context;
import android.util.AttributeSet;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.bean.ConversationExtBean;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.modules.conversation.EaseConversationListLayout;
import com.obrilia.android.message.utils.MainMessagePresenterImpl;

/**
 * Conversation list of the message tab: the EaseUI list driven by MainMessagePresenterImpl, which
 * keeps each peer's name and avatar in the conversation's ext field and puts pinned chats first.
 * The kit's rows take names and avatars from EaseIM's user provider, which reads them back from
 * that ext field.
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
        // The username is used as the conversation id; a missing conversation or an empty ext
        // field returns null, so no profile is supplied.
        EaseIM.getInstance().setUserProvider(username -> {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(username);
            if (conversation == null || TextUtils.isEmpty(conversation.getExtField())) {
                return null;
            }
            // A new Gson for each lookup; the ext field must hold a ConversationExtBean JSON
            // object, whose name and u_pic become the nickname and avatar.
            ConversationExtBean ext = new Gson().fromJson(conversation.getExtField(), ConversationExtBean.class);
            EaseUser user = new EaseUser(username);
            user.setNickname(ext.getName());
            user.setAvatar(ext.getU_pic());
            return user;
        });
    }
}
