/*
 * Chat navigation helpers: one supplies the stock conversation-list fragment, the other opens a
 * one-to-one chat page by packing the conversation id, user id and single-chat type into a Bundle
 * and handing it to SelectFragmentActivity with the CHAT_PM target.
 */
package com.obrilia.android.message.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.ui.SelectFragmentActivity;

public class ChatUtils {

    public static Fragment getChatListFragment(Activity activity){

        // A new fragment is built on every call, so callers that need to keep list state must hold
        // on to the returned instance themselves.
        return new EaseConversationListFragment();
    }
    public static void  toChatPage(Context context,String conversationId,String user_id){
        Bundle bundle = new Bundle();
        bundle.putString("conversationId",conversationId);
        bundle.putString("user_id",user_id);
        bundle.putInt("chatType", EaseConstant.CHATTYPE_SINGLE);
        // The keys "conversationId", "user_id" and "chatType" are what the receiving chat page
        // must read back out of this Bundle.
        SelectFragmentActivity.obtain(context,bundle, SelectFragmentContact.INSTANCE.getCHAT_PM());
    }


}
