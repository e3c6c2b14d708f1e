/*
 * Draws one category tab whose label switches between a bold and a regular font to show whether it
 * is selected, and reports clicks to a listener. initTab must be called before the tab is used: it
 * stores the category, sets the label, starts the tab unselected and installs the click handler.
 * On a click the tab selects itself first and then calls the listener, which in the adapter
 * unselects the previous tab. Each state change also rewrites the label's content description and
 * announces it for accessibility.
 */
package com.zenbezo.cal4u.ui.custom_views.lobby_clubs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.Category
import com.zenbezo.cal4u.databinding.ItemClubsLobbyCategoryTabBinding
import com.zenbezo.cal4u.utils.CALAccessibilityUtils

class CALLobbyClubsCategoryTabItem : FrameLayout {

    /**
     * Set only by initTab. Reading it earlier throws UninitializedPropertyAccessException because
     * it is lateinit.
     */
    lateinit var category: Category
        private set
    private lateinit var binding: ItemClubsLobbyCategoryTabBinding
    private var listener: CALLobbyClubsCategoryTabItemListener? = null
    private var isTabSelected: Boolean = false

    constructor(context: Context, listener: CALLobbyClubsCategoryTabItemListener) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.item_clubs_lobby_category_tab, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.item_clubs_lobby_category_tab, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.item_clubs_lobby_category_tab, this, true)
    }

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.item_clubs_lobby_category_tab, this, true)
    }

    fun initTab (category : Category, listener: CALLobbyClubsCategoryTabItemListener) {

        this.category = category
        this.listener = listener

        binding.description.text = category.description
        // Runs after the label text is set, because the accessibility text is built from the
        // label's current text.
        setTabUnselected()

        // setOnClickListener replaces any earlier handler, so rebinding the tab to another
        // category does not stack click handlers.
        binding.root.setOnClickListener {
            setTabSelected()
            listener.OnTabClicked(this)
        }
    }

    fun setTabSelected() {
        binding.description.typeface = ResourcesCompat.getFont(context,
            R.font.ploni_bold_aaa
        )

        // Formats the selected-state string resource with the current label text as its argument.
        val accessibilityText = context.getString(R.string.accessibility_lobby_cards_category_selected, binding.description.text)
        setAccessibilityText(accessibilityText)
    }

    fun setTabUnselected() {
        binding.description.typeface = ResourcesCompat.getFont(context,
            R.font.ploni_regular_aaa
        )

        val accessibilityText = context.getString(R.string.accessibility_lobby_cards_category_unselected, binding.description.text)
        setAccessibilityText(accessibilityText)
    }

    private fun setAccessibilityText(accessibilityText: String) {
        // Set the text as content description and also announce it
        binding.description.contentDescription = accessibilityText
        // Runs on both select and unselect, so every state change, including the reset inside
        // initTab, triggers an announcement.
        CALAccessibilityUtils.announceViewForAccessibilityWithDelay(binding.root, accessibilityText, 50)
    }

    /**
     * Takes a View visibility constant such as View.GONE. The adapter uses it to hide the
     * separator after the last tab.
     */
    fun setSeparatorVisibility(visibility: Int) {
        binding.leftSeparator.visibility = visibility
    }

    /**
     * Implemented by the adapter. It receives this tab after the tab has already switched to its
     * selected look.
     */
    interface CALLobbyClubsCategoryTabItemListener {
        fun OnTabClicked(selectedTab: CALLobbyClubsCategoryTabItem)
    }
}
