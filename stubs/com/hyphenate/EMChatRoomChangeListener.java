// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate;

/** Chat room events; this stand-in has no chat rooms, so none are ever raised. */
public interface EMChatRoomChangeListener {
}
