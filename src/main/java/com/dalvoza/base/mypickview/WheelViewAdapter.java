/*
 * Supplies a wheel view with its item count and item views, taking a convertView for reuse, plus
 * an empty filler view and data-change observer registration.
 */
package com.dalvoza.base.mypickview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel view adapter interface
 */
public interface WheelViewAdapter {
   int getItemsCount();

    View getItem(int index, View convertView, ViewGroup parent);

   View getEmptyItem(View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
