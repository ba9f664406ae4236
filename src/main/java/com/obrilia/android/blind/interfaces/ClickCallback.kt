/*
 * Single-method listener for a dialog action, passing an optional key string and an integer type.
 */
package com.obrilia.android.blind.interfaces

interface ClickCallback {

    fun onClick(key_id: String = "", type: Int)
}
