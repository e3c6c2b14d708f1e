/*
 * A text view that only passes its context and attributes to the AppCompat text view it extends.
 */
package com.zenbezo.cal4u.ui.custom_views.choosable_text_view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ChoosableTextView (context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {}
