package com.zenbezo.cal4u.ui.future_payments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.future_payments.GetFutureDebitsData
import com.zenbezo.cal4u.databinding.FuturePaymentsHeaderViewBinding
import com.zenbezo.cal4u.managers.RemoteConfigManager
import java.text.DecimalFormat

/**
 * Shows the future payments header: the total of the first debit with its currency symbol, a title
 * from remote config, an optional info icon, and a line listing any debits in other currencies.
 * initData does all the filling and does nothing when the list is null. Tapping the info icon
 * passes its text back through HeaderInfoListener.
 */
class FuturePaymentsHeaderTopView : ConstraintLayout {

    private var listener: HeaderInfoListener? = null
    private lateinit var binding: FuturePaymentsHeaderViewBinding

    constructor(context: Context, listener: HeaderInfoListener) : super(context){
        this.listener = listener
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.future_payments_header_view, this, true)
    }

    interface HeaderInfoListener{
        fun onHeaderInfoIconClicked(text: String)
    }

    /**
     * The first list entry is the headline total, and any entries after it are listed as other
     * currencies.
     */
    fun initData(futureDebits: List<GetFutureDebitsData.TotalFutureDebit>?, futureDebitInfoText: String?){
        if(futureDebits != null){
            binding.debitTotalAmount.setCurrency(futureDebits[0].currencySymbol)
            binding.topHeaderTitle.text = RemoteConfigManager.getInstance().getParameter("CALFuturePaymentsBigNumberTitle")
            binding.debitTotalAmount.text = futureDebits[0].debit.toString()

            // The icon appears only for non-empty text, and its click hands that same text to the
            // listener.
            if(!futureDebitInfoText.isNullOrEmpty()){
                binding.infoIcon.visibility = View.VISIBLE
                binding.infoIcon.setOnClickListener {
                    listener?.onHeaderInfoIconClicked(futureDebitInfoText)
                }
            }

            // drop(1) skips the headline entry, so with three debits the line lists the second and
            // third.
            if(futureDebits.size > 1){
                binding.otherCurrencies.visibility = View.VISIBLE
                binding.otherCurrencies.text = buildOtherDebitsText(futureDebits.drop(1))
            }

        }
    }

    /**
     * Joins each debit as symbol plus amount with two decimals after a fixed prefix; for example,
     * debits of 12.5 and 3 give "12.50" and "3.00", each preceded by its symbol. DecimalFormat
     * uses the default locale's decimal separator.
     */
    private fun buildOtherDebitsText(drop: List<GetFutureDebitsData.TotalFutureDebit>?): String {
        val decimalFormat = DecimalFormat("0.00")
        val otherCurrencies = "ובנוסף "

        return otherCurrencies.plus(
            drop?.joinToString(separator = " ו- ") { debit ->
                debit.currencySymbol + decimalFormat.format(debit.debit)
            })
    }
}
