/*
 * Shows a single club card as a standalone FrameLayout, built from the same layout the adapter
 * uses for its items. Every constructor inflates that layout and attaches it to this view, so the
 * binding exists before any other call. initView must then be called to fill in the image and
 * title and to connect the button. A tap tells the listener without saying which club was tapped.
 */
package com.zenbezo.cal4u.ui.custom_views.lobby_clubs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.Club
import com.zenbezo.cal4u.databinding.ViewLobbyClubsChooseCardBinding
import com.zenbezo.cal4u.utils.CALImageUtil

class CALLobbyClubsChooseCardView : FrameLayout{

    /**
     * Assigned in each of the three constructors, so initView can use it without a check.
     */
    private lateinit var binding: ViewLobbyClubsChooseCardBinding
    private var listener: CALLobbyClubsChooseCardViewListener? = null

    constructor(context: Context): super(context){
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.view_lobby_clubs_choose_card,
            this,
            true
        ) as ViewLobbyClubsChooseCardBinding
    }

    constructor(context: Context, attrs: AttributeSet): super (context, attrs){
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.view_lobby_clubs_choose_card,
            this,
            true
        ) as ViewLobbyClubsChooseCardBinding
    }

    constructor(context: Context, attrs: AttributeSet?,defStyleAttr: Int): super (context, attrs, defStyleAttr){
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.view_lobby_clubs_choose_card,
            this,
            true
        ) as ViewLobbyClubsChooseCardBinding
    }

    /**
     * Unlike the adapter, this sets no button text and adds no comment rows. The click lambda
     * calls the listener parameter it captured, not the stored field.
     */
    fun initView(club: Club, listener: CALLobbyClubsChooseCardViewListener){
        this.listener = listener
        val imageMap = club.image

        CALImageUtil.setImageFromUrl(imageMap, binding.calCardItem)
        binding.cardName.text = club.title
        binding.button.setOnClickListener{
            listener.onOrderCardButtonClicked()
        }
    }

    private fun addComments(comments: String){
    }


    interface CALLobbyClubsChooseCardViewListener{
        fun onOrderCardButtonClicked()
    }
}
