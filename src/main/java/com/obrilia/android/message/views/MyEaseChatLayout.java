/*
 * The constructor creates the presenter, hooks it to the activity lifecycle when the context is an
 * AppCompatActivity, and attaches this layout as its view; init then gives it the peer and chat
 * type. Every send entry point of the base layout is routed to that presenter, and the success
 * callback is extended to notify chatStstusInterface. showProgress posts to the view's thread, so
 * the presenter may call it from another thread.
 */
package com.obrilia.android.message.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.chat.EaseChatLayout;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;
import com.hyphenate.easeui.modules.chat.MyEaseChatInputMenu;
import com.obrilia.android.message.utils.ChatStstusInterface;
import com.obrilia.android.message.utils.MyEaseHandleMessagePresenterImpl;

/**
 * The one-to-one chat layout: EaseUI's chat layout whose messages are sent through
 * MyEaseHandleMessagePresenterImpl (sender name, avatar and authentication attached, each sent
 * message mirrored to the app server), with the custom input menu, and a callback after each
 * message that was sent successfully.
 */
public class MyEaseChatLayout extends EaseChatLayout {
    private MyEaseHandleMessagePresenterImpl sendPresenter;
    private ChatStstusInterface chatStstusInterface;
    private ProgressDialog progressDialog;

    public MyEaseChatLayout(Context context) {
        this(context, null);
    }

    public MyEaseChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyEaseChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sendPresenter = new MyEaseHandleMessagePresenterImpl();
        // Only an AppCompatActivity context gets the lifecycle hookup; with any other context the
        // presenter observes no lifecycle.
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(sendPresenter);
        }
        // Attached before init, so the presenter has its view before setupWithToUser gives it a
        // recipient.
        sendPresenter.attachView(this);
    }

    /**
     * The input menu is a MyEaseChatInputMenu (the app's ease_layout_chat declares it).
     */
    @Override
    public MyEaseChatInputMenu getChatInputMenu() {
        // If the inflated menu is another type, this cast throws ClassCastException.
        return (MyEaseChatInputMenu) super.getChatInputMenu();
    }

    public void setChatStstusInterface(ChatStstusInterface chatStstusInterface) {
        this.chatStstusInterface = chatStstusInterface;
    }

    @Override
    public void init(EaseChatMessageListLayout.LoadDataType loadDataType, String conversationId, int chatType) {
        super.init(loadDataType, conversationId, chatType);
        // Runs after super.init, so the presenter's recipient matches the conversation the list
        // has just opened.
        sendPresenter.setupWithToUser(chatType, conversationId);
    }

    @Override
    public void onSendMessage(String content) {
        // Sends from the input menu and direct sendTextMessage calls take the same route, so both
        // carry the fields the presenter adds.
        sendPresenter.sendTextMessage(content);
    }

    @Override
    public void sendTextMessage(String content) {
        sendPresenter.sendTextMessage(content);
    }

    @Override
    public void sendTextMessage(String content, boolean isNeedGroupAck) {
        sendPresenter.sendTextMessage(content, isNeedGroupAck);
    }

    @Override
    public void sendVideoMessage(Uri videoUri, int videoLength) {
        sendPresenter.sendVideoMessage(videoUri, videoLength);
    }

    @Override
    public void sendMessage(EMMessage message) {
        sendPresenter.sendMessage(message);
    }

    @Override
    public void onPresenterMessageSuccess(EMMessage message) {
        // The base layout's own success handling runs first; the interface is told afterwards, and
        // only if one is set.
        super.onPresenterMessageSuccess(message);
        if (chatStstusInterface != null) {
            chatStstusInterface.sendSuccess();
        }
    }

    /**
     * Shows or hides a progress dialog with the message (the presenter calls it from its worker
     * thread while a video is compressed).
     */
    @Override
    public void showProgress(boolean show, String message) {
        // post runs the block on the UI thread, which dialogs need; one dialog is created on the
        // first show and reused after that, with its message replaced each time.
        post(() -> {
            if (show) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(getContext());
                    // Not cancelable, so the user cannot dismiss it while the work runs.
                    progressDialog.setCancelable(false);
                }
                progressDialog.setMessage(message);
                progressDialog.show();
            } else if (progressDialog != null) {
                // Hiding before any show does nothing, because the dialog is still null.
                progressDialog.dismiss();
            }
        });
    }
}
