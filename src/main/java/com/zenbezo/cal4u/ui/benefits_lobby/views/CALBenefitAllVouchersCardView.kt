/*
 * A benefits card view that inflates its binding into itself when it is built and passes taps on
 * its bottom button to an optional listener. The listener is fixed at construction, and with null
 * a tap does nothing.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.views

import android.content.Context
import android.view.LayoutInflater

import com.zenbezo.cal4u.databinding.ViewBenefitAllVouchersCardViewBinding

class CALBenefitAllVouchersCardView: CALBenefitGeneralCardView {

    private val listener: OnBottomButtonClickListener?
    private lateinit var binding: ViewBenefitAllVouchersCardViewBinding

    constructor(listener: OnBottomButtonClickListener?, context: Context) : super(context) {
        this.listener = listener
        initView()
    }

    private fun initView() {
        val inflater =  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true for attachToParent adds the inflated layout as a child of this card, so
        // binding.root is already inside the view.
        binding = ViewBenefitAllVouchersCardViewBinding.inflate(inflater, this, true)

        binding.button.setOnClickListener { handleBottomButtonClick(this) }
    }

    private fun handleBottomButtonClick(cardView: CALBenefitAllVouchersCardView) {
        listener?.onBottomButtonClicked()
    }

    interface OnBottomButtonClickListener {
        fun onBottomButtonClicked()
    }
}
