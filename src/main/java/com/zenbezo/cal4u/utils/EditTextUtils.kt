package com.zenbezo.cal4u.utils

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.widget.EditText

class EditTextUtils {

    companion object {
        /**
         * Tints the text cursor with the given color. Below Android Q the cursor drawable cannot
         * be reached and is left as it is.
         */
        fun setCursorDrawableColor(editText: EditText?, color: Int) {
            // textCursorDrawable exists only from API 29, so older versions return before reaching
            // it; a null view is ignored.
            if (editText == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return
            }
            // mutate() gives this view its own drawable, so the tint does not reach other views
            // sharing the same cursor resource.
            editText.textCursorDrawable?.mutate()?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }
}
