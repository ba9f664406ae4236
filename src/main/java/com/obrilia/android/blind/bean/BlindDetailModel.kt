/*
 * Immutable holder for one user's auth flag, picture, nickname and id.
 */
package com.obrilia.android.blind.bean

data class BlindDetailModel(
    val is_authentic: Int,
    val u_pic: String,
    val nick_name: String,
    val user_id: String
)
