/*
 * Lists a single card's report years as expandable rows, followed by one trailing row that links
 * to older pages. Each year is wrapped in an AdapterItem that records whether its months are open,
 * and the first year starts both opened and selected. The year views call back through
 * onYearDropboxClick, which updates the open flags and the selection and then rebinds the affected
 * rows. bindYearHolder turns those flags into month and divider visibility, and taps on the
 * trailing row go straight to the shared DigitalDetailPagesListener.
 */
package com.zenbezo.cal4u.ui.digital_detail_pages

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.data.digital_detail_pages.CALGetReportListData
import com.zenbezo.cal4u.ui.digital_detail_pages.views.DigitalPagesSingleCardYearView
import com.zenbezo.cal4u.ui.digital_detail_pages.views.WatchOlderDigitalPagesView
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager
import test.hcesdk.mpay.digitalpages.DigitalDetailPagesListener

class CALDigitalDetailPagesSingleCardAdapter(
    private val years: List<CALGetReportListData.CALGetReportListDataResult.Cards.Year>,
    private val listener: DigitalDetailPagesListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DigitalPagesSingleCardYearView.YearDropboxListener {
    class AdapterItem(
        val year: CALGetReportListData.CALGetReportListDataResult.Cards.Year,
        var isOpened: Boolean
    )

    class DigitalPagesSingleCardYearViewHolder(val yearHolder: DigitalPagesSingleCardYearView)
        : RecyclerView.ViewHolder(yearHolder.rootView)

    class WatchOlderDigitalPagesViewHolder(private val olderDigitalPageLinkHolder: WatchOlderDigitalPagesView)
        : RecyclerView.ViewHolder(olderDigitalPageLinkHolder.rootView)


    private val viewTypeYear = 1
    private val viewTypeWatchOlder = 2
    /**
     * Same order and size as years, so a year's index in either list is also its adapter position.
     */
    private val items: ArrayList<AdapterItem> = arrayListOf()
    /**
     * Only the row at this position can show its months; every other row stays collapsed even if
     * its isOpened flag is true.
     */
    private var selectedPosition = 0

    init {
        years.forEachIndexed { index, _ ->
            if (index == 0) {
                items.add(AdapterItem(years[index], true))
            } else {
                items.add(AdapterItem(years[index], false))
            }
        }
    }

    fun findYearIndex(year: String): Int{
        // first throws NoSuchElementException when no year matches, so the string must come from
        // one of the years in the list.
        return years.withIndex().first { it.value.year == year }.index
    }

    fun bindYearHolder(holder: DigitalPagesSingleCardYearViewHolder, position: Int){
        val cardHolder = holder
        cardHolder.yearHolder.initializeData(items[position].year, items[position].isOpened, listener, this)
        if (selectedPosition == position && items[position].isOpened) {
            cardHolder.yearHolder.revealMonths()
            cardHolder.yearHolder.hideYearDivider()
        } else {
            cardHolder.yearHolder.hideMonths()
            // A collapsed row shows its divider unless it is the last year. With three years,
            // position 2 hides it because it sits directly above the older-pages row.
            if (position == years.size - 1) {
                cardHolder.yearHolder.hideYearDivider()
            } else {
                cardHolder.yearHolder.showYearDivider()
            }
        }

    }

    fun createYearViewHolder(parent: ViewGroup): DigitalPagesSingleCardYearViewHolder{
        val view = DigitalPagesSingleCardYearView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return DigitalPagesSingleCardYearViewHolder(view)
    }

    fun createWatchOlderViewHolder(parent: ViewGroup): WatchOlderDigitalPagesViewHolder{
        val view = WatchOlderDigitalPagesView(parent.context)
        view.setWatchOlderDigitalPagesViewListener(object : WatchOlderDigitalPagesView.OpenMainLinkListener{
            override fun onOpenMainLink(calMainLinkModel: DeepLinkManager.CALMainLinkModel) {
                listener.onOpenMainLink(calMainLinkModel)
            }
        })
        return WatchOlderDigitalPagesViewHolder(view)
    }

    override fun getItemCount(): Int {
        // One extra position at the end holds the older-pages row; with no years the list holds
        // only that row.
        return years.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == years.size)
            return viewTypeWatchOlder
        return viewTypeYear
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The older-pages row needs no binding, because its listener is set once in
            // createWatchOlderViewHolder.
            viewTypeYear -> bindYearHolder(holder as DigitalPagesSingleCardYearViewHolder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeYear -> createYearViewHolder(parent)
            else -> createWatchOlderViewHolder(parent)
        }
    }

    override fun onYearDropboxClick(year: String, opened: Boolean) {
        val lastSelectedPosition = selectedPosition
        selectedPosition = findYearIndex(year)

        if (selectedPosition == lastSelectedPosition){
            items[selectedPosition].isOpened = opened
        } else{
            // Clicking a different year gives the previous one the opposite state. For example,
            // opening year 2 while year 0 was open sets year 0 to closed and year 2 to opened.
            items[lastSelectedPosition].isOpened = !opened
            items[selectedPosition].isOpened = opened
        }
        // Refresh the selected year right away and the previously selected one after a short delay
        Handler(Looper.getMainLooper()).post {
            if (selectedPosition >= 0) {
                notifyItemChanged(selectedPosition)
            }
        }
        Handler(Looper.getMainLooper()).postDelayed({
            // lastSelectedPosition is captured now, but selectedPosition is read when this block
            // runs 250 ms later.
            if (lastSelectedPosition >= 0 && lastSelectedPosition != selectedPosition) {
                notifyItemChanged(lastSelectedPosition)
            }
        }, 250)

    }

}
