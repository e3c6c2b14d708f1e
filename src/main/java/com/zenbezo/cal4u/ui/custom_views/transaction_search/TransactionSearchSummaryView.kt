/*
 * Displays a transaction search total and an optional note about deals left out of it. The binding
 * is inflated into this layout during construction, so the setters can be called right away.
 * setForeignDealsAndDealsInClearanceNote picks one of three notes from its two flags. It then
 * shows the note with its exclamation mark, or hides both when neither flag is set.
 */
package com.zenbezo.cal4u.ui.custom_views.transaction_search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.TransactionSearchSummaryLayoutBinding
import java.math.BigDecimal

class TransactionSearchSummaryView(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {

    val binding = TransactionSearchSummaryLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAmount(amount: BigDecimal){
        // toPlainString avoids scientific notation, so a value such as 1E+3 shows as 1000.
        binding.summaryAmount.text = amount.toPlainString()
    }

    fun setForeignDealsAndDealsInClearanceNote(dealsInClearance: Boolean, foreignDeals: Boolean){
        var note = ""
        if(dealsInClearance && !foreignDeals){
            note = context.getString(R.string.transaction_search_summary_deals_in_progression_note)
        } else if(!dealsInClearance && foreignDeals){
            note = context.getString(R.string.transaction_search_summary_foreign_currency_note)
        } else if(dealsInClearance && foreignDeals){
            note = context.getString(R.string.transaction_search_summary_both_foreign_and_progression_note)
        }

        binding.notIncludedDealsText.text = note

        // When neither flag is set, the note stays empty, so both views are removed from the
        // layout.
        if(note.isNotEmpty()){
            binding.notIncludedExclamationMark.visibility = View.VISIBLE
            binding.notIncludedDealsText.visibility = View.VISIBLE
        } else {
            binding.notIncludedDealsText.visibility = View.GONE
            binding.notIncludedExclamationMark.visibility = View.GONE
        }
    }

}
