/*
 * Shows the no-results state of a search: a themed message block above rows of fallback links the
 * user can tap instead. At construction it makes the block's background transparent, colors the
 * title, text and icon for the theme, and then walks the link list two items at a time. Each pair
 * gets its own inflated row, which is filled, themed and wired so that a tap reports that link's
 * menu object to NoResultsListener.onItemClicked. The first item of a pair always fills the row's
 * right slot, and the second, when present, fills the left slot.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData
import com.zenbezo.cal4u.databinding.ViewSearchNoItemsFoundBinding
import com.zenbezo.cal4u.databinding.ViewSearchNoItemsFoundLinksBinding
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.CALSearchAdapter
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuSearchActionItemViewModel

class CALSearchNoResultsItemView(context: Context,
                                 val searchNoResultsLinks: ArrayList<CALMainMenuSearchActionItemViewModel>,
                                 val theme: CALSearchAdapter.SearchTheme, val listener: NoResultsListener) : CALMainMenuItemView(context) {

    private val binding = ViewSearchNoItemsFoundBinding.inflate(LayoutInflater.from(context), this, true)

    interface NoResultsListener {
        fun onItemClicked(menuObject: CALMetaDataGeneralData.MenuObject)
    }

    /**
     * Names the two slots of a link row; bindLinkView uses it to decide which icon, title and
     * layout to fill.
     */
    enum class linkIndex{
        RIGHT,
        LEFT
    }

    init{
        // A transparent background lets whatever lies behind this view show through the message
        // block.
        binding.mainLayout.setBackgroundColor(context.getColor(R.color.transparent))
        applyTheme()
        populateLinks()
    }

    /**
     * WHITE keeps the layout's own colors and icon, BLUE turns the text white, and BLACK also
     * swaps in a black-theme icon.
     */
    private fun applyTheme() {
        when(theme){
            CALSearchAdapter.SearchTheme.WHITE -> {
            }
            CALSearchAdapter.SearchTheme.BLUE -> {
                binding.title.setTextColor(context.getColor(R.color.white))
                binding.content.setTextColor(context.getColor(R.color.white))
            }
            CALSearchAdapter.SearchTheme.BLACK -> {
                binding.title.setTextColor(context.getColor(R.color.white))
                binding.content.setTextColor(context.getColor(R.color.white))
                binding.icon.setImageResource(R.drawable.icon_search_black_theme_icon)
            }
        }
    }

    /**
     * Called once from init; calling it again appends another full set of rows instead of
     * replacing the existing ones.
     */
    fun populateLinks(){
        // Each row holds two links: the item at the even index and, if present, the one after it
        for(index in 0 until searchNoResultsLinks.size step 2) {
            // For example, five links give indices 0, 2 and 4, which makes three rows, and the
            // last row has no second item; an empty list adds no rows.
            val leftItemViewModel = searchNoResultsLinks[index]
            val rightItemViewModel = if (index+1 < searchNoResultsLinks.size) searchNoResultsLinks[index+1] else null
            // Arguments are passed by position, so the even-index item lands in createLinkView's
            // rightItemViewModel parameter and is drawn in the right slot, while the item after it
            // fills the left slot.
            binding.noResultsLinksContainer.addView(createLinkView(rightItemViewModel, leftItemViewModel))
        }

        binding.noResultsLinksContainer.invalidate()
    }

     /**
      * An iconID of 0 is treated as no icon, which leaves the slot's image from the layout
      * untouched. The title loses exactly one leading space, so " Help" becomes "Help" and "
      * Help" keeps one space; null text leaves the title null.
      */
     fun bindLinkView(menuObject: CALMetaDataGeneralData.MenuObject, index: linkIndex, noResultsRightLinkBinding: ViewSearchNoItemsFoundLinksBinding) {
        val icon = menuObject.iconID
        val title = menuObject.text?.let{ if (it.startsWith(" ")) it.substring(1, it.length) else it }

        when (index) {
            linkIndex.RIGHT -> {
                icon.takeIf { it != 0 }?.let { id ->
                    noResultsRightLinkBinding.rightNoResultsLinkIcon.setImageDrawable(context?.getDrawable(id))
                }
                noResultsRightLinkBinding.rightNoResultsLinkTitle.text = title
            }
            linkIndex.LEFT -> {
                // Only the left slot is made visible here. When a row has no second item this
                // branch never runs, and the slot keeps whatever visibility the row layout sets.
                noResultsRightLinkBinding.leftLinkLayout.visibility = View.VISIBLE
                icon.takeIf { it != 0 }?.let { id ->
                    noResultsRightLinkBinding.leftNoResultsLinkIcon.setImageDrawable(context?.getDrawable(id))
                }
                noResultsRightLinkBinding.leftNoResultsLinkTitle.text = title
            }
        }
    }

    /**
     * WHITE only recolors titles and icons, while BLACK and BLUE only tint icons and give both
     * slots a rounded background, leaving title colors as the layout sets them. Both slots are
     * styled even when the left one is empty.
     */
    private fun setNoResultLinkViewTheme(binding : ViewSearchNoItemsFoundLinksBinding){
        when(theme){
            CALSearchAdapter.SearchTheme.WHITE ->{
                binding.leftNoResultsLinkTitle.setTextColor(context.getColor(R.color.text_black))
                binding.rightNoResultsLinkTitle.setTextColor(context.getColor(R.color.text_black))
                binding.leftNoResultsLinkIcon.setColorFilter(PorterDuffColorFilter(context.getColor(R.color.blue), PorterDuff.Mode.SRC_IN))
                binding.rightNoResultsLinkIcon.setColorFilter(PorterDuffColorFilter(context.getColor(R.color.blue), PorterDuff.Mode.SRC_IN))
            }

            CALSearchAdapter.SearchTheme.BLACK ->{
                binding.leftNoResultsLinkIcon.setColorFilter(PorterDuffColorFilter(context.getColor(R.color.search_icons_background), PorterDuff.Mode.SRC_IN))
                binding.rightNoResultsLinkIcon.setColorFilter(PorterDuffColorFilter(context.getColor(R.color.search_icons_background), PorterDuff.Mode.SRC_IN))
                binding.rightLinkLayout.background =resources.getDrawable(R.drawable.backgroud_search_black_rounded_rectangle,null)
                binding.leftLinkLayout.background =resources.getDrawable(R.drawable.backgroud_search_black_rounded_rectangle,null)
            }

            CALSearchAdapter.SearchTheme.BLUE ->{
                binding.leftNoResultsLinkIcon.setColorFilter(PorterDuffColorFilter(context.getColor(R.color.white), PorterDuff.Mode.SRC_IN))
                binding.rightNoResultsLinkIcon.setColorFilter(PorterDuffColorFilter(context.getColor(R.color.white), PorterDuff.Mode.SRC_IN))
                binding.leftLinkLayout.background =resources.getDrawable(R.drawable.backgroud_search_blue_rounded_rectangle,null)
                binding.rightLinkLayout.background =resources.getDrawable(R.drawable.backgroud_search_blue_rounded_rectangle,null)
            }
        }
    }

    private fun createLinkView(leftItemViewModel: CALMainMenuSearchActionItemViewModel?, rightItemViewModel: CALMainMenuSearchActionItemViewModel) : View {
        // attachToRoot is false: this view only supplies layout params, and the row is returned
        // for populateLinks to add to the links container.
        val noResultsLinkBinding = ViewSearchNoItemsFoundLinksBinding.inflate(LayoutInflater.from(context), this, false)
        leftItemViewModel?.let{
            bindLinkView(it.menuObject, linkIndex.LEFT, noResultsLinkBinding)
        }

        bindLinkView(rightItemViewModel.menuObject, linkIndex.RIGHT, noResultsLinkBinding)
        setNoResultLinkViewTheme(noResultsLinkBinding)
        noResultsLinkBinding.rightLinkLayout.setOnClickListener {
            handleRightLinkClick(this@CALSearchNoResultsItemView, rightItemViewModel, it)
        }

        // The left listener is attached even when the row has no second item; handleLeftLinkClick
        // then does nothing because its model is null.
        noResultsLinkBinding.leftLinkLayout.setOnClickListener {
            handleLeftLinkClick(leftItemViewModel, this@CALSearchNoResultsItemView, it)
        }

        return noResultsLinkBinding.root
    }

    /**
     * The clicked view is unused; the model captured when the row was built decides which menu
     * object is reported.
     */
    private fun handleRightLinkClick(view : CALSearchNoResultsItemView, rightViewModel: CALMainMenuSearchActionItemViewModel, ignored: View) {
        val menuObject: CALMetaDataGeneralData.MenuObject = rightViewModel.menuObject
        view.listener.onItemClicked(menuObject)
    }

    private fun handleLeftLinkClick(leftItemViewModel: CALMainMenuSearchActionItemViewModel?, view : CALSearchNoResultsItemView, ignored: View) {
        leftItemViewModel?.let{
            view.listener.onItemClicked(it.menuObject)
        }
    }
}
