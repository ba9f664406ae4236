/*
 * Callbacks a view implements to end a pull-to-refresh or a load-more.
 */
package com.dalvoza.base.interfaces

interface BaseRefreshView {
    fun finishRefresh()
    fun finishLoadMore()
}
