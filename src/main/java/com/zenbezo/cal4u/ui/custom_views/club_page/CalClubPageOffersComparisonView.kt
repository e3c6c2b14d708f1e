/*
 * Hosts the club comparison list inside a FrameLayout: each constructor inflates
 * view_club_page_comparison and attaches it to this view, and initView must then be called before
 * any rows appear. initView sets the title text, gives the recycler a vertical LinearLayoutManager
 * built on the application context from AndroidContextResolver, and attaches a new
 * CalClubPageOffersComparisonAdapter whose order clicks are forwarded to the caller's
 * CalClubPageOffersComparisonViewListener.
 */
package com.zenbezo.cal4u.ui.custom_views.club_page

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.welrotec.mfs.mwsdk.sdkconfig.AndroidContextResolver
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.OfferCodes
import com.zenbezo.cal4u.data.meta_data.OfferCodes2
import com.zenbezo.cal4u.databinding.ViewClubPageComparisonBinding

class CalClubPageOffersComparisonView : FrameLayout {
    /**
     * Every constructor assigns this, so it is ready before initView runs.
     */
    private var binding: ViewClubPageComparisonBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate((getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater), R.layout.view_club_page_comparison, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate((getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater), R.layout.view_club_page_comparison, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = DataBindingUtil.inflate((getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater), R.layout.view_club_page_comparison, this, true)
    }

    fun initView(title: String, clubOffers: List<OfferCodes>, clubOffers2: List<OfferCodes2>, listener: CalClubPageOffersComparisonViewListener) {
        val layoutManager = LinearLayoutManager(AndroidContextResolver.getApplicationContext(), LinearLayoutManager.VERTICAL, false)
        binding.comparisonRecycler.setLayoutManager(layoutManager)
        binding.title.setText(title)
        // A new adapter is built on each call and replaces any earlier one; the anonymous listener
        // only relays clicks, which keeps the adapter's listener type apart from this view's.
        binding.comparisonRecycler.setAdapter(CalClubPageOffersComparisonAdapter(clubOffers, clubOffers2, getContext(), object : CalClubPageOffersComparisonAdapter.CalClubPageOffersComparisonAdapterListener {
            override fun onOrderCardButtonClicked(offerCodes: OfferCodes2) {
                listener.onOrderCardButtonClicked(offerCodes)
            }
        }))
        // Nested scrolling is turned off, so the recycler does not coordinate its scrolling with a
        // scrolling parent.
        binding.comparisonRecycler.setNestedScrollingEnabled(false)
        if (binding.comparisonRecycler.getAdapter() != null) binding.comparisonRecycler.getAdapter()?.notifyDataSetChanged()
    }

    interface CalClubPageOffersComparisonViewListener {
        fun onOrderCardButtonClicked(offerCodes: OfferCodes2)
    }
}
