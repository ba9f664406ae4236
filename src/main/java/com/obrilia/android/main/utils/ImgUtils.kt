/*
 * Reads a byte count from JSON at FileSize.value and formats it as a two-decimal size ending in k
 * or m.
 */
package com.obrilia.android.main.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.json.JSONObject

object ImgUtils {
    fun getFileSize(data:String):String{
        // JSONObject throws if data is not valid JSON, and getJSONObject throws if FileSize is
        // missing.
        val jsonObject = JSONObject(data)
        val fileSize = jsonObject.getJSONObject("FileSize")
        val value = fileSize.getDouble("value")
        return FormetFileSize(value)
    }

    private fun FormetFileSize(size: Double): String {
        val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
        var fileSizeString = ""
        // Above 1048576 bytes it uses m, otherwise k; e.g. 2048 formats as 2.00, parses back to
        // 2.0, giving 2.0k.
        if (size > 1024 * 1024) {
            fileSizeString = df.format(size / (1024 * 1024)).toDouble().toString() + "m"
        } else
            fileSizeString = df.format(size / 1024).toDouble().toString() + "k"
        return fileSizeString
    }
}
