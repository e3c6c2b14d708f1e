/*
 * Acts as a full-width vertical container that builds one
 * FuturePaymentsMultiCardsFewDebitsItemView for each debit day. initialize first removes the
 * children from an earlier call and then adds fresh day views, all sharing the same listener.
 * Calling it again replaces the rows rather than appending to them.
 */
package com.zenbezo.cal4u.ui.future_payments

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat

import com.zenbezo.cal4u.data.future_payments.GetFutureDebitsData

class FuturePaymentsMultiCardsFewDebitsItemsFrame(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    init {
        setupLayout()
    }

    private fun setupLayout() {
        // When the frame is inflated from XML, LayoutInflater later sets the parent's layout
        // params, which replace these.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    fun initialize(
        groups: List<GetFutureDebitsData.DebitDay>?,
        listener: FuturePaymentsMultiCardsMainRvAdapter.FutureDebitListener?
    ) {
        removeAllViews()
        addDayViews(groups, listener)
    }

    private fun addDayViews(groups: List<GetFutureDebitsData.DebitDay>?, listener: FuturePaymentsMultiCardsMainRvAdapter.FutureDebitListener?) {
        // A null list adds nothing. initialize removes the views of an earlier bind first.
        groups?.forEach { day ->
            val dayView = FuturePaymentsMultiCardsFewDebitsItemView(context)
            // Each day view is bound before it is attached, so it has its data as soon as it is
            // added.
            dayView.initialize(day, listener)
            addView(dayView)
        }
    }
}
