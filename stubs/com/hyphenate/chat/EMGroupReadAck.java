// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate.chat;

/** A read receipt in a group; never made by this stand-in (no groups). */
public class EMGroupReadAck {
    private String from = "";
    private String msgId = "";

    public String getFrom() {
        return from;
    }

    public String getMsgId() {
        return msgId;
    }
}
