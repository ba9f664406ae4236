/*
 * Pairs an integer type code with a single string of content.
 */
package com.obrilia.android.home.bean

data class LiveDoubleBean(
    val type: Int,
    val content: String
)
