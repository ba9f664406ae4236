/*
 * Carries a notice type, its text, and whether the receiver should refresh.
 */
package com.obrilia.android.home.bean

data class CircleNotice(
    val type: Int,
    val content: String,
    val needRefresh: Boolean
)
