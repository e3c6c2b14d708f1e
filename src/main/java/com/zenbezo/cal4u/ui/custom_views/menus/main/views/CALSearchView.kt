/*
 * Styles the main-menu search bar according to a SearchTheme by recolouring its root background,
 * text field and the three icons held in the inherited binding. The chosen theme is stored on the
 * view, and inflateLayout applies it again after the parent inflates, so the styling survives a
 * reinflation. Before any theme is set, the bar keeps the look of its layout.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.ItemMainMenuSearchBinding
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.CALSearchAdapter
import com.zenbezo.cal4u.utils.CALUtils

class CALSearchView(context: Context, attrs: AttributeSet) : CALMainMenuSearchItemView(context, attrs) {
    /**
     * Calls the parent first so that binding points at the freshly inflated views before they are
     * styled. While theme is still null, nothing else is done.
     */
    override fun inflateLayout() {
        super.inflateLayout()
        theme?.let {
            setViewTheme(it)
        }
    }

    /**
     * Last theme passed to setViewTheme; it is null until the first call.
     */
    var theme: CALSearchAdapter.SearchTheme? = null

    fun setViewTheme(theme: CALSearchAdapter.SearchTheme) {
        this.theme = theme
        // Sets 15 dp of horizontal padding on both sides, converted to pixels for the current
        // screen density, and clears the vertical padding to zero.
        binding.rootLayout.setPadding(CALUtils.convertDpToPixel(15F).toInt(), 0, CALUtils.convertDpToPixel(15F).toInt(), 0)
        // A transparent tint hides the text field's own background, so only the rounded root
        // background shows.
        binding.editText.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.transparent)))
        binding.editText.setTypeface(ResourcesCompat.getFont(context, R.font.ploni_light_aaa))

        // WHITE swaps only the background, so text and icon colours stay as the layout or an
        // earlier theme left them.
        when (theme) {
            CALSearchAdapter.SearchTheme.WHITE -> {
                binding.rootLayout.background = context.getDrawable(R.drawable.background_soft_blue_radius_20)
            }
            CALSearchAdapter.SearchTheme.BLUE -> {
                binding.rootLayout.background = context.getDrawable(R.drawable.background_blue_radius_20)
                binding.editText.setTextColor(context.getColor(R.color.white))
                binding.editText.setHintTextColor(context.getColor(R.color.white))
                // SRC_IN keeps each icon's shape but fills it with the given colour.
                binding.iconSearch.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
                binding.leftIcon.setColorFilter(ContextCompat.getColor(context, R.color.white) , PorterDuff.Mode.SRC_IN)
                binding.recordIcon.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
            }
            CALSearchAdapter.SearchTheme.BLACK -> {
                binding.rootLayout.background = context.getDrawable(R.drawable.background_black_radius_20)
                binding.editText.setTextColor(context.getColor(R.color.white))
                binding.editText.setHintTextColor(context.getColor(R.color.white))
                binding.iconSearch.setColorFilter(ContextCompat.getColor(context, R.color.search_icons_background), PorterDuff.Mode.SRC_IN)
                binding.leftIcon.setColorFilter(ContextCompat.getColor(context, R.color.search_icons_background) , PorterDuff.Mode.SRC_IN)
                binding.recordIcon.setColorFilter(ContextCompat.getColor(context, R.color.search_icons_background), PorterDuff.Mode.SRC_IN)
            }
        }
    }
}
