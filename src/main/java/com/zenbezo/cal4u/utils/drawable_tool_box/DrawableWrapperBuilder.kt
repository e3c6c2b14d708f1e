/*
 * Base for fluent builders that wrap a Drawable; the self type T lets drawable() return the
 * concrete builder, so calls can be chained.
 */
package com.zenbezo.cal4u.utils.drawable_tool_box

import android.graphics.drawable.Drawable

abstract class DrawableWrapperBuilder<T : DrawableWrapperBuilder<T>> {
    var drawable: Drawable? = null

    fun drawable(drawable: Drawable): T {
        this.drawable = drawable
        return this as T
    }

    abstract fun build(): Drawable
}
