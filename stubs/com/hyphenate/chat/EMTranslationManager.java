// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

/** Translation of messages; no translation service exists here, so there are no results. */
public class EMTranslationManager {
    EMTranslationManager() {
    }

    public boolean isInitialized() {
        return false;
    }

    public EMTranslationResult getTranslationResult(String msgId) {
        return null;
    }

    public boolean isTranslationResultForMessage(String msgId) {
        return false;
    }

    public void removeTranslationResult(String msgId) {
    }

    public void removeResultsByConversationId(String conversationId) {
    }

    public void updateTranslationResult(EMTranslationResult result) {
    }

    /**
     * Fails at once on the caller's thread, while the SDK sends the text to its translation
     * service.
     */
    public void translate(String msgId, String conversationId, String text, String language,
                          EMValueCallBack<EMTranslationResult> callBack) {
        callBack.onError(EMClient.ERROR_SERVICE_NOT_ENABLED, "translation service not enabled");
    }
}
