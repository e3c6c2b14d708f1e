/*
 * Search bar view for the main menu. It inflates the search layout into itself and sends taps on
 * the left icon to an optional listener that opens a recognizer. The look is not set at
 * construction; callers choose it through setViewTheme, which applies the shared padding, font and
 * tint and then a theme-specific background and colors. The listener is read when the tap happens,
 * so it can be registered before or after the view is shown.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.ViewSearchLayoutBinding
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.CALSearchAdapter
import com.zenbezo.cal4u.utils.CALUtils
import com.zenbezo.cal4u.utils.accessibleTouchTarget

class CALSearchButtonView: CALMainMenuItemView {

    interface RecognizerListener {
        fun openRecognizer()
    }

    /**
     * Null until setListener is called; taps on the left icon before then are ignored.
     */
    private var listener: RecognizerListener? = null
    private val binding: ViewSearchLayoutBinding
    constructor(context: Context) : super(context) {
        binding = ViewSearchLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // The click wiring is skipped when the view is rendered in the layout editor, so the
        // preview never reaches handleClick.
        if (isInEditMode.not()) {
            binding.leftIcon.setOnClickListener {
                handleClick(this@CALSearchButtonView, it)
            }
        }
    }

    /**
     * Same setup as the one-argument constructor, used when the view is inflated from XML with
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewSearchLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        if (isInEditMode.not()) {
            binding.leftIcon.setOnClickListener {
                handleClick(this@CALSearchButtonView, it)
            }
        }
    }

    /**
     * Neither parameter is used beyond reading the view's listener; the null-aware call makes a
     * tap do nothing when no listener is set.
     */
    private fun handleClick(view: CALSearchButtonView, it:View){
        view.listener?.openRecognizer()
    }

    /**
     * Can be called more than once, and each call resets padding, font and background. WHITE sets
     * no text or icon colors, so switching from BLUE or BLACK back to WHITE keeps the white text
     * and tinted icons.
     */
    fun setViewTheme(theme: CALSearchAdapter.SearchTheme) {
        // 15 dp is converted to pixels for the left and right padding, and the top and bottom are
        // zeroed.
        binding.mainLayout.setPadding(CALUtils.convertDpToPixel(15f).toInt(),0,CALUtils.convertDpToPixel(15f).toInt(),0)
        // A transparent tint makes the edit text's own background invisible, so only the
        // container's rounded background shows.
        binding.editText.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.transparent))
        binding.editText.accessibleTouchTarget()
        binding.editText.typeface = ResourcesCompat.getFont(context, R.font.ploni_light_aaa)
        when (theme) {
            CALSearchAdapter.SearchTheme.WHITE -> {
                binding.mainLayout.background = context.getDrawable(R.drawable.background_soft_blue_radius_20)
            }
            CALSearchAdapter.SearchTheme.BLUE -> {
                binding.mainLayout.background = context.getDrawable(R.drawable.background_blue_radius_20)
                binding.editText.setTextColor(context.getColor(R.color.white))
                binding.editText.setHintTextColor(context.getColor(R.color.white))
                binding.iconSearch.setColorFilter(ContextCompat.getColor(context,R.color.white), android.graphics.PorterDuff.Mode.SRC_IN)
                binding.leftIcon.setColorFilter(ContextCompat.getColor(context,R.color.white), android.graphics.PorterDuff.Mode.SRC_IN)
            }
            CALSearchAdapter.SearchTheme.BLACK -> {
                binding.mainLayout.background = context.getDrawable(R.drawable.background_black_radius_20)
                binding.editText.setTextColor(context.getColor(R.color.white))
                binding.editText.setHintTextColor(context.getColor(R.color.white))
                // Unlike BLUE, the black theme tints both icons with the search_icons_background
                // color instead of white.
                binding.iconSearch.setColorFilter(ContextCompat.getColor(context,R.color.search_icons_background), PorterDuff.Mode.SRC_IN)
                binding.leftIcon.setColorFilter(ContextCompat.getColor(context,R.color.search_icons_background), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setListener(listener: RecognizerListener) {
        this.listener = listener
    }
}
