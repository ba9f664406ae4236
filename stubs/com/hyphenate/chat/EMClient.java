// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;

/**
 * The chat client. Signs in any user name with any password (the identity is the name given) and
 * talks to {@link StandInChatServer}, an in-process replacement for the chat service. Results of
 * asynchronous calls arrive on the main thread, after the call has returned.
 */
public class EMClient {
    // error codes this stand-in reports (210 is the one callers test for: the peer blocked the sender)
    static final int ERROR_INVALID_USER_NAME = 101;
    static final int ERROR_USER_ALREADY_LOGIN = 200;
    static final int ERROR_USER_NOT_LOGIN = 201;
    static final int ERROR_USER_PERMISSION_DENIED = 210;
    static final int ERROR_MESSAGE_INVALID = 500;
    static final int ERROR_ATTRIBUTE_NOT_FOUND = 501;
    static final int ERROR_CHATROOM_INVALID_ID = 700;
    static final int ERROR_SERVICE_NOT_ENABLED = 4;

    private static final EMClient INSTANCE = new EMClient();

    private volatile Context context;
    private volatile EMOptions options;
    private volatile String currentUser;
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();
    private final EMTranslationManager translationManager = new EMTranslationManager();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options != null ? options : new EMOptions();
    }

    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        if (options == null) {
            options = new EMOptions();
        }
        return options;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMTranslationManager translationManager() {
        return translationManager;
    }

    /**
     * Signs in: any password is accepted and the user is who the name says. Signing in again as the
     * signed-in user succeeds; as another user while signed in fails (sign out first). Messages
     * that arrived while the user was away are then handed to the message listeners.
     */
    public void login(String username, String password, EMCallBack callback) {
        // The SDK checks the password against the server and fails on a wrong one; this stub does
        // not look at the password.
        if (username == null || username.trim().isEmpty()) {
            post(() -> callback.onError(ERROR_INVALID_USER_NAME, "username is empty"));
            return;
        }
        String user = username.trim();
        synchronized (this) {
            if (currentUser != null && !currentUser.equals(user)) {
                post(() -> callback.onError(ERROR_USER_ALREADY_LOGIN, "another user is already logged in"));
                return;
            }
            currentUser = user;
        }
        StandInChatServer.get().register(user);
        post(() -> {
            callback.onSuccess();
            chatManager.deliver(StandInChatServer.get().takeOffline(user));
        });
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return getCurrentUser() != null;
    }

    /** Signs out; the user's conversations stay on the device for the next sign-in. Returns 0. */
    public int logout(boolean unbindToken) {
        // The unbindToken argument is ignored in this stub; in the SDK, true also unbinds the
        // device's push token.
        synchronized (this) {
            currentUser = null;
        }
        return 0;
    }

    /** Runs on the main thread, later. */
    void post(Runnable runnable) {
        // The SDK runs callbacks on its own worker threads; this stub posts them to the main
        // thread instead.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Forgets the signed-in user and every device store (used by {@link StandInChatServer#reset()}). */
    void reset() {
        synchronized (this) {
            currentUser = null;
        }
        chatManager.reset();
    }
}
