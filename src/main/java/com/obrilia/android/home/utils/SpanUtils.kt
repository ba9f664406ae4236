/*
 * Turns plain strings into SpannableStringBuilders for TextViews. checkText reads a "{{...}}"
 * marker and colors that text; getColorSpan, getClickSpan and getImgSpan each mark the first match
 * of a given substring with a color, a clickable user link or an image. All clickable spans share
 * one LookUserDialog, which opens the tapped user's profile.
 */
package com.obrilia.android.home.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import com.obrilia.android.R
import com.obrilia.android.main.bean.BaseWorkBean
import com.obrilia.android.main.views.LookUserDialog

object SpanUtils {
    /**
     * 设置文字
     */
    fun checkText(context: Context, content: String): SpannableStringBuilder {

        // Turns the two characters backslash and n into a real line break.
        var info = if (content.contains("\\n")) content.replace("\\n", "\n") else content

        // Only the first "{{" and first "}}" are used. For "Get {{50}} coins" the light text is
        // "50" and the shown text is "Get 50 coins", colored at 4..6.
        return if (info.contains("{{") && info.contains("}}")) {
            //设置需要变色的文字
            val lightText = info.subSequence(info.indexOf("{{") + 2, info.indexOf("}}")).toString()

            // Markers are stripped before the search, so the first match in the clean text is
            // colored. For "50 of {{50}}" the leading "50" gets the color.
            getColorSpan(context, info.replace("{{", "").replace("}}", ""), lightText, R.color.theme_color)
        } else SpannableStringBuilder(info)

    }


    fun getColorSpan(context: Context, title: String, light: String, colorId: Int): SpannableStringBuilder {

        val builder = SpannableStringBuilder(title)
        val colorSpan = ForegroundColorSpan(context.resources.getColor(colorId))
        val index = title.indexOf(light)
        // If the light text is missing, the plain text comes back with no span.
        if (index > -1) {
            builder.setSpan(colorSpan, index, index + light.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    fun getClickSpan(context: Context, title: String, list: List<BaseWorkBean.EmphasizeBean>): SpannableStringBuilder {
        // An empty title returns an empty builder and the list is ignored.
        if (TextUtils.isEmpty(title)) return SpannableStringBuilder("")
        //设置需要变色的文字
        val builder = SpannableStringBuilder(title)

        // Each emphasized user gets a separate span object, so each tap opens that bean's own
        // user_id.
        for (bean in list) {

            val clickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    dialog.show(bean.user_id)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = context.resources.getColor(R.color.theme_color)
                    ds.isUnderlineText = true
                }
            }
            // Only the first match of each nick_name is linked; a nick_name not in the title is
            // skipped.
            val index = title.indexOf(bean.nick_name)
            if (index >= 0) {
                builder.setSpan(
                        clickSpan,
                        index,
                        index + bean.nick_name.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return builder
    }

    /**
     * One dialog instance serves every span from getClickSpan, so each tap reuses it.
     */
    private val dialog = LookUserDialog()


    fun getImgSpan(context: Context, title: String, light: String, imgId: Int): SpannableStringBuilder {

        if (TextUtils.isEmpty(title)) return SpannableStringBuilder("")
        val builder = SpannableStringBuilder(title)
        //设置图标
        val imgSpan = ImageSpan(context, imgId)
        // The image takes the place of the light text's characters; if light is not found, no
        // image is added.
        val index = title.indexOf(light)
        if (index >= 0) {
            builder.setSpan(imgSpan, index, index + light.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return builder
    }
}
