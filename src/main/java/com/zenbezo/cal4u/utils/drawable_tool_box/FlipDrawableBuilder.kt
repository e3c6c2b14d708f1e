/*
 * Builds a FlipDrawable from a source drawable and an orientation value that defaults to 0.
 */
package com.zenbezo.cal4u.utils.drawable_tool_box

import android.graphics.drawable.Drawable

class FlipDrawableBuilder : DrawableWrapperBuilder<FlipDrawableBuilder>() {
    private var orientation: Int = 0

    fun orientation(orientation: Int): FlipDrawableBuilder {
        this.orientation = orientation
        return this
    }

    /**
     * Throws NullPointerException if drawable() was never called before build().
     */
    override fun build(): Drawable = FlipDrawable(drawable!!, orientation)
}
