// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate.chat;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Not part of the SDK: the in-process replacement for the chat service that {@link EMClient} talks
 * to. It keeps users, each user's server mailbox (the messages of each conversation, as that user
 * sees them), messages waiting for users who are signed out, and blacklists. Tests (and the
 * launcher) use {@link #sendText} to have another user send to the signed-in one, and
 * {@link #reset()} to start clean.
 */
public class StandInChatServer {
    private static final StandInChatServer INSTANCE = new StandInChatServer();

    private final Set<String> users = new LinkedHashSet<>();
    /** user -> peer -> messages, oldest first */
    private final Map<String, Map<String, List<EMMessage>>> mailboxes = new HashMap<>();
    /** user -> messages that arrived while the user was not signed in here */
    private final Map<String, List<EMMessage>> offline = new HashMap<>();
    /** user -> users whose messages they refuse */
    private final Map<String, Set<String>> blackLists = new HashMap<>();

    private StandInChatServer() {
    }

    public static StandInChatServer get() {
        return INSTANCE;
    }

    /** Forgets everything, here and on the client (which is signed out). */
    public void reset() {
        synchronized (this) {
            users.clear();
            mailboxes.clear();
            offline.clear();
            blackLists.clear();
        }
        EMClient.getInstance().reset();
    }

    synchronized void register(String user) {
        users.add(user);
    }

    /**
     * User from sends text to user to, with the given ext attributes (String, Integer, Long,
     * Boolean, JSONObject or JSONArray values). Returns the sender's copy: status SUCCESS, or FAIL
     * when the receiver has blocked the sender. If the receiver is signed in, the message listeners
     * are told on the main thread; otherwise it waits for the receiver's next sign-in.
     */
    public EMMessage sendText(String from, String to, String text, Map<String, ?> attributes) {
        EMMessage message = EMMessage.createTxtSendMessage(text, to);
        message.setFrom(from);
        if (attributes != null) {
            for (Map.Entry<String, ?> entry : attributes.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Integer) {
                    message.setAttribute(entry.getKey(), (Integer) value);
                } else if (value instanceof Long) {
                    message.setAttribute(entry.getKey(), (Long) value);
                } else if (value instanceof Boolean) {
                    message.setAttribute(entry.getKey(), (Boolean) value);
                } else if (value instanceof JSONObject) {
                    message.setAttribute(entry.getKey(), (JSONObject) value);
                } else if (value instanceof JSONArray) {
                    message.setAttribute(entry.getKey(), (JSONArray) value);
                } else {
                    message.setAttribute(entry.getKey(), String.valueOf(value));
                }
            }
        }
        register(from);
        message.setStatus(accept(message) == 0 ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
        return message;
    }

    /** Takes a message from its sender: 0, or 210 if the receiver has blocked the sender. */
    int accept(EMMessage message) {
        String from = message.getFrom();
        String to = message.getTo();
        boolean online;
        EMMessage forReceiver;
        synchronized (this) {
            Set<String> blocked = blackLists.get(to);
            if (blocked != null && blocked.contains(from)) {
                return EMClient.ERROR_USER_PERMISSION_DENIED;
            }
            users.add(to);
            if (message.getType() != EMMessage.Type.CMD) {
                mailbox(from, to).add(message.copyFor(from, false));
                if (!from.equals(to)) {
                    mailbox(to, from).add(message.copyFor(to, false));
                }
            }
            forReceiver = message.copyFor(to, true);
            online = to.equals(EMClient.getInstance().getCurrentUser());
            if (!online && !from.equals(to)) {
                List<EMMessage> waiting = offline.get(to);
                if (waiting == null) {
                    waiting = new ArrayList<>();
                    offline.put(to, waiting);
                }
                waiting.add(forReceiver);
            }
        }
        if (online && !from.equals(to)) {
            List<EMMessage> list = new ArrayList<>();
            list.add(forReceiver);
            EMClient.getInstance().post(() -> EMClient.getInstance().chatManager().deliver(list));
        }
        return 0;
    }

    private List<EMMessage> mailbox(String user, String peer) {
        Map<String, List<EMMessage>> byPeer = mailboxes.get(user);
        if (byPeer == null) {
            byPeer = new LinkedHashMap<>();
            mailboxes.put(user, byPeer);
        }
        List<EMMessage> list = byPeer.get(peer);
        if (list == null) {
            list = new ArrayList<>();
            byPeer.put(peer, list);
        }
        return list;
    }

    synchronized List<EMMessage> takeOffline(String user) {
        List<EMMessage> waiting = offline.remove(user);
        return waiting == null ? new ArrayList<>() : waiting;
    }

    /** The messages between user and peer in user's mailbox, oldest first. */
    public synchronized List<EMMessage> history(String user, String peer) {
        Map<String, List<EMMessage>> byPeer = mailboxes.get(user);
        List<EMMessage> list = byPeer == null ? null : byPeer.get(peer);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** peer -> latest message, for each conversation in user's mailbox. */
    synchronized Map<String, EMMessage> latestMessages(String user) {
        Map<String, EMMessage> result = new LinkedHashMap<>();
        Map<String, List<EMMessage>> byPeer = mailboxes.get(user);
        if (byPeer != null) {
            for (Map.Entry<String, List<EMMessage>> entry : byPeer.entrySet()) {
                if (!entry.getValue().isEmpty()) {
                    result.put(entry.getKey(), entry.getValue().get(entry.getValue().size() - 1));
                }
            }
        }
        return result;
    }

    synchronized void deleteConversation(String user, String peer) {
        Map<String, List<EMMessage>> byPeer = mailboxes.get(user);
        if (byPeer != null) {
            byPeer.remove(peer);
        }
    }

    synchronized void recall(String user, EMMessage message) {
        String peer = message.conversationId();
        removeById(mailbox(user, peer), message.getMsgId());
        removeById(mailbox(peer, user), message.getMsgId());
        List<EMMessage> waiting = offline.get(peer);
        if (waiting != null) {
            removeById(waiting, message.getMsgId());
        }
    }

    private static void removeById(List<EMMessage> list, String msgId) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getMsgId().equals(msgId)) {
                list.remove(i);
            }
        }
    }

    /** The users whose messages user refuses. */
    public synchronized List<String> blackList(String user) {
        Set<String> set = blackLists.get(user);
        return set == null ? new ArrayList<>() : new ArrayList<>(set);
    }

    synchronized void setBlocked(String user, String other, boolean blocked) {
        Set<String> set = blackLists.get(user);
        if (set == null) {
            set = new LinkedHashSet<>();
            blackLists.put(user, set);
        }
        if (blocked) {
            set.add(other);
        } else {
            set.remove(other);
        }
    }
}
