/*
 * Renders a web page into a bitmap. loadUrl installs a client whose onPageFinished schedules
 * capture 500 ms later. capture sizes the view if needed and draws it into a new ARGB_8888 bitmap,
 * stored in bitmap. Callers read bitmap once it is non-null, and clearBitmap recycles it.
 */
package com.obrilia.android.main.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalvoza.base.view.MyWebView

/**
 * 分享海报: loads the poster page into a web view and, once the page has loaded, draws the view
 * into [bitmap]. Until then [bitmap] is null.
 */
class PosterUtils {

    var bitmap: Bitmap? = null
        private set

    /**
     * Loads url into web; the bitmap of an earlier page is dropped. Nothing happens while web or
     * url is missing.
     */
    fun loadUrl(web: MyWebView?, url: String?) {
        if (web == null || url.isNullOrEmpty()) return
        clearBitmap()
        web.settings.javaScriptEnabled = true
        web.webViewClient = object : WebViewClient() {
            // Each finished page schedules its own capture, so a page that finishes more than once
            // is drawn more than once, and the last capture is what stays.
            override fun onPageFinished(view: WebView, finishedUrl: String?) {
                super.onPageFinished(view, finishedUrl)
                // Images of the page are still decoding when the page reports finished.
                view.postDelayed({ capture(view) }, 500)
            }
        }
        web.loadUrl(url)
    }

    private fun capture(view: WebView) {
        // A web view kept out of sight has no size yet: lay it out at the screen width and the
        // height of its content.
        if (view.width == 0 || view.height == 0) {
            val width = view.resources.displayMetrics.widthPixels
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        // If the view still has no size, for example because the content is empty, bitmap stays
        // null.
        if (view.width == 0 || view.height == 0) return
        // Example: a 1080 x 3000 view at 4 bytes per pixel needs about 13 MB.
        val poster = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(poster))
        bitmap = poster
    }

    fun clearBitmap() {
        // recycle frees the pixels, so any caller still holding the old bitmap can no longer draw
        // it.
        bitmap?.recycle()
        bitmap = null
    }
}
