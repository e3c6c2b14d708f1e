/*
 * Lists only the cards that have attachments or reports for one chosen year and month, followed by
 * one trailing row that links to older pages. The filtered list is built when the adapter is
 * created. showReportsFrom rebuilds it after replacing the chosen month and year, then redraws
 * everything. Each card view is bound with its card together with the chosen year and month.
 */
package com.zenbezo.cal4u.ui.digital_detail_pages

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.data.digital_detail_pages.CALGetReportListData
import com.zenbezo.cal4u.ui.digital_detail_pages.views.DigitalPagesCardView
import com.zenbezo.cal4u.ui.digital_detail_pages.views.WatchOlderDigitalPagesView
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager
import test.hcesdk.mpay.digitalpages.DigitalDetailPagesListener

class CalDigitalDetailsPagesMultipleCardsAdapter(
    private val cards: List<CALGetReportListData.CALGetReportListDataResult.Cards>,
    private var yearToShow: String,
    private var monthToShow: String,
    private val listener: DigitalDetailPagesListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class DigitalPagesMultipleYearsCardViewHolder(val cardView: DigitalPagesCardView)
        : RecyclerView.ViewHolder(cardView.rootView)

    class WatchOlderDigitalPagesViewHolder(private val olderDigitalPageLinkHolder: WatchOlderDigitalPagesView)
        : RecyclerView.ViewHolder(olderDigitalPageLinkHolder.rootView)


    private val viewTypeCard = 1
    private val viewTypeWatchOlder = 2
    /**
     * Initialised after the constructor parameters are stored, so filterCards can already read
     * cards, yearToShow and monthToShow here.
     */
    private var visibleCards = filterCards()

    /**
     * Returns true as soon as any month entry matching both strings has at least one attachment or
     * report. A card with no such entry, or with only empty ones, returns false. Year and month
     * are matched by plain string equality.
     */
    fun hasReportsFor(card: CALGetReportListData.CALGetReportListDataResult.Cards, year: String, month: String): Boolean {
        val years = card.years
        for (y in years) {
            if (y.year == year) {
                val months = y.months
                for (m in months) {
                    if (m.month == month) {
                        if (m.attachments.isNotEmpty() || m.reports.isNotEmpty()) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Keeps the original order of cards. If none match, the result is empty and the adapter shows
     * only the older-pages row.
     */
    fun filterCards(): ArrayList<CALGetReportListData.CALGetReportListDataResult.Cards>{
        val filteredCards = arrayListOf<CALGetReportListData.CALGetReportListDataResult.Cards>()
        cards.forEach {
            if (hasReportsFor(it, yearToShow, monthToShow)) {
                filteredCards.add(it)
            }
        }
        return filteredCards
    }

    fun bindCardHolder(holder: DigitalPagesMultipleYearsCardViewHolder, position: Int) {
        val cardHolder = holder
        cardHolder.cardView.initializeData(visibleCards[position], yearToShow, monthToShow, listener)
    }

    fun createCardViewHolder(parent: ViewGroup): DigitalPagesMultipleYearsCardViewHolder {
        val view = DigitalPagesCardView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return DigitalPagesMultipleYearsCardViewHolder(view)
    }

    fun createWatchOlderViewHolder(parent: ViewGroup): WatchOlderDigitalPagesViewHolder {
        val view = WatchOlderDigitalPagesView(parent.context)
        view.setWatchOlderDigitalPagesViewListener(object : WatchOlderDigitalPagesView.OpenMainLinkListener{
            override fun onOpenMainLink(calMainLinkModel: DeepLinkManager.CALMainLinkModel) {
                listener.onOpenMainLink(calMainLinkModel)
            }
        })
        return WatchOlderDigitalPagesViewHolder(view)
    }

    override fun getItemCount(): Int{
        // The extra position is the older-pages row, which is always last.
        return visibleCards.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == visibleCards.size)
            return viewTypeWatchOlder
        return viewTypeCard
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            viewTypeCard -> bindCardHolder(holder as DigitalPagesMultipleYearsCardViewHolder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeCard -> createCardViewHolder(parent)
            else -> createWatchOlderViewHolder(parent)
        }
    }

    /**
     * Takes the month first and the year second, the opposite order from the constructor. The
     * whole list is redrawn because the new filter can add or drop cards at any position.
     */
    fun showReportsFrom(month: String, year: String) {
        yearToShow = year
        monthToShow = month
        visibleCards = filterCards()
        notifyDataSetChanged()
    }



}
