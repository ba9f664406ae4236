// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate.chat;

/** A chat room; this stand-in keeps one-to-one chats only, so no room is ever returned. */
public class EMChatRoom {
    private String name = "";

    public String getName() {
        return name;
    }
}
