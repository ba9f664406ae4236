package com.dalvoza.base.main

/**
 * Wraps one payload of any type as a BaseBean.
 */
data class NBaseBean<T>(val data: T) : BaseBean()
