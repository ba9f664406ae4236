/*
 * Draws a fixed red text, wrapped to the canvas width, on every draw pass. Each call to onDraw
 * builds a new anti-aliased fill paint of size 56 and a new StaticLayout, then draws that layout
 * at the canvas origin.
 */
package com.obrilia.android.main.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

class HomeAdTextView(context: Context, attris: AttributeSet? = null) : View(context, attris) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val textPaint =  TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.RED)
        textPaint.setStyle(Paint.Style.FILL)
        textPaint.setTextSize(56f)

        val textStr="你想玩的我都会，快来找我聊天吧！ 非常喜欢晴天雨天！"
        // End index 26 is the string's full length, so the whole text is laid out. The wrap width
        // is canvas.width, so lines break at the canvas edge.
        var  staticLayout = StaticLayout.Builder.obtain(textStr,0,26,textPaint,canvas.width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build()
        staticLayout.draw(canvas)
    }
}
