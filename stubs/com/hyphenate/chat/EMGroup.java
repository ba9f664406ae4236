// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate.chat;

/** A group; this stand-in keeps one-to-one chats only, so no group is ever returned. */
public class EMGroup {
    private String groupName = "";
    private String owner = "";

    public String getGroupName() {
        return groupName;
    }

    public String getOwner() {
        return owner;
    }
}
