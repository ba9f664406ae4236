/*
 * Holds a payment notice title together with its list of content strings.
 */
package com.obrilia.android.home.bean

data class PayNotice(
    val title: String,
    val content: ArrayList<String>
)
