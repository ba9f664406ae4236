/*
 * User entry for both blind adapters; only isSel is mutable, to track selection.
 */
package com.obrilia.android.blind.bean

data class BoxOpusUserBean(
    val user_id: String,
    val u_pic: String, val is_authentic: Int, val nick_name: String, var isSel: Boolean
)
