/*
 * Single-method contract for components that can perform a logout.
 */
package com.dalvoza.base.interfaces

interface LoingOutInterface {
    fun logout()
}
