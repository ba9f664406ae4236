/*
 * Base for callbacks that only handle success, since error does nothing.
 */
package com.dalvoza.base.retrofit

import com.dalvoza.base.interfaces.NRetrofitResponse

abstract class NorResponse<T> : NRetrofitResponse<T> {
    override fun error(id: Int, throwable: Throwable?) {

    }
}
