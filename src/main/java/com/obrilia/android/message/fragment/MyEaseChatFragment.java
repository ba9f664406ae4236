/*
 * Setup is split across the fragment lifecycle in a fixed order. Arguments are read in
 * onCreateView; the chat layout is found and given this fragment as its listener in onViewCreated;
 * and it is initialised and loaded in onActivityCreated. isMessageInit records that the last step
 * ran, so onResume refreshes the message list only once the layout has a conversation. Every
 * listener callback is empty or returns false, so subclasses override only the ones they need.
 */
package com.obrilia.android.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.ui.base.EaseBaseFragment;
import com.obrilia.android.R;
import com.obrilia.android.message.views.MyEaseChatLayout;

/**
 * Base of the chat page: inflates the subclass's layout, which holds a MyEaseChatLayout with id
 * layout_chat_chao, opens the conversation given in the arguments ("conversationId", "chatType")
 * and loads its messages. Clicks and errors from the chat layout come to the overridable
 * callbacks below.
 */
public abstract class MyEaseChatFragment extends EaseBaseFragment implements OnChatLayoutListener {
    protected MyEaseChatLayout chatLayout;
    protected String conversationId;
    protected int chatType;
    /**
     * Set to true at the end of initData and never reset.
     */
    private boolean isMessageInit;

    /** The page layout; it must contain the MyEaseChatLayout with id layout_chat_chao. */
    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initArguments();
        // With no parent passed, the layout_ attributes on the layout's root element are ignored.
        return inflater.inflate(getLayoutId(), null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    public void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            conversationId = bundle.getString(EaseConstant.EXTRA_CONVERSATION_ID);
            // Without a chat type the chat counts as single; without a Bundle, both fields keep
            // their defaults of null and 0.
            chatType = bundle.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        }
    }

    public void initView() {
        // Needs the inflated view, which is why it runs from onViewCreated and not earlier.
        chatLayout = findViewById(R.id.layout_chat_chao);
    }

    public void initListener() {
        chatLayout.setOnChatLayoutListener(this);
    }

    public void initData() {
        // Uses the conversationId and chatType read in initArguments, then loads the
        // conversation's messages.
        chatLayout.init(conversationId, chatType);
        chatLayout.loadDefaultData();
        isMessageInit = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isMessageInit) {
            chatLayout.getChatMessageListLayout().refreshMessages();
        }
    }

    @Override
    public boolean onBubbleClick(EMMessage message) {
        // Returning false reports the click as not handled here.
        return false;
    }

    @Override
    public boolean onBubbleLongClick(View v, EMMessage message) {
        return false;
    }

    @Override
    public void onUserAvatarClick(String username) {
    }

    @Override
    public void onUserAvatarLongClick(String username) {
    }

    /**
     * The "more" menu's items (pictures, video, files, location) send nothing here: this app's
     * message list has rows for text, work and reward messages only.
     */
    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onChatError(int code, String errorMsg) {
    }
}
