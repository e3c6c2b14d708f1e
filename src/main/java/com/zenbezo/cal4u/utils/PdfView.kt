package com.zenbezo.cal4u.utils

import android.app.Activity
import android.graphics.pdf.PdfDocument
import android.webkit.WebView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.ceil

/**
 * Writes what a web view shows into a PDF file, one page per screen height of its content.
 */
object PdfView {

    interface Callback {
        fun success(path: String?)
        fun failure()
    }

    /**
     * Draws the web view's content, page by page down its height, into path/fileName. At most
     * pages pages are written (at least one); the callback gets the file's path, or failure when
     * the view has no size or the file cannot be written.
     */
    @JvmStatic
    fun createWebPrintJob(activity: Activity, webView: WebView, pages: Int, path: File, fileName: String, callback: Callback) {
        val pageWidth = webView.width
        val pageHeight = webView.height
        if (pageWidth <= 0 || pageHeight <= 0) {
            callback.failure()
            return
        }
        // contentHeight is in density-independent pixels; the density turns it into screen pixels.
        // Example: 1000 × 2.5 = 2500 px, never less than one view height.
        val contentHeight = maxOf((webView.contentHeight * activity.resources.displayMetrics.density).toInt(), pageHeight)
        // With 2500 px of content and an 800 px view, ceil(3.125) = 4 pages, then capped at pages
        // (treated as 1 when pages is 0 or less).
        val pageCount = minOf(ceil(contentHeight / pageHeight.toDouble()).toInt(), maxOf(pages, 1))
        val document = PdfDocument()
        val file = File(path, fileName)
        try {
            for (index in 0 until pageCount) {
                val page = document.startPage(PdfDocument.PageInfo.Builder(pageWidth, pageHeight, index + 1).create())
                // Page index draws the slice starting index × pageHeight; page 2 of 800 px pages
                // shows content from 1600 to 2400.
                page.canvas.translate(0f, -(index * pageHeight).toFloat())
                webView.draw(page.canvas)
                document.finishPage(page)
            }
            // use closes the stream even when writeTo throws.
            FileOutputStream(file).use { document.writeTo(it) }
        } catch (e: IOException) {
            DevLogHelper.e("PdfView", "createWebPrintJob: " + e.message)
            callback.failure()
            return
        } finally {
            // The document is closed on both the success and the failure path.
            document.close()
        }
        callback.success(file.absolutePath)
    }
}
