/*
 * Callback contract with a single hook invoked when a send succeeds.
 */
package com.obrilia.android.message.utils;

public interface ChatStstusInterface {
    public void  sendSuccess();
}
