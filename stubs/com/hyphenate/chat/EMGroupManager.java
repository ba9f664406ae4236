// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate.chat;

import com.hyphenate.EMGroupChangeListener;

/** Groups: this stand-in keeps one-to-one chats only, so there are none. */
public class EMGroupManager {
    EMGroupManager() {
    }

    public EMGroup getGroup(String groupId) {
        return null;
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
    }
}
