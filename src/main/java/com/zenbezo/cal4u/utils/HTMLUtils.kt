/*
 * Converts HTML, raw or as Base64-encoded UTF-8, into Spanned or plain text. On API 24 (N) and
 * later it calls Html.fromHtml with an explicit mode, and on older releases it uses the
 * one-argument form. Two helpers edit a SpannableStringBuilder in place.
 */
package com.zenbezo.cal4u.utils

import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Base64

import java.nio.charset.StandardCharsets

class HTMLUtils {
    companion object{
        /**
         * Any exception, such as from malformed Base64, yields null instead of propagating.
         */
        fun getHtmlSpanned(dataBase64: String?): Spanned?{
            try {
                var dataDecoded: ByteArray = Base64.decode(dataBase64, Base64.DEFAULT)
                var description = String(dataDecoded, StandardCharsets.UTF_8)

                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    Html.fromHtml(description)
                }
            } catch (e: Exception) {
                return null
            }
        }

        fun getHtmlSpannedForceRTL(dataBase64: String?): Spanned?{
            try {
                var dataDecoded: ByteArray = Base64.decode(dataBase64, Base64.DEFAULT)
                var description = String(dataDecoded, StandardCharsets.UTF_8)

                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // U+200F is the right-to-left mark, which makes the text start with a strong
                    // RTL character. Only this branch adds it.
                    var text = SpannableStringBuilder("\u200F")
                    text.append(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT))

                    text
                } else {
                    Html.fromHtml(description)
                }
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * The HTML is parsed twice. The first pass turns escaped markup such as
         * "&lt;b&gt;hi&lt;/b&gt;" into "<b>hi</b>", and the second strips it to "hi". Null gives
         * "".
         */
        @JvmStatic
        fun getPlainTextFromHTMLString(html: String?): String{
            if(html != null) {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString(), Html.FROM_HTML_MODE_LEGACY).toString()
                } else {
                    Html.fromHtml(Html.fromHtml(html).toString()).toString()
                }
            }
            return ""
        }

        fun htmlToText(text: String): Spanned {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(text)
            }
        }

        fun replaceStringInSpannable(text: SpannableStringBuilder?, toReplace: String, replaceWith: String) {
            // Only the first occurrence is replaced. For a null builder, Kotlin's toString()
            // yields "null" rather than throwing, and the check below then skips the edit.
            var replaceInd = text.toString().indexOf(toReplace)
            if (replaceInd != -1 && text != null) {
                text.replace(replaceInd, replaceInd + toReplace.length, replaceWith)
            }
        }

        /**
         * Only '\n' is trimmed, not spaces. The loops only count characters, and the deletes act
         * on the given builder, so its spans survive.
         */
        fun trimSpannable(spannable: SpannableStringBuilder): SpannableStringBuilder {
            var trimmedText = spannable.toString()
            var trimStart = 0
            var trimEnd = 0

            while (trimmedText.isNotEmpty() && trimmedText.startsWith("\n")) {
                trimmedText = trimmedText.substring(1)
                trimStart++
            }

            while (trimmedText.isNotEmpty() && trimmedText.endsWith("\n")) {
                trimmedText = trimmedText.substring(0, trimmedText.length-1)
                trimEnd++
            }

            // Because the calls are chained, spannable.length is read after the first delete. For
            // "\nab\n\n", trimStart is 1 and trimEnd is 2; delete(0,1) leaves "ab\n\n" and
            // delete(2,4) leaves "ab". Input made only of newlines empties in the first loop.
            return spannable.delete(0, trimStart).delete(spannable.length - trimEnd, spannable.length)
        }
    }
}
