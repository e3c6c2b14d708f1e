/*
 * Builds a card that shows an optional title and one row for each CALLobbyClubsCardViewModel in a
 * list. Every constructor inflates the card layout into this FrameLayout through data binding, so
 * the layout exists before initView runs. initView sets the title, then for each item it inflates
 * a row layout, fills in the icon and a text made of the bold and light parts, and moves the row
 * into the card's item container.
 */
package com.zenbezo.cal4u.ui.custom_views.lobby_clubs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.ViewLobbyClubsCardBinding
import com.zenbezo.cal4u.databinding.ViewWelcomeClubsCardItemBinding
import com.zenbezo.cal4u.utils.CALSpanUtil

class CALLobbyClubsCardView : FrameLayout {


    /**
     * Holds the inflated card layout and is assigned in every constructor, so it is always set
     * before initView can use it.
     */
    private lateinit var binding: ViewLobbyClubsCardBinding



    constructor(
        context: Context
    ) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_lobby_clubs_card, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_lobby_clubs_card, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_lobby_clubs_card, this, true)
    }


    /**
     * Adds rows without clearing old ones, so calling it twice on the same view shows each item
     * twice. An empty title leaves the title view at the visibility set in the layout.
     */
    fun initView (itemsList: ArrayList<CALLobbyClubsCardViewModel>, title: String) {

        if(binding != null)
        {
            if(title != "") {
                binding.title.text = title
                binding.title.visibility = View.VISIBLE
            }

            if(itemsList != null && itemsList.size >= 0) {

                // Covers indices 0 to size-1, so an empty list gives an empty range and adds no
                // rows.
                for(i in 0..itemsList.size-1) {
                    val clubCardViewModel = itemsList.get(i)
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // Inflating with attachToRoot true attaches the row to this FrameLayout first,
                    // not to the item container.
                    var itemsBinding: ViewWelcomeClubsCardItemBinding = DataBindingUtil.inflate(inflater, R.layout.view_welcome_clubs_card_item, this, true)

                    itemsBinding.icon.setImageResource(clubCardViewModel.icon)

                    // The bold part is passed separately from the full text so the helper can
                    // style that part. For example, boldText "Save" and lightText "10%" give the
                    // text "Save 10%".
                    itemsBinding.regularTextView.text = CALSpanUtil.setSpannableStringBold(clubCardViewModel.boldText, clubCardViewModel.boldText + " " + clubCardViewModel.lightText)

                    // A view can have only one parent, and addView throws if the row is still
                    // attached to the FrameLayout, so the row is detached first.
                    if (itemsBinding.root.parent != null) {
                        (itemsBinding.root.parent as ViewGroup).removeView(itemsBinding.root)
                    }

                    binding.itemContainer.addView(itemsBinding.root)
                }
            }

        }

    }
}
