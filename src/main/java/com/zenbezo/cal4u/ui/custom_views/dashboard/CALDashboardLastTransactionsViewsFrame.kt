/*
 * Stacks one row view per wrapper in a full-width vertical layout, newest first. initialize sorts
 * a copy of the list by parsed date ascending, reverses it, then builds and appends a row for each
 * item. Rows are only added, never removed, so a second initialize call repeats them below the
 * first set.
 */
package com.zenbezo.cal4u.ui.custom_views.dashboard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.zenbezo.cal4u.utils.CALDateUtil

class CALDashboardLastTransactionsViewsFrame : LinearLayoutCompat {

    constructor(context: Context) : super(context) {
        configureLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        configureLayout()
    }

    private fun configureLayout() {
        // The view sets its own layout params here: full parent width, height wrapping its rows.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    fun initialize(transactionsArray: ArrayList<DashboardTransactionCustomObject>) {
        // Appends to any rows already present; existing children are not cleared first.
        transactionsArray.sortedNewToOld.forEach { transaction ->
            val lastTransactionItem =
                CALDashboardLastTransactionItemView(context)
            lastTransactionItem.initialize (transaction)
            addView(lastTransactionItem)
        }
    }

    private val ArrayList<DashboardTransactionCustomObject>.sortedNewToOld : ArrayList<DashboardTransactionCustomObject>
        get() {
            // Sorting a copy leaves the caller's list in its original order.
            val sortedList = ArrayList(this)
            sortedList.sortWith { transactionA, transactionB ->
                compareDates(transactionA, transactionB)
            }
            // Reversing the ascending order puts the newest dates first and moves undated items,
            // which sort lowest, to the end; items with equal dates also come out in reverse of
            // their input order.
            sortedList.reverse()
            return sortedList
        }

    /**
     * Takes the purchase date from a transaction, else the clearance date, else an empty string
     * that compareDates treats as undated.
     */
    private fun dateOf(customObject: DashboardTransactionCustomObject) : String {
        val transaction = customObject.transactionData
        val clearance = customObject.clearanceTransactionData

        return if (transaction != null) {
            transaction.trnPurchaseDate
        } else if (clearance != null) {
            clearance.transactionDate
        } else {
            ""
        }
    }

    private fun compareDates (
        a: DashboardTransactionCustomObject, b: DashboardTransactionCustomObject,
    ) : Int {
        val dateA = dateOf(a)
        val dateB = dateOf(b)
        // An item with no date sorts before any dated item and equal to other undated items.
        return if (dateA.isNotEmpty() && dateB.isNotEmpty()) {
            val dateADate = CALDateUtil.parseDateStringToDate(dateA)
            val dateBDate = CALDateUtil.parseDateStringToDate(dateB)
            dateADate.compareTo (dateBDate)
        } else {
            // With dateA empty and dateB set this is false.compareTo(true), which gives -1.
            dateA.isNotEmpty().compareTo(dateB.isNotEmpty())
        }
    }
}
