/*
 * A link view whose whole root forwards clicks to a FutureDebitsLinkListener. Nothing is inflated
 * until initialize is called, which stores the listener, then inflates the layout and wires the
 * click.
 */
package com.zenbezo.cal4u.ui.dashboard.monthly_debits.views.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenbezo.cal4u.databinding.ViewMonthlyDebitsFuturePaymentsLinkBinding

class CALMonthlyDebitsHeaderFutureDebitsLinkView @JvmOverloads constructor(context: Context,
                                                                           attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr){

    /**
     * Reading this before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewMonthlyDebitsFuturePaymentsLinkBinding
    var listener: FutureDebitsLinkListener? = null

    interface FutureDebitsLinkListener{
        fun onFutureDebitsLinkClicked()
    }

    private fun inflateLayout(){
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewMonthlyDebitsFuturePaymentsLinkBinding.inflate(inflater, this, true)

        // The listener is read at click time, so a later change to the public listener takes
        // effect.
        binding.rootLayout.setOnClickListener{ listener?.onFutureDebitsLinkClicked() }
    }

    fun initialize(listener: FutureDebitsLinkListener){
        this.listener = listener
        inflateLayout()
    }
}
