/*
 * Renders one search entry as a clickable bubble. The title comes from the model's menu object,
 * and a tap anywhere on the root hands that same model back to the caller's listener. Each theme
 * changes only one thing: BLACK swaps the background, WHITE darkens the title, and BLUE keeps the
 * layout defaults.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.ViewSearchDefaultItemBinding
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.CALSearchAdapter
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuSearchActionItemViewModel

class CALSearchDefaultItemBubbleView(context: Context,
                                     val model: CALMainMenuSearchActionItemViewModel,
                                     val theme: CALSearchAdapter.SearchTheme,
                                     val listener: ItemClickListener) : FrameLayout(context) {


    interface ItemClickListener {
        fun OnDefaultItemViewClicked(item: CALMainMenuSearchActionItemViewModel)
    }

    /**
     * Inflated and attached to this frame during construction, so the init block can fill it in
     * immediately.
     */
    private val binding: ViewSearchDefaultItemBinding = ViewSearchDefaultItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.itemTitle.text = model.menuObject.text
        binding.root.setOnClickListener {
            handleClick(this@CALSearchDefaultItemBubbleView,it)
        }
        when(theme){
            CALSearchAdapter.SearchTheme.BLACK -> binding.mainLayout.setBackground(context.getDrawable(R.drawable.background_search_defult_item_robin_egg_blue))
            CALSearchAdapter.SearchTheme.WHITE -> binding.itemTitle.setTextColor(context.getColor(R.color.black))
            CALSearchAdapter.SearchTheme.BLUE -> {}
        }
    }

    /**
     * The tapped view argument is unused; the listener always receives the model given to the
     * constructor.
     */
    private fun handleClick(view: CALSearchDefaultItemBubbleView, it:View){
        view.listener.OnDefaultItemViewClicked(view.model)
    }
}
