/*
 * A loan-details row with a title and one value, shown as an amount, a link or plain text. Each
 * setter fills and shows its own value view and calls removeView for the other two, so a row is
 * meant to get a single value setter. The amount and text setters first use a ConstraintSet to tie
 * the title's baseline to the chosen value view, so both texts sit on one baseline.
 */
package com.zenbezo.cal4u.ui.loan_transactions_details.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.LoanDetailsDefaultItemBinding

class LoanDetailsDefaultItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: LoanDetailsDefaultItemBinding

    init {
        // With attachToRoot true, the inflated layout is added as a child of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.loan_details_default_item,
            this,
            true
        )
    }

    fun setAmount(amount: CharSequence) {
        // Clones the container's current constraints, changes only the title baseline link, then
        // applies them back.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.container)
        constraintSet.connect(binding.title.id, ConstraintSet.BASELINE, binding.amount.id, ConstraintSet.BASELINE)
        constraintSet.applyTo(binding.container)

        binding.amount.text = amount
        binding.amount.visibility = View.VISIBLE
        this.removeView(binding.termsLink)
        this.removeView(binding.textValue)
    }

    fun setAmountNoDigitsAfterDot(amount: CharSequence) {
        // Converting 0 dp to pixels gives 0 on any screen density. This value goes to the amount
        // view's setSizeRight.
        val normalTextSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 0f,
            context.resources.displayMetrics
        )
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.container)
        constraintSet.connect(binding.title.id, ConstraintSet.BASELINE, binding.amount.id, ConstraintSet.BASELINE)
        constraintSet.applyTo(binding.container)
        binding.amount.setSizeRight(normalTextSize)
        binding.amount.text = amount
        binding.amount.visibility = View.VISIBLE
        this.removeView(binding.termsLink)
        this.removeView(binding.textValue)
    }

    /**
     * Unlike the other value setters, this one leaves the title's baseline constraint as the
     * layout defines it.
     */
    fun setLink(linkText: CharSequence) {
        binding.termsLink.text = linkText
        binding.termsLink.visibility = View.VISIBLE
        this.removeView(binding.amount)
        this.removeView(binding.textValue)
    }

    fun setTextValue(value: CharSequence) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.container)
        constraintSet.connect(binding.title.id, ConstraintSet.BASELINE, binding.textValue.id, ConstraintSet.BASELINE)
        constraintSet.applyTo(binding.container)

        binding.textValue.text = value
        binding.textValue.visibility = View.VISIBLE
        this.removeView(binding.amount)
        this.removeView(binding.termsLink)
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }


}
