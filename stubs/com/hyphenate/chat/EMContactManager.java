// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

/** The signed-in user's blacklist, kept by {@link StandInChatServer}: blocked users' messages are refused. */
public class EMContactManager {
    private final EMClient client;

    EMContactManager(EMClient client) {
        this.client = client;
    }

    private String requireLogin() throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) {
            throw new HyphenateException(EMClient.ERROR_USER_NOT_LOGIN, "User is not logged in");
        }
        return user;
    }

    /** Never null; empty when nobody is signed in. */
    public List<String> getBlackListUsernames() {
        // This stub reads the server list on every call; the SDK returns its local copy, which
        // getBlackListFromServer refreshes.
        String user = client.getCurrentUser();
        return user == null ? new ArrayList<>() : StandInChatServer.get().blackList(user);
    }

    public List<String> getBlackListFromServer() throws HyphenateException {
        return StandInChatServer.get().blackList(requireLogin());
    }

    public void aysncGetBlackListFromServer(EMValueCallBack<List<String>> callBack) {
        try {
            List<String> list = getBlackListFromServer();
            client.post(() -> callBack.onSuccess(list));
        } catch (HyphenateException e) {
            client.post(() -> callBack.onError(e.getErrorCode(), e.getDescription()));
        }
    }

    public void aysncAddUserToBlackList(String username, boolean both, EMCallBack callBack) {
        try {
            StandInChatServer.get().setBlocked(requireLogin(), username, true);
            client.post(callBack::onSuccess);
        } catch (HyphenateException e) {
            client.post(() -> callBack.onError(e.getErrorCode(), e.getDescription()));
        }
    }

    public void removeUserFromBlackList(String username) throws HyphenateException {
        StandInChatServer.get().setBlocked(requireLogin(), username, false);
    }

    public void aysncRemoveUserFromBlackList(String username, EMCallBack callBack) {
        try {
            removeUserFromBlackList(username);
            client.post(callBack::onSuccess);
        } catch (HyphenateException e) {
            client.post(() -> callBack.onError(e.getErrorCode(), e.getDescription()));
        }
    }

    /** There are no contact (friend) lists here: empty. */
    public List<String> getAllContactsFromServer() throws HyphenateException {
        // The SDK fetches the user's friend list from the server; this stub returns an empty list
        // once the sign-in check passes.
        requireLogin();
        return new ArrayList<>();
    }

    public List<String> getSelfIdsOnOtherPlatform() throws HyphenateException {
        // The SDK lists the user's ids signed in on other devices; this stub always gives an empty
        // list.
        requireLogin();
        return new ArrayList<>();
    }
}
