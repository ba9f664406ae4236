// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate.chat;

/** A file shared in a group; never made by this stand-in (no groups). */
public class EMMucSharedFile {
}
