/*
 * Extension helpers for collections, contexts, layouts and text views. The layout and text helpers
 * build a modified copy of the current constraints or text and apply it back in one step. The
 * ExtensionsUtils object wraps two of the extensions as static methods for Java callers.
 */
package com.zenbezo.cal4u.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.zenbezo.cal4u.ui.custom_views.MyDynamicDrawableSpan

/**
 * Returns a new ArrayList with the same elements, so later changes to the source list don't show
 * in the copy. The elements themselves are shared, not copied.
 */
fun <T> List<T>.copyOf(): List<T> {
    val list = ArrayList<T>()

    list.addAll(this)

    return list
}

/**
 * Makes the same copy but types it as MutableList, so callers can edit it without touching the
 * source.
 */
fun <T> List<T>.mutableCopyOf(): MutableList<T> {
    val list = ArrayList<T>()

    list.addAll(this)

    return list
}

/**
 * Scales by the display density without rounding: at density 2.0, 8 dp gives 16f.
 */
fun Context.dpToPx(dp: Int): Float {

    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
        resources.displayMetrics
    )
}

fun View.accessibleTouchTarget(){
    // Currently a no-op.
}

/**
 * Follows baseContext through nested ContextWrapper layers until an Activity appears. A chain that
 * ends in any other context throws IllegalArgumentException.
 */
fun Context.getActivityContext(): Activity {
    return if (this is Activity) {
        this
    } else if (this is ContextWrapper) {
        baseContext.getActivityContext()
    } else {
        throw IllegalArgumentException("Not an activity context")
    }
}

/**
 * Cloning the current constraints keeps everything the instructions don't name. Edits apply in
 * list order, instructions of any other type are skipped, and applyTo writes the result back.
 */
fun ConstraintLayout.updateConstraints(instructions: List<ConstraintInstructions>) {
    val constraintSet = ConstraintSet()
    constraintSet.clone(this)

    instructions.forEach { constraint ->
        if (constraint is ConnectConstraint) {
            constraintSet.connect(
                constraint.startID,
                constraint.startSide,
                constraint.endID,
                constraint.endSide
            )
        }

        if (constraint is DisconnectConstraint) {
            constraintSet.clear(constraint.startID, constraint.startSide)
        }
    }

    constraintSet.applyTo(this)
}

/**
 * start and end index into the current text and must lie within it, or setSpan throws.
 */
fun TextView.makeDrawableSpan(@DrawableRes drawableResId: Int, start: Int, end: Int){
    val spannable = SpannableString(this.text)
    spannable.setSpan(
        MyDynamicDrawableSpan(context, drawableResId),
        start, end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    this.setText(spannable, TextView.BufferType.SPANNABLE)
}

fun TextView.makeLinksSpan(vararg links: Pair<String, View.OnClickListener>) {

    val spannableString = SpannableString(this.text)

    links.forEach { link ->

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val tv = view as TextView
                // Collapsing the selection to 0 drops the link selection left by
                // LinkMovementMethod before the caller's listener runs.
                Selection.setSelection((tv.text as Spannable), 0)
                tv.invalidate()
                link.second.onClick(view)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = textPaint.linkColor
                textPaint.isUnderlineText = true
            }
        }

        // Only the first occurrence of each link text gets the span, so each link text must appear
        // in the view's current text.
        val startIndexOfLink = this.text.toString().indexOf(link.first)

        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // make the textView clickable
    this.movementMethod = LinkMovementMethod.getInstance()
    // The SPANNABLE buffer type keeps the text a Spannable, which the cast in onClick relies on.
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * The extensions callers reach as ExtensionsUtils.x(view, ...), from Java and Kotlin alike.
 */
object ExtensionsUtils {
    @JvmStatic
    fun accessibleTouchTarget(view: View) = view.accessibleTouchTarget()

    @JvmStatic
    fun updateConstraints(layout: ConstraintLayout, instructions: List<ConstraintInstructions>) =
        layout.updateConstraints(instructions)
}
