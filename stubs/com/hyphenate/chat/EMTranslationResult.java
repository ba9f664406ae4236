// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate.chat;

/** A message translation; the stand-in has no translation service, so none is ever made. */
public class EMTranslationResult {
    private String translatedText = "";
    private boolean showTranslation;
    private int translateCount;

    public String translatedText() {
        return translatedText;
    }

    public boolean showTranslation() {
        return showTranslation;
    }

    public void setShowTranslation(boolean show) {
        this.showTranslation = show;
    }

    public int translateCount() {
        return translateCount;
    }
}
