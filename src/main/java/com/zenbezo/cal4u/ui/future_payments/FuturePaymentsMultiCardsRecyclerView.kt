/*
 * Wraps the main future-payments list in a custom view: it inflates a layout holding a vertical
 * RecyclerView, attaches a FuturePaymentsMultiCardsMainRvAdapter and acts as that adapter's
 * listener. Each adapter callback is forwarded unchanged to the RecyclerListener given at
 * construction. The exception is info-icon clicks, which are passed on only when the card has a
 * comment. initData replaces the adapter's months and redraws the whole list.
 */
package com.zenbezo.cal4u.ui.future_payments

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.future_payments.GetFutureDebitsData
import com.zenbezo.cal4u.data.future_payments.GetFutureDebitsData.Card
import com.zenbezo.cal4u.databinding.FuturePaymentsMainRvBinding

class FuturePaymentsMultiCardsRecyclerView(context: Context, listener: RecyclerListener)  :
    ConstraintLayout(context), FuturePaymentsMultiCardsMainRvAdapter.FutureDebitListener {

    private var listener: RecyclerListener? = null
    private val binding: FuturePaymentsMainRvBinding
    val adapter: FuturePaymentsMultiCardsMainRvAdapter

    init {
        this.listener = listener
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the layout becomes this view's child; the cast fails if the
        // layout's generated binding is of another type.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.future_payments_main_rv, this, true
        ) as FuturePaymentsMainRvBinding

        val recyclerView = binding.mainRecyclerView
        val linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter gets this view as its listener, so its clicks route through the overrides
        // below.
        adapter = FuturePaymentsMultiCardsMainRvAdapter(context, this)

        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
    }

    /**
     * The list is cleared first, so a null orderedList leaves it empty; notifyDataSetChanged then
     * redraws every row.
     */
    fun initData(data: List<FuturePaymentsFragment.CardDebitDay>, orderedList: List<GetFutureDebitsData.Month>?) {
        adapter.allDataPerYear.clear()
        orderedList?.let {
            adapter.allDataPerYear.addAll(it)
        }
        adapter.notifyDataSetChanged()
    }

    override fun onFutureDebitExpandClicked() {
        listener?.onFutureDebitExpandClicked()
    }

    override fun onFutureDebitInfoIconClicked(card: Card) {
        // A card without a comment produces no callback, since the outer listener needs a non-null
        // comment.
        card.comment?.let {
            listener?.onFutureDebitInfoIconClicked(comment = it, card = card)
        }
    }

    override fun onFutureDebitItemClicked(
        cardUniqueId: String?,
        date: String
    ) {
        listener?.onFutureDebitItemClicked(cardUniqueId, date)

    }

    override fun onFutureDebitShrinkClicked() {
        listener?.onFutureDebitShrinkClicked()
    }

    override fun openCardStatusMoreDetailsDialog(
        moreDetailsTitle: String,
        moreDetailsDesc: String,
        statusForDisplay: String
    ) {
        listener?.openCardStatusMoreDetailsDialog(moreDetailsTitle, moreDetailsDesc, statusForDisplay)
    }

    /**
     * Callbacks the hosting screen implements; every one is reached only through this view's
     * adapter-listener overrides.
     */
    interface RecyclerListener {
        fun onFutureDebitItemClicked(cardUniqueId: String?, debitDay: String)
        fun onFutureDebitExpandClicked()
        fun onFutureDebitShrinkClicked()
        fun onFutureDebitInfoIconClicked(comment: String, card: Card)
        fun openCardStatusMoreDetailsDialog(
            moreDetailsTitle: String,
            moreDetailsDesc: String,
            statusForDisplay: String
        )
    }
}
