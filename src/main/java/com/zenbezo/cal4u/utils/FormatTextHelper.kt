/*
 * Turns inline markup into styled text. Each formatting function finds text between a pair of its
 * own marker characters: _ for italic, * for the bold typeface, @ for light, ^ for regular and #
 * for color. It copies the input into a SpannableStringBuilder, spans the enclosed text and
 * deletes both markers. The functions share one scan-and-strip loop and each removes only its own
 * markers, so they can be chained. Builder records which ones to run and build() applies them in a
 * fixed order. On any exception a function returns its input unchanged.
 */
package com.zenbezo.cal4u.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.res.ResourcesCompat

import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R

import java.util.regex.Matcher
import java.util.regex.Pattern

object FormatTextHelper {

    /**
     * Bold runs first, then italics on its output. The builder copy carries earlier spans along,
     * so "*_x_*" ends as "x" with both spans.
     */
    fun boldAndItalics(text : CharSequence) : CharSequence {
        return italics(boldFont(text))
    }

    fun italics(txt: CharSequence): CharSequence{
        var txt = txt
        try {
            // The non-greedy match pairs markers left to right, so "_a_b_c_" styles "a" and "c".
            // The "." does not cross line breaks, so a pair split over two lines stays literal,
            // and an unpaired marker stays in the output.
            val patern: Pattern = Pattern.compile("_(.*?)_")
            val str: SpannableStringBuilder = SpannableStringBuilder(txt)
            if (patern != null) {
                val matcher: Matcher = patern.matcher(txt)
                // The matcher scans the unchanged input while str loses two characters per handled
                // match, so i converts matcher offsets into str offsets.
                var i = 0
                while (matcher.find()) {
                    // every earlier match already lost its two marker characters
                    val start: Int = matcher.start() - 2 * i
                    val end: Int = matcher.end() - 2 * i
                    val iss: StyleSpan = StyleSpan(Typeface.ITALIC)
                    // Trace for "a _b_ c": the match spans 2..5, so the span covers "b" at 3..4.
                    // Deleting index 2 gives "a b_ c" and the span shifts to 2..3. The closing
                    // marker is now at end - 2 = 3, and deleting it gives "a b c".
                    str.setSpan(iss, start + 1, end - 1, 0)
                    // The opening marker must be deleted first, because that deletion moves the
                    // closing marker from end - 1 to end - 2, where the next line expects it.
                    str.delete(start, start + 1)
                    str.delete(end - 2, end - 1)
                    i++
                }
            }
            // txt is reassigned only after the loop ends, so an exception partway through returns
            // the original input, not a half-stripped copy.
            txt = str
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return txt
    }

    fun boldFont(txt: CharSequence): CharSequence{
        var txt = txt
        try {
            val fontBold: Typeface? = ResourcesCompat.getFont(CALApplication.getAppContext(), R.font.ploni_bold_aaa)
            val patern: Pattern = Pattern.compile("\\*(.*?)\\*")
            val str: SpannableStringBuilder = SpannableStringBuilder(txt)
            if (patern != null) {
                val matcher: Matcher = patern.matcher(txt)
                var i = 0
                while (matcher.find()) {
                    // every earlier match already lost its two marker characters
                    val start: Int = matcher.start() - 2 * i
                    val end: Int = matcher.end() - 2 * i
                    // A new span is created for each match, because setting the same span object
                    // again would move it rather than add a second range.
                    val iss: CALCustomTypefaceSpan = CALCustomTypefaceSpan("", fontBold)
                    str.setSpan(iss, start + 1, end - 1, 0)
                    str.delete(start, start + 1)
                    str.delete(end - 2, end - 1)
                    i++
                }
            }
            txt = str
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return txt
    }

    fun lightFont(txt: CharSequence): CharSequence{
        var txt = txt
        try {
            val patern: Pattern = Pattern.compile("@(.*?)@")
            val str: SpannableStringBuilder = SpannableStringBuilder(txt)
            val fontLight: Typeface? = ResourcesCompat.getFont(CALApplication.getAppContext(), R.font.ploni_light_aaa)
            if (patern != null) {
                val matcher: Matcher = patern.matcher(txt)
                var i = 0
                while (matcher.find()) {
                    // every earlier match already lost its two marker characters
                    val start: Int = matcher.start() - 2 * i
                    val end: Int = matcher.end() - 2 * i
                    val iss: CALCustomTypefaceSpan = CALCustomTypefaceSpan("", fontLight)
                    str.setSpan(iss, start + 1, end - 1, 0)
                    str.delete(start, start + 1)
                    str.delete(end - 2, end - 1)
                    i++
                }
            }
            txt = str
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return txt
    }

    /**
     * This is the same loop over ^ pairs, and the local fontBold holds the regular typeface here.
     */
    fun regularFont(txt: CharSequence): CharSequence{
        var txt = txt
        try {
            val fontBold: Typeface? = ResourcesCompat.getFont(CALApplication.getAppContext(), R.font.ploni_regular_aaa)
            val patern: Pattern = Pattern.compile("\\^(.*?)\\^")
            val str: SpannableStringBuilder = SpannableStringBuilder(txt)
            if (patern != null) {
                val matcher: Matcher = patern.matcher(txt)
                var i = 0
                while (matcher.find()) {
                    // every earlier match already lost its two marker characters
                    val start: Int = matcher.start() - 2 * i
                    val end: Int = matcher.end() - 2 * i
                    val iss: CALCustomTypefaceSpan = CALCustomTypefaceSpan("", fontBold)
                    str.setSpan(iss, start + 1, end - 1, 0)
                    str.delete(start, start + 1)
                    str.delete(end - 2, end - 1)
                    i++
                }
            }
            txt = str
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return txt
    }

    /**
     * color goes to Resources.getColor, so it is read as a color resource id. fromBg chooses a
     * background span over a text-color span. A null color fails at !! on the first # pair and the
     * catch returns the input; if there is no pair, color is never read.
     */
    fun colorText(txt: CharSequence, color: Int?, fromBg: Boolean): CharSequence{
        var txt = txt
        try {
            val patern: Pattern = Pattern.compile("#(.*?)#")
            val str: SpannableStringBuilder = SpannableStringBuilder(txt)
            if (patern != null) {
                val matcher: Matcher = patern.matcher(txt)
                var i = 0
                while (matcher.find()) {
                    // every earlier match already lost its two marker characters
                    val start: Int = matcher.start() - 2 * i
                    val end: Int = matcher.end() - 2 * i
                    val iss = if(fromBg)
                        BackgroundColorSpan(
                                CALApplication.getAppContext().resources.getColor(color!!)
                        )
                    else ForegroundColorSpan(
                        CALApplication.getAppContext().resources.getColor(color!!)
                    )
                    str.setSpan(iss, start + 1, end - 1, 0)
                    str.delete(start, start + 1)
                    str.delete(end - 2, end - 1)
                    i++
                }
            }
            txt = str
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return txt
    }


    class Builder(text: CharSequence){
        var text: CharSequence = text

        private var isBoldFont = false
        private var isItalic = false
        private var isBackground = false
        private var isRegularFont = false
        private var isLightFont = false
        private var isColored = false
        private var fontColor: Int? = null

        /**
         * Passes always run in the order regular, italic, bold, light, color, whatever order the
         * setters were called in. Each result is written back to text, so the property holds the
         * styled output afterwards.
         */
        fun build(): CharSequence {
            if (isRegularFont)
                text = regularFont(text)
            if (isItalic)
                text = italics(text)
            if (isBoldFont)
                text = boldFont(text)
            if (isLightFont)
                text = lightFont(text)
            // Both the flag and a non-null color are needed, so setFontColor(true, null, ...)
            // skips coloring.
            if (isColored && fontColor != null)
                text = colorText(text,fontColor!!,isBackground)
            return text
        }

        fun setBoldFont(boolean: Boolean): Builder{
            isBoldFont = boolean
            return this
        }
        fun setRegularFont(boolean: Boolean): Builder{
            isRegularFont = boolean
            return this
        }

        fun setLightFont(boolean: Boolean): Builder{
            isLightFont = boolean
            return this
        }
        fun setItalic(boolean: Boolean): Builder{
            isItalic = boolean
            return this
        }

        /**
         * All three color fields are set together, and passing false for boolean turns coloring
         * off even when a color is given.
         */
        fun setFontColor(boolean: Boolean, color: Int?, background: Boolean): Builder{
            isColored = boolean
            fontColor = color
            isBackground = background
            return this
        }
    }

}
