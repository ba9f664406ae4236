/*
 * Sends a single field and value pair to the model-info edit endpoint under the editWork request
 * id. The short overload uses a shared callback that shows the same upload-success toast for any
 * field and ignores errors. The long overload lets callers supply their own handling.
 */
package com.obrilia.android.my.utils

import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.retrofit.BaseRetrofitApi
import com.dalvoza.base.retrofit.MyRetrofitRequest
import com.dalvoza.base.utils.ToastTool
import com.obrilia.android.R
import com.obrilia.android.main.app.Net

class ModelInfoEditUtil {
    private val request = MyRetrofitRequest()
    private val retrofit = BaseRetrofitApi.getInstance()

    private val callback = object : RetrofitResponse {
        override fun success(id: Int, bean: BaseBean?) {
            ToastTool.showRightToast("头像提交成功，预计48小时审核完毕")
        }

        override fun error(id: Int, throwable: Throwable?) {
        }

    }

    fun editSingleInfo(field: String, value: String) {
        editSingleInfo(field, value, callback)
    }

    fun editSingleInfo(field: String, value: String, callback: RetrofitResponse) {
        // The body is a map with exactly one entry, field to value.
        request.request(
            R.string.editWork,
            retrofit.create(Net::class.java).editModelInfo(mapOf(field to value)),
            callback
        )
    }
}
