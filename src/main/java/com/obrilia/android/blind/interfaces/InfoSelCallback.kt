/*
 * Receives one picked option: the picker's type constant, its display text and its data value.
 */
package com.obrilia.android.blind.interfaces

interface InfoSelCallback {

    fun selData(type: Int, content: String, data: String)
}
