package com.dalvoza.base.main

/**
 * Pairs the integer PageCount with the items of one page.
 */
data class Page<T>(
        val PageCount: Int,
        val list: List<T>
)
