/*
 * Shows the empty state for a year with no future debits. It inflates its layout into itself
 * during construction and sets the bottom text to a remote-config text followed by the selected
 * year.
 */
package com.zenbezo.cal4u.ui.future_payments

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.FuturePaymentsNoDataViewBinding
import com.zenbezo.cal4u.managers.RemoteConfigManager

class FuturePaymentsNoDataView(context: Context, private val selectedYear: String) :
    ConstraintLayout(context) {

    lateinit var binding: FuturePaymentsNoDataViewBinding

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.future_payments_no_data_view,
            this,
            true
        ) as FuturePaymentsNoDataViewBinding

        // The year is appended exactly as given, after a single space.
        binding.bottomText.setText(RemoteConfigManager.getInstance().getParameter("CALFuturePaymentsNoChargersFor") + " "+ selectedYear)
    }
}
