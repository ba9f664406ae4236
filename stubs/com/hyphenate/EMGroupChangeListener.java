// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate;

/** Group events; this stand-in has no groups, so none are ever raised. */
public interface EMGroupChangeListener {
}
