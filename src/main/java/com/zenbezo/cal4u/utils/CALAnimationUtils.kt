package com.zenbezo.cal4u.utils

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnEnd

/**
 * Height animations for views that open and close in place.
 */
object CALAnimationUtils {

    private const val DURATION_MS = 300L

    /**
     * Grows the view from 0 to its wrapped height and shows it.
     */
    fun expand(view: View) {
        // Measured at the parent's width so wrapped text gets its real height. With no parent the
        // width is 0.
        val widthSpec = View.MeasureSpec.makeMeasureSpec((view.parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        val targetHeight = view.measuredHeight
        // Set to 0 before the view is shown, so it does not appear at full height for a frame
        // before the animation starts.
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        animateHeight(view, 0, targetHeight) {
            // Goes back to WRAP_CONTENT so later content changes resize the view, which the fixed
            // pixel height would not do.
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.requestLayout()
        }
    }

    /**
     * Shrinks the view to 0 and hides it.
     */
    fun collapse(view: View) {
        // Starts from the last measured height. A view that was never laid out has 0 there and is
        // only hidden at the end.
        animateHeight(view, view.measuredHeight, 0) {
            view.visibility = View.GONE
            // Reset so that, once shown again, the view wraps its content instead of staying at 0.
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.requestLayout()
        }
    }

    /**
     * Opens the view; returns true, the new expanded state.
     */
    fun slideDown(view: View, context: Context): Boolean {
        expand(view)
        return true
    }

    /**
     * Closes the view; returns false, the new expanded state.
     */
    fun slideUp(view: View, context: Context): Boolean {
        collapse(view)
        return false
    }

    private fun animateHeight(view: View, from: Int, to: Int, onEnd: () -> Unit) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = DURATION_MS
        animator.addUpdateListener {
            view.layoutParams.height = it.animatedValue as Int
            view.requestLayout()
        }
        animator.doOnEnd { onEnd() }
        animator.start()
    }
}
