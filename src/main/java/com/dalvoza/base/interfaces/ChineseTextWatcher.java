/*
 * Caps an EditText at a weighted length on every edit, weighing each char by its Unicode block:
 * ideographs, CJK punctuation and full-width forms count two. When an edit goes past the cap,
 * everything from the first char that no longer fits is deleted, which calls afterTextChanged
 * again with the shorter text. The counter, if set, is redrawn from a fresh count of the whole
 * text.
 */
package com.dalvoza.base.interfaces;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvoza.base.utils.StringUtil;

/**
 * Caps the length of an EditText, counting a Chinese character as two and any other character as
 * one; text past the limit is cut off. An optional counter shows "used/max".
 */
public class ChineseTextWatcher implements TextWatcher {
    /**
     * A weighted limit, not a character count: a limit of 10 holds five ideographs or ten Latin
     * letters.
     */
    private final int maxLength;
    private final EditText editText;
    private TextView tv;

    public ChineseTextWatcher(int maxLength, EditText editText) {
        this.maxLength = maxLength;
        this.editText = editText;
    }

    public void setTv(TextView tv) {
        this.tv = tv;
        // Shows the count for the text already in the field, so the counter is right before the
        // first edit.
        showCount(editText.getText());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example with maxLength 5 and text "ab" plus two ideographs: a gives 1, b gives 2, the
        // first ideograph gives 4, the second would make 6, so text from index 3 is deleted and
        // 4/5 is shown.
        int length = 0;
        for (int i = 0; i < s.length(); i++) {
            int w = weight(s.charAt(i));
            if (length + w > maxLength) {
                // Cutting the text calls this watcher again with the shortened text.
                s.delete(i, s.length());
                // The count is not shown here; the call made by the delete shows it for the
                // shortened text.
                return;
            }
            length += w;
        }
        showCount(s);
    }

    private void showCount(CharSequence s) {
        if (tv == null) {
            return;
        }
        // Counts the whole text again rather than reusing the count from afterTextChanged, because
        // setTv calls this on its own.
        int length = 0;
        for (int i = 0; i < s.length(); i++) {
            length += weight(s.charAt(i));
        }
        tv.setText(StringUtil.wordLimit(length, maxLength));
    }

    /**
     * Works on one UTF-16 char, so each half of a surrogate pair is weighed on its own.
     */
    private static int weight(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
            return 2;
        }
        return 1;
    }
}
