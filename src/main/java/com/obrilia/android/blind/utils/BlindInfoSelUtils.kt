/*
 * Opens a one-column option picker for the hidden style, normal style or price, each filled from
 * BlindInitInfoUtils' cached lists. The chosen row's content and data go back through
 * InfoSelCallback together with the TYPE_ constant of the picker that produced it, so one callback
 * can serve all three.
 */
package com.obrilia.android.blind.utils

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.obrilia.android.blind.bean.BlindInfoSelBean
import com.obrilia.android.blind.interfaces.InfoSelCallback

/**
 * 盲盒属性、金额选择
 */
object BlindInfoSelUtils {

    /**
     * Picker palette, parsed once when the object is first initialised.
     */
    val black_333 = Color.parseColor("#333333")
    val black_666 = Color.parseColor("#666666")
    val black_999 = Color.parseColor("#999999")
    val bg_ee = Color.parseColor("#eeeeee")

    /**
     * Echoed back as the type argument of selData, so a shared callback can tell the three pickers
     * apart.
     */
    const val TYPE_SPECIAL = 10001
    const val TYPE_NORMAL = 10002
    const val TYPE_PRICE = 10003

    fun showSpecialDialog(context: AppCompatActivity, callback: InfoSelCallback) {
        showDialog(context, TYPE_SPECIAL, "设置隐藏款", BlindInitInfoUtils.getHideList(), callback)
    }

    fun showNormalDialog(context: AppCompatActivity, callback: InfoSelCallback) {
        showDialog(context, TYPE_NORMAL, "设置普通款", BlindInitInfoUtils.getCommonList(), callback)
    }

    fun showPriceDialog(context: AppCompatActivity, callback: InfoSelCallback) {
        showDialog(context, TYPE_PRICE, "设置盲盒金额", BlindInitInfoUtils.getPriceList(), callback)
    }

    private fun showDialog(context: AppCompatActivity, type: Int, title: String, list:MutableList<BlindInfoSelBean>, callback: InfoSelCallback) {
        // Only the first-level index is used. The range check drops a submit on an empty list, for
        // example when nothing is cached yet and index 0 has no row.
        val pvOptions: OptionsPickerView<BlindInfoSelBean> = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, _, _, _ ->
                //返回的分别是三个级别的选中位置
                if (options1 !in list.indices) return@OnOptionsSelectListener
                val content = list[options1].content
                val data = list[options1].data
                callback.selData(type, content, data)
            })
            .setTitleText(title)
            .setSubmitColor(black_666)
            .setCancelColor(black_666)
            .setDividerColor(bg_ee)
            .setBgColor(Color.WHITE)
            .setTitleBgColor(bg_ee)
            .setTextColorCenter(black_333)
            .setTextColorOut(black_999)
            .setTitleColor(black_333)
            .build()
        // Null second and third levels make this a single-column picker.
        pvOptions.setNPicker(list, null, null)
        pvOptions.show()
    }
}
