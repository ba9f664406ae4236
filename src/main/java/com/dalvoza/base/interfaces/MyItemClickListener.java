/*
 * Tells a listener that a row, or a view inside it, was tapped.
 */
package com.dalvoza.base.interfaces;

import android.view.View;

/**
 * Tap on a list row (or a view in it); position is the row's index in the list.
 */
public interface MyItemClickListener {
    void onItemClick(int position, View view);
}
