/*
 * Turns the dated items of a selection carousel into month models, groups them by year for a
 * picker dialog, and reports the chosen position back to the carousel's click listener. Call
 * getMonthPickerList (through createMonthModel) first, because it loads the full month-name array
 * that toFullMonthName and expandMonthNames read. Opening the current month runs expandMonthNames
 * and buildYearModels, then shows a MonthPickerDialog. A choice made in the dialog comes back
 * through onSelectMonthFromDialog, which looks up its index. A plain carousel tap goes through
 * onMonthClicked and a one-second delay, and each path logs analytics chosen by origin.
 */
package com.zenbezo.cal4u.ui.custom_views.monthpicker.logic

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.ui.custom_views.monthpicker.dialog.MonthPickerDialog
import com.zenbezo.cal4u.ui.custom_views.monthpicker.models.MonthModel
import com.zenbezo.cal4u.ui.custom_views.monthpicker.models.YearModel
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.CALScrollSelectionViewAdapter
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.models.CALScrollSelectionItemViewModel
import com.zenbezo.cal4u.utils.AnalyticsUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import test.hcesdk.mpay.monthpicker.MonthPickerCallback
import test.hcesdk.mpay.monthpicker.MonthPickerListener
import test.hcesdk.mpay.monthpickerdialog.MonthPickerDialogHost

/**
 * The listener property receives the final positions. viewModels supplies the dates and the
 * selection state. origin chooses which analytics strings are sent.
 */
class MonthPickerLogic(
    val listener: CALScrollSelectionViewAdapter.OnItemClickListener,
    private val viewModels: ArrayList<CALScrollSelectionItemViewModel>,
    private val origin: OriginOfMonthPicker
) : MonthPickerCallback, MonthPickerDialogHost {

    /**
     * Holds the pending delayed click from loadMonth so that a newer tap can cancel it.
     */
    private var job: Job? = null

    companion object {
        /**
         * Works out to 102. Because it sits in the companion object, it is a mutable value shared
         * by every instance.
         */
        var numOfMonths: Int = 12 * 9 - 6
    }

    /**
     * Assigned only in createMonthModel. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fullNameMonthList: Array<String>

    /**
     * Builds new models with each of the three short names replaced by its full form. The input
     * list is left untouched.
     */
    fun expandMonthNames(list: List<MonthModel>): List<MonthModel> {
        val newList = ArrayList<MonthModel>()
        list.forEach {
            newList.add(MonthModel(toFullMonthName(it.prevMonth), toFullMonthName(it.nextMonth), toFullMonthName(it.currentMonth)))
        }
        return newList
    }

    /**
     * Matches by the first three characters. Text shorter than three characters throws. The result
     * is the last full name that starts with that prefix, or an empty string if none does. The
     * last two characters are appended only when they are digits. For example, "Mar 24" with an
     * entry "March" gives "March 24", while "March" keeps no suffix because "ch" is not digits.
     */
    fun toFullMonthName(monthText: String): String {
        var fullMonthName = ""
        fullNameMonthList.forEach {
            if (it.startsWith(monthText.substring(0, 3))) {
                val yearText = monthText.substring(monthText.length - 2, monthText.length)
                fullMonthName = if (TextUtils.isDigitsOnly(yearText)) "$it $yearText" else it
            }
        }
        return fullMonthName
    }

    /**
     * Takes the last two characters as the year and the first word as the name, and compares the
     * year as an exact string. Equal names collapse into one key, so the map works as a set of
     * month names.
     */
    fun filterMonthsByYear(list: List<MonthModel>, year: String): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        list.forEach {
            val monthYearFilter = it.currentMonth.substring(it.currentMonth.length - 2)
            val monthNameFilter = it.currentMonth.split(" ")[0]
            if (year == monthYearFilter) {
                map[monthNameFilter] = monthNameFilter
            }
        }
        return map
    }

    /**
     * Builds the year models from the same list that the dialog receives, so that list must not be
     * empty.
     */
    fun showMonthPickerDialog(
        manager: FragmentManager,
        months: List<MonthModel>,
        fullMonthName: String,
        year: String,
        listener: MonthPickerListener) =
        MonthPickerDialog(buildYearModels(months), fullMonthName, year, this, months, listener).show(manager, null)

    fun showMonthPickerForCurrentMonth(context: Context, items: List<MonthModel>, month: String, year: String, listener: MonthPickerListener){
        // Throws ClassCastException unless the context is an AppCompatActivity.
        val manager = (context as AppCompatActivity).supportFragmentManager
        showMonthPickerDialog(manager, expandMonthNames(items), toFullMonthName(month), year, listener)
    }

    /**
     * Logs analytics, then matches the month name against the first word of each currentMonth. The
     * year is reduced to its last two digits, so "2024" becomes "24". Every match fires the
     * listener. The last matching index is returned, or 0 when nothing matches. A currentMonth
     * without a space throws.
     */
    fun selectMonthFromDialog(month: String, year: String, months: List<MonthModel>, context: Context): Int {
        sendMonthPickerAnalytics(context, true)
        var selectedIndex = 0
        months.forEachIndexed { index, monthModel ->
            val monthSplit = monthModel.currentMonth.split(" ")
            if (month == monthSplit[0]) {
                val yearText = year.substring(2)
                if (yearText == monthSplit[1]) {
                    listener.onItemClicked(index)
                    selectedIndex = index
                }
            }
        }
        return selectedIndex
    }

    /**
     * Produces one YearModel per year, rising from the year of the last item to the year of the
     * first item. For example, first "Jan 25" and last "Mar 23" give 2023, 2024 and 2025. An empty
     * list throws, and if the last year is not below the first, only one entry is made.
     */
    fun buildYearModels(list: List<MonthModel>): List<YearModel> {
        val yearList = ArrayList<YearModel>()
        val firstYear =
            list[0].currentMonth.substring(list[0].currentMonth.length - 2).trim()

        val intFirstyear = firstYear.toInt()
        val lastYear =
            list.last().currentMonth.substring(list.last().currentMonth.length - 2).trim()
        var intLastYear = lastYear.toInt()

        yearList += YearModel(
            "20$intLastYear",
            filterMonthsByYear(list, intLastYear.toString())
        )
        while (intLastYear < intFirstyear) {
            intLastYear++
            yearList += YearModel(
                "20$intLastYear",
                filterMonthsByYear(list, intLastYear.toString())
            )
        }
        return yearList
    }

    /**
     * Returns the first selected view model. If none is selected, it falls back to position 2.
     */
    fun getDefaultMonthPosition(): Int {
        viewModels.forEachIndexed { index, viewModel ->
            if (viewModel.isSelected) {
                return index
            }
        }
        return 2
    }

    /**
     * Produces one model per view model, in the same order, so list indices match carousel
     * positions.
     */
    fun getMonthPickerList(context: Context): ArrayList<MonthModel> {
        val list = ArrayList<MonthModel>()
        viewModels.forEach {
            list.add(createMonthModel(it.date, context))
        }
        return list
    }

    /**
     * Expects the date to hold a four-digit year at characters 0–3 and a two-digit month at 5–6.
     * For example, "2024-03-15" gives monthNumber 3 and year 24. The year is an Int, so a year
     * such as 2005 becomes "5" with no leading zero.
     */
    fun createMonthModel(date: String, context: Context): MonthModel {
        fullNameMonthList = context.resources.getStringArray(R.array.months_array)
        val shortMonthList = context.resources.getStringArray(R.array.short_months_array)
        val monthNumber = date.substring(5, 7).toInt()
        val month = shortMonthList[monthNumber - 1]
        val year = date.substring(2, 4).toInt()
        // January wraps to index 11 with the year minus one. For example, month 1 of year 24 gives
        // shortMonthList[11] + " 23".
        val prevMonth = if (monthNumber - 1 == 0) {
            shortMonthList[11] + " " + (year - 1)
        } else {
            shortMonthList[monthNumber - 2] + " " + year
        }
        // December wraps to index 0 with the year plus one.
        val nextMonth = if (monthNumber - 1 == 11) {
            shortMonthList[0] + " " + (year + 1)
        } else {
            shortMonthList[monthNumber] + " " + year
        }

        return MonthModel(prevMonth, nextMonth, "$month $year")
    }

    // Cancels any pending selection and reports the position after a one second delay
    fun loadMonth(position: Int, context: Context) {
        // Analytics is sent on every tap, even when the delayed click is later cancelled.
        sendMonthPickerAnalytics(context, false)
        // Cancelling before reassigning means rapid taps within a second report only the last
        // position.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            // The listener is invoked on the main thread because it is expected to touch views.
            withContext(Dispatchers.Main) {
                listener.onItemClicked(position)
            }
        }
    }

    /**
     * The flag selects between the dialog-selection action strings and the plain-tap action
     * strings. Each known origin sends one event, and UNKNOWN sends nothing.
     */
    fun sendMonthPickerAnalytics(context: Context, newYearAndMonth: Boolean){
        var category: String
        var service: String
        var process: String
        var action: String
        if (newYearAndMonth) {
            when (origin) {
                OriginOfMonthPicker.TRANSACTIONS -> {
                    category = context.getString(R.string.monthly_debits_card_clicked_action_name)
                    service = context.getString(R.string.service_value)
                    process = context.getString(R.string.card_charges_process_name)
                    action = if (newYearAndMonth)
                        context.getString(R.string.digital_pages_watch_new_year_and_month)
                    else
                        context.getString(R.string.select_month_action_name)
                    AnalyticsUtil.sendActionTaken(category, service, process, action, true)
                }
                OriginOfMonthPicker.KIDS_TRANSACTIONS -> {
                    category = context.getString(R.string.monthly_debits_card_clicked_action_name)
                    service = context.getString(R.string.service_value)
                    process = context.getString(R.string.kids_card_charges_process_name)
                    action = context.getString(R.string.select_month_picker_action_name)
                    AnalyticsUtil.sendActionTaken(category, service, process, action, true)
                }
                OriginOfMonthPicker.DIGITAL_PAGES -> {
                    category = context.getString(R.string.digital_pages_charge_list_selection)
                    service = context.getString(R.string.service_value)
                    process = context.getString(R.string.digital_pages_charge_lists_process)
                    action = context.getString(R.string.select_month_picker_action_name)
                    AnalyticsUtil.sendActionTaken(category, service, process, action, true)
                }
                else -> {}
            }
        } else {
            when (origin) {
                OriginOfMonthPicker.TRANSACTIONS -> {
                    category = context.getString(R.string.monthly_debits_card_clicked_action_name)
                    service = context.getString(R.string.service_value)
                    process = context.getString(R.string.card_charges_process_name)
                    action = context.getString(R.string.select_month_action_name)
                    AnalyticsUtil.sendActionTaken(category, service, process, action, true)
                }
                OriginOfMonthPicker.KIDS_TRANSACTIONS -> {
                    category = context.getString(R.string.monthly_debits_card_clicked_action_name)
                    service = context.getString(R.string.service_value)
                    process = context.getString(R.string.kids_card_charges_process_name)
                    action = context.getString(R.string.select_month_action_name)
                    AnalyticsUtil.sendActionTaken(category, service, process, action, true)
                }
                OriginOfMonthPicker.DIGITAL_PAGES -> {
                    category = context.getString(R.string.digital_pages_charge_list_selection)
                    service = context.getString(R.string.service_value)
                    process = context.getString(R.string.digital_pages_charge_lists_process)
                    action = context.getString(R.string.select_month_action_name)
                    AnalyticsUtil.sendActionTaken(category, service, process, action, true)
                }
                else -> {}
            }
        }
    }

    /**
     * The listener given here goes to the dialog. The carousel listener property is not involved.
     */
    override fun onCurrentMonthClicked(context: Context, items: List<MonthModel>, month: String, year: String, listener: MonthPickerListener) {
        showMonthPickerForCurrentMonth(context, items, month, year, listener)
    }

    /**
     * Delegates to the one-second delayed report.
     */
    override fun onMonthClicked(position: Int, context: Context) {
        loadMonth(position, context)
    }

    /**
     * Returns the index that was also passed to the carousel listener.
     */
    override fun onSelectMonthFromDialog(month: String, year: String, months: List<MonthModel>, context: Context): Int {
        return selectMonthFromDialog(month, year, months, context)
    }

    /**
     * Only affects which analytics strings are sent.
     */
    enum class OriginOfMonthPicker {
        UNKNOWN, DIGITAL_PAGES, TRANSACTIONS, KIDS_TRANSACTIONS
    }
}
