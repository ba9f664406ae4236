// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Conversations and messages of the signed-in user. Each user has a store on this device that
 * outlives sign-out (as the SDK's local database does); sending and fetching go through
 * {@link StandInChatServer}.
 */
public class EMChatManager {
    private final EMClient client;
    private final Map<String, Map<String, EMConversation>> stores = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** The current user's store ("" before sign-in). */
    private synchronized Map<String, EMConversation> store() {
        String user = client.getCurrentUser();
        String key = user == null ? "" : user;
        Map<String, EMConversation> store = stores.get(key);
        if (store == null) {
            store = new HashMap<>();
            stores.put(key, store);
        }
        return store;
    }

    synchronized void reset() {
        stores.clear();
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public EMConversation getConversation(String id) {
        synchronized (this) {
            return store().get(id);
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        synchronized (this) {
            Map<String, EMConversation> store = store();
            EMConversation conversation = store.get(id);
            if (conversation == null && createIfNotExists) {
                conversation = new EMConversation(id, type == null ? EMConversation.EMConversationType.Chat : type);
                store.put(id, conversation);
            }
            return conversation;
        }
    }

    /** A new map on every call. */
    public Map<String, EMConversation> getAllConversations() {
        synchronized (this) {
            return new Hashtable<>(store());
        }
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        EMConversation conversation;
        synchronized (this) {
            conversation = store().remove(id);
        }
        if (conversation != null && deleteMessages) {
            conversation.clearAllMessages();
        }
        return true;
    }

    public void markAllConversationsAsRead() {
        for (EMConversation conversation : getAllConversations().values()) {
            conversation.markAllMessagesAsRead();
        }
    }

    /** Unread received messages in all conversations. */
    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public EMMessage getMessage(String msgId) {
        for (EMConversation conversation : getAllConversations().values()) {
            EMMessage message = conversation.getMessage(msgId, false);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    private static EMConversation.EMConversationType typeOf(EMMessage message) {
        switch (message.getChatType()) {
            case GroupChat:
                return EMConversation.EMConversationType.GroupChat;
            case ChatRoom:
                return EMConversation.EMConversationType.ChatRoom;
            default:
                return EMConversation.EMConversationType.Chat;
        }
    }

    private void store(EMMessage message) {
        getConversation(message.conversationId(), typeOf(message), true).insert(message);
    }

    /** Stores the message on this device only: nothing is sent and no listener is told. */
    public void saveMessage(EMMessage message) {
        if (message.getFrom() == null && message.direct() == EMMessage.Direct.SEND) {
            message.setFrom(client.getCurrentUser());
        }
        store(message);
    }

    public boolean updateMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.conversationId());
        return conversation != null && conversation.replace(message);
    }

    /**
     * Sends: the message is in its conversation when this returns (status INPROGRESS); then the
     * server takes it, the status becomes SUCCESS (or FAIL, code 210 when the peer has blocked the
     * sender) and the message's status callback is told.
     */
    public void sendMessage(EMMessage message) {
        if (message.getFrom() == null) {
            message.setFrom(client.getCurrentUser());
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (message.getType() != EMMessage.Type.CMD) {
            store(message);
        }
        client.post(() -> finishSend(message));
    }

    private void finishSend(EMMessage message) {
        String user = client.getCurrentUser();
        int error;
        String description;
        if (user == null || !user.equals(message.getFrom())) {
            error = EMClient.ERROR_USER_NOT_LOGIN;
            description = "User is not logged in";
        } else if (message.getTo() == null || message.getTo().isEmpty()) {
            error = EMClient.ERROR_MESSAGE_INVALID;
            description = "message has no receiver";
        } else {
            if (message.getBody() instanceof EMFileMessageBody) {
                ((EMFileMessageBody) message.getBody()).uploaded();
            }
            error = StandInChatServer.get().accept(message);
            description = error == 0 ? null : "the receiver does not accept messages from this user";
        }
        EMCallBack callback = message.getMessageStatusCallback();
        if (error == 0) {
            message.setProgress(100);
            message.setStatus(EMMessage.Status.SUCCESS);
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) {
                callback.onError(error, description);
            }
        }
    }

    /** Messages from the server for the signed-in user: stored, then handed to the listeners. */
    void deliver(List<EMMessage> messages) {
        if (messages.isEmpty()) {
            return;
        }
        List<EMMessage> stored = new ArrayList<>();
        List<EMMessage> commands = new ArrayList<>();
        for (EMMessage message : messages) {
            if (message.getType() == EMMessage.Type.CMD) {
                commands.add(message);
            } else {
                store(message);
                stored.add(message);
            }
        }
        for (EMMessageListener listener : listeners) {
            if (!stored.isEmpty()) {
                listener.onMessageReceived(new ArrayList<>(stored));
            }
            if (!commands.isEmpty()) {
                listener.onCmdMessageReceived(new ArrayList<>(commands));
            }
        }
    }

    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        requireLogin();
        EMMessage message = getMessage(messageId);
        if (message != null) {
            message.setAcked(true);
            message.setUnread(false);
        }
    }

    public void ackConversationRead(String conversationId) throws HyphenateException {
        requireLogin();
        EMConversation conversation = getConversation(conversationId);
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    message.setAcked(true);
                }
            }
            conversation.markAllMessagesAsRead();
        }
    }

    public void ackGroupMessageRead(String to, String messageId, String ext) throws HyphenateException {
        ackMessageRead(to, messageId);
    }

    public void asyncFetchGroupReadAcks(String msgId, int pageSize, String startAckId,
                                        EMValueCallBack<EMCursorResult<EMGroupReadAck>> callBack) {
        // Always an empty page here, since no group read acks are kept; the SDK returns the acks
        // the group's members sent.
        client.post(() -> callBack.onSuccess(new EMCursorResult<>(new ArrayList<>())));
    }

    private String requireLogin() throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) {
            throw new HyphenateException(EMClient.ERROR_USER_NOT_LOGIN, "User is not logged in");
        }
        return user;
    }

    /**
     * Fetches up to pageSize messages of the conversation from the server, the latest ones or those
     * before startMsgId, and keeps them on the device. Blocks; call it off the main thread.
     */
    public EMCursorResult<EMMessage> fetchHistoryMessages(String conversationId, EMConversation.EMConversationType type,
                                                          int pageSize, String startMsgId) throws HyphenateException {
        String user = requireLogin();
        List<EMMessage> history = StandInChatServer.get().history(user, conversationId);
        int end = history.size();
        if (startMsgId != null && !startMsgId.isEmpty()) {
            for (int i = 0; i < history.size(); i++) {
                if (history.get(i).getMsgId().equals(startMsgId)) {
                    end = i;
                    break;
                }
            }
        }
        int start = Math.max(0, end - pageSize);
        EMConversation conversation = getConversation(conversationId, type, true);
        List<EMMessage> page = new ArrayList<>();
        for (EMMessage serverCopy : history.subList(start, end)) {
            EMMessage local = conversation.getMessage(serverCopy.getMsgId(), false);
            if (local == null) {
                local = serverCopy.copyFor(user, false);
                conversation.insert(local);
            }
            page.add(local);
        }
        return new EMCursorResult<>(page);
    }

    public void asyncFetchHistoryMessage(String conversationId, EMConversation.EMConversationType type, int pageSize,
                                         String startMsgId, EMValueCallBack<EMCursorResult<EMMessage>> callBack) {
        try {
            // The fetch runs on the calling thread before this returns and only the callback is
            // posted, whereas the SDK does the whole fetch in the background.
            EMCursorResult<EMMessage> result = fetchHistoryMessages(conversationId, type, pageSize, startMsgId);
            client.post(() -> callBack.onSuccess(result));
        } catch (HyphenateException e) {
            client.post(() -> callBack.onError(e.getErrorCode(), e.getDescription()));
        }
    }

    /**
     * The signed-in user's conversations as the server keeps them, each with its latest message,
     * added to the device's conversations.
     */
    public void asyncFetchConversationsFromServer(EMValueCallBack<Map<String, EMConversation>> callBack) {
        String user = client.getCurrentUser();
        if (user == null) {
            client.post(() -> callBack.onError(EMClient.ERROR_USER_NOT_LOGIN, "User is not logged in"));
            return;
        }
        Map<String, EMConversation> result = new Hashtable<>();
        // The server is read on the caller's thread and only the callback is posted, unlike the
        // SDK, which fetches in the background.
        for (Map.Entry<String, EMMessage> entry : StandInChatServer.get().latestMessages(user).entrySet()) {
            EMConversation conversation = getConversation(entry.getKey(), EMConversation.EMConversationType.Chat, true);
            if (conversation.getMessage(entry.getValue().getMsgId(), false) == null) {
                conversation.insert(entry.getValue().copyFor(user, false));
            }
            result.put(entry.getKey(), conversation);
        }
        client.post(() -> callBack.onSuccess(result));
    }

    /** Deletes the conversation from the user's server mailbox (the peer keeps theirs). */
    public void deleteConversationFromServer(String conversationId, EMConversation.EMConversationType type,
                                             boolean isDeleteServerMessages, EMCallBack callBack) {
        String user = client.getCurrentUser();
        if (user == null) {
            client.post(() -> callBack.onError(EMClient.ERROR_USER_NOT_LOGIN, "User is not logged in"));
            return;
        }
        StandInChatServer.get().deleteConversation(user, conversationId);
        client.post(callBack::onSuccess);
    }

    /** Takes back a sent message, on this device and from both server mailboxes. */
    public void recallMessage(EMMessage message) throws HyphenateException {
        String user = requireLogin();
        StandInChatServer.get().recall(user, message);
        EMConversation conversation = getConversation(message.conversationId());
        if (conversation != null) {
            conversation.removeMessage(message.getMsgId());
        }
    }

    /** Attachments are kept by uri and need no download here. */
    public void downloadAttachment(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        if (callback != null) {
            client.post(callback::onSuccess);
        }
    }

    public void downloadThumbnail(EMMessage message) {
        downloadAttachment(message);
    }

    public void setVoiceMessageListened(EMMessage message) {
        message.setListened(true);
    }
}
