/*
 * Shows a dialog for picking a month and year. The month list scrolls vertically in reversed
 * resource order, and arrows step through the supplied years. When the view is created, the code
 * finds the starting year index and builds the rows. The current month is stored in a view model
 * whose observer redraws the adapter. Year arrows change the enabled months and move the selection
 * straight onto the adapter. Confirming hands the chosen month and year to the first listener,
 * then passes its result to the second, and closes.
 */
package com.zenbezo.cal4u.ui.custom_views.monthpicker.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.ui.custom_views.monthpicker.adapters.MonthAdapter
import com.zenbezo.cal4u.ui.custom_views.monthpicker.models.MonthModel
import com.zenbezo.cal4u.ui.custom_views.monthpicker.models.YearModel
import com.zenbezo.cal4u.ui.custom_views.monthpicker.viewmodels.MonthPickerViewModel
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout
import com.zenbezo.cal4u.utils.CALAccessibilityUtils
import test.hcesdk.mpay.listeners.MonthIndexSelectionListener
import test.hcesdk.mpay.listeners.MonthSelectionListener

/**
 * Every constructor parameter has a default, so the fragment can also be built with no arguments.
 * The adapter reports row taps back through onMonthClicked.
 */
class MonthPickerDialog(
    private val years: List<YearModel> = emptyList(),
    private val currentMonth: String = "",
    private val currentYear: String = "",
    private val monthSelectionListener: MonthSelectionListener? = null,
    private val months: List<MonthModel> = emptyList(),
    private val yearSelectionListener : MonthIndexSelectionListener? = null
) : DialogFragment(), MonthAdapter.MonthClickListener

 {

    private lateinit var monthsAdapter: MonthAdapter
    private lateinit var tvYear: TextView
    private lateinit var rvMonths: RecyclerView
    private lateinit var btnCloseDialog: ConstraintLayout
    private lateinit var btnSelectDate: ShadowWithRadiusLayout
    private lateinit var btnSelectDateInner: Button

    private lateinit var monthPickerViewModel: MonthPickerViewModel
    // Starts as the two-digit year passed in, but initMonthsAdapter and each year change overwrite
    // it with the full year text shown in tvYear.
    private var selectedYear = currentYear
    private var selectedMonth = currentMonth
    // Index into years; it drives the year label, arrow visibility and the enabled-month map. It
    // stays 0 when no year matches.
    private var yearIndex = 0
    private var monthIndex = 0

    private lateinit var btnPrevYear : FloatingActionButton
    private lateinit var btnNextYear : FloatingActionButton

    private lateinit var ivPrevYear : ImageView
    private lateinit var ivNextYear : ImageView

    // Must run before bindViews, which reads years[yearIndex] right away. When several years
    // match, the last one wins.
    private fun initSelectedYear() {
        val monthsNames = requireContext().resources.getStringArray(R.array.months_array)
        for (i in years.indices) {
            // Compares with the year minus its first two characters, for example "2024" becomes
            // "24", so currentYear is expected in two-digit form.
            if (currentYear == years[i].year.substring(2)) {
                yearIndex = i
            }
        }
        // Gives -1 when currentMonth is not in the resource array.
        monthIndex = monthsNames.indexOf(currentMonth)
    }

    private fun initMonthsAdapter() {
        val monthsNames = requireContext().resources.getStringArray(R.array.months_array)
        val snapHelper: SnapHelper = PagerSnapHelper()
        val linearLayoutManager = object : LinearLayoutManager(context) {}
        // Rows are the month names in reverse order, and every position in this class is counted
        // in that reversed list.
        monthsAdapter = MonthAdapter(
            monthsNames.toList().asReversed(),
            listener = this,
            selectedMonth = currentMonth
        )
        for (i in years.indices) {
            // Finds the same index again by prefixing "20". For example, currentYear "24" matches
            // "2024".
            if (years[i].year == "20$currentYear") {
                yearIndex = i
            }
        }
        // A map keyed by month name. A missing or null value means the month cannot be picked in
        // that year.
        monthsAdapter.enabledMonths = years[yearIndex].months
        rvMonths.layoutManager = linearLayoutManager
        rvMonths.adapter = monthsAdapter
        snapHelper.attachToRecyclerView(rvMonths)
        rvMonths.onFlingListener = snapHelper
        // Shifts the scroll target up to two rows past the current month, clamped to the last
        // index. With 12 months, index 5 becomes 7, index 10 becomes 11 and index 11 stays 11. A
        // month that is not found (-1) becomes 1.
        var position = monthsNames.toList().asReversed().indexOf(currentMonth)
        if (position + 2 < monthsNames.size) {
            position += 2
        } else if (position + 1 < monthsNames.size) {
            position += 1
        }
        monthPickerViewModel.changeCurrentSelectedMonth(selectedMonth)
        // Reads the label that bindViews set, so bindViews must have run first.
        selectedYear = tvYear.text.toString()
        rvMonths.smoothScrollToPosition(position)
    }

     private fun bindViews(view: View) {
         btnNextYear = view.findViewById(R.id.fabNextYear)
         ivNextYear = view.findViewById(R.id.ivNext)

         btnPrevYear = view.findViewById(R.id.fabPrevYear)
         ivPrevYear = view.findViewById(R.id.ivPrev)

         btnCloseDialog = view.findViewById(R.id.btnClose)
         btnSelectDate = view.findViewById(R.id.btnSelectDate)
         btnSelectDateInner = view.findViewById(R.id.btnSelectDateInner)
         rvMonths = view.findViewById(R.id.rvMonths)
         tvYear = view.findViewById(R.id.tvYear)

         tvYear.text = years[yearIndex].year

         // A middle year shows both arrows and the first year shows only "next". The last year, or
         // a single-year list, shows only "previous".
         if (years[yearIndex] != years.last() && years[yearIndex] != years[0]) {
             btnNextYear.visibility = View.VISIBLE
             ivNextYear.visibility = View.VISIBLE
             btnPrevYear.visibility = View.VISIBLE
             ivPrevYear.visibility = View.VISIBLE
         } else if (years[yearIndex] != years.last()) {
             btnNextYear.visibility = View.VISIBLE
             ivNextYear.visibility = View.VISIBLE
             btnPrevYear.visibility = View.INVISIBLE
             ivPrevYear.visibility = View.INVISIBLE
         } else {
             btnNextYear.visibility = View.INVISIBLE
             ivNextYear.visibility = View.INVISIBLE
             btnPrevYear.visibility = View.VISIBLE
             ivPrevYear.visibility = View.VISIBLE
         }
    }

    private fun confirmSelection() {
        // The second listener only gets a result when the first listener is set. In every case the
        // dialog closes afterwards.
        monthSelectionListener?.run {
            onSelectMonthFromDialog(selectedMonth, selectedYear, months, requireContext()).let { result ->
                yearSelectionListener?.onSelectMonthFromDialog(result)
            }
        }

        dialog!!.cancel()
    }

    // Scans forward in the reversed list from the current month to the first enabled one. It
    // stores that month's map value, not its key. If none is found, the selection stays as it was.
    private fun findNextEnabledMonth() : String {
        val monthsNames = requireContext().resources.getStringArray(R.array.months_array)
        val reversedMonths = monthsNames.toList().asReversed()
        val selectedIndex = reversedMonths.indexOf(selectedMonth)
        val enabledMonths = years[yearIndex].months
        for (i in selectedIndex until reversedMonths.size) {
            enabledMonths[reversedMonths[i]]?.let {
                selectedMonth = it
                return it
            }
        }

        return selectedMonth
    }

    private fun findPreviousEnabledMonth() : String {
        val monthsNames = requireContext().resources.getStringArray(R.array.months_array)
        val reversedMonths = monthsNames.toList().asReversed()
        val selectedIndex = reversedMonths.indexOf(selectedMonth)
        val previousMonth = selectedMonth
        val enabledMonths = years[yearIndex].months

        // If the current month is also enabled in the newly shown year, the selection keeps that
        // month's map value.
        val firstMonth = enabledMonths[reversedMonths[selectedIndex]]
        if (firstMonth != null) {
            selectedMonth = enabledMonths[reversedMonths[selectedIndex]]!!
            return selectedMonth

        } else {
            // Search from the end of the list for the last enabled month
            var nextEnabledIndex = reversedMonths.size - 1
            // Stops at index 1, so when no later month is enabled the search ends on index 0.
            while (nextEnabledIndex >= 1 && enabledMonths[reversedMonths[nextEnabledIndex]] == null) {
                nextEnabledIndex--
            }

            // An empty map keeps the old selection instead of looking up a month that does not
            // exist.
            if (enabledMonths.isEmpty()) {
                selectedMonth = previousMonth
            } else {
                selectedMonth = enabledMonths[reversedMonths[nextEnabledIndex]]!!
            }

            return selectedMonth
        }
    }

    // Uses the view lifecycle so the observer ends with the view. It must be registered after
    // initMonthsAdapter, because it writes to monthsAdapter.
    private fun observeSelectedMonth() {
        monthPickerViewModel.currentSelectedMonth.observe(viewLifecycleOwner) {
            monthsAdapter.currentSelectedMonth = it!!
            monthsAdapter.notifyDataSetChanged()

        }
    }

     override fun onCreateView(
         inflater: LayoutInflater,
         container: ViewGroup?,
         savedInstanceState: Bundle?
     ): View {
         // Gives the dialog window a rounded-corner background before the layout is inflated into
         // it.
         dialog!!.window?.setBackgroundDrawableResource(R.drawable.round_corner)
         return inflater.inflate(R.layout.dialog_month_picker_layout, container, false)
    }

    // Going through the view model makes the observer redraw the adapter. The local fields keep
    // what confirmSelection will send.
    override fun onMonthClicked(currentSelectedMonth: String, position: Int) {
        monthPickerViewModel.changeCurrentSelectedMonth(currentSelectedMonth)
        selectedMonth = currentSelectedMonth
        selectedYear = tvYear.text.toString()
        rvMonths.smoothScrollToPosition(position)
    }

    override fun onStart() {
        super.onStart()
        // For example, a 1080-pixel-wide screen gives a 1026-pixel dialog, and the height wraps
        // its content.
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        dialog!!.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         super.onViewCreated(view, savedInstanceState)
         // Rebuilt by the system (no-argument constructor), the dialog has neither its months nor
         // its listeners, so it closes.
         if (years.isEmpty()) {
             dismiss()
             return
         }
         // Announces a fixed text through the accessibility service when the dialog opens.
         CALAccessibilityUtils.announceViewForAccessibility(view, "נפתחה חלון לבחירת תאריך צפיה")
         monthPickerViewModel = ViewModelProvider(this)[MonthPickerViewModel::class.java]

         // The order matters: yearIndex is set before bindViews reads it, and views exist before
         // the adapter, listeners and observer use them. The view model is created before
         // initMonthsAdapter writes to it.
         initSelectedYear()
         bindViews(view)
         initMonthsAdapter()
         setClickListeners()
         observeSelectedMonth()
    }

    private fun goToNextYear() {
        val monthsNames = requireContext().resources.getStringArray(R.array.months_array)
        val reversedMonths = monthsNames.toList().asReversed()

        // At the last year the index stays put, but the rest of the method still runs.
        if (yearIndex < years.size - 1) {
            yearIndex++
            tvYear.text = years[yearIndex].year
            monthsAdapter.enabledMonths = years[yearIndex].months
        }
        // After a step forward the index is at least 1, so only the last-year and middle cases
        // need handling here.
        if (yearIndex == years.size - 1) {
            btnNextYear.visibility = View.INVISIBLE
            ivNextYear.visibility = View.INVISIBLE
            btnPrevYear.visibility = View.VISIBLE
            ivPrevYear.visibility = View.VISIBLE
        }

        if (yearIndex > 0 && yearIndex < years.size - 1) {
            btnNextYear.visibility = View.VISIBLE
            ivNextYear.visibility = View.VISIBLE
            btnPrevYear.visibility = View.VISIBLE
            ivPrevYear.visibility = View.VISIBLE
        }

        selectedYear = tvYear.text.toString()
        // The selection goes straight to the adapter, skipping the view model. The view model
        // keeps the last clicked or initial month.
        monthsAdapter.currentSelectedMonth = findNextEnabledMonth()
        monthsAdapter.notifyDataSetChanged()

        // selectedMonth now holds the result of findNextEnabledMonth, and the list scrolls to its
        // row.
        val position = reversedMonths.indexOf(selectedMonth)
        rvMonths.smoothScrollToPosition(position)
    }

    private fun goToPreviousYear() {
        val monthsNames = requireContext().resources.getStringArray(R.array.months_array)
        val reversedMonths = monthsNames.toList().asReversed()
        // At the first year the index stays put, but the rest of the method still runs.
        if (yearIndex > 0) {
            yearIndex--
            tvYear.text = years[yearIndex].year
            monthsAdapter.enabledMonths = years[yearIndex].months
        }

        // After a step back the index is below the last one, so only the first-year and middle
        // cases are set here.
        if (yearIndex == 0) {
            btnNextYear.visibility = View.VISIBLE
            ivNextYear.visibility = View.VISIBLE
            btnPrevYear.visibility = View.INVISIBLE
            ivPrevYear.visibility = View.INVISIBLE

        }
        if (yearIndex > 0 && yearIndex < years.size - 1) {
            btnNextYear.visibility = View.VISIBLE
            ivNextYear.visibility = View.VISIBLE
            btnPrevYear.visibility = View.VISIBLE
            ivPrevYear.visibility = View.VISIBLE
        }
        selectedYear = tvYear.text.toString()
        // Unlike goToNextYear, this keeps the current month if it is enabled. Otherwise it jumps
        // to the last enabled month in the reversed list.
        monthsAdapter.currentSelectedMonth = findPreviousEnabledMonth()
        monthsAdapter.notifyDataSetChanged()

        val position = reversedMonths.indexOf(selectedMonth)
        rvMonths.smoothScrollToPosition(position)
    }

    private fun setClickListeners() {
        btnNextYear.setOnClickListener(::onNextYearClicked)
        btnPrevYear.setOnClickListener(::onPrevYearClicked)
        btnCloseDialog.setOnClickListener(::onCloseClicked)
        // The outer layout and the inner button both confirm, so a tap on either one sends the
        // selection.
        btnSelectDate.setOnClickListener(::onSelectDateClicked)
        btnSelectDateInner.setOnClickListener(::onSelectDateInnerClicked)
    }

    private fun onNextYearClicked(view: View) {
        goToNextYear()
    }

    private fun onPrevYearClicked(view: View) {
        goToPreviousYear()
    }

    private fun onCloseClicked(view: View) {
        // Closes without calling either listener.
        dialog?.cancel()
    }

    private fun onSelectDateClicked(view: View) {
        confirmSelection()
    }

    private fun onSelectDateInnerClicked(view: View) {
        confirmSelection()
    }
}
