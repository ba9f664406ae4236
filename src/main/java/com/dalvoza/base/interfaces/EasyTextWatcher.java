/*
 * Implements TextWatcher with empty bodies, so an anonymous subclass overrides only the callback
 * it uses.
 */
package com.dalvoza.base.interfaces;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher with empty methods, so a caller overrides only the one it needs.
 */
public class EasyTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Does nothing here; a subclass that overrides only this method receives each finished edit.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }
}
