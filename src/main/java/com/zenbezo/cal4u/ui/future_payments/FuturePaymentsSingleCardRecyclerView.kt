/*
 * A custom view that inflates a layout holding a vertical RecyclerView, fills it with per-card
 * debit-day rows and passes row clicks outward. Rows come in through initData into the adapter's
 * cards list. The adapter reports clicks to this view through AdapterListener, and this view
 * relays them to the FutureDebitListener given at construction.
 */
package com.zenbezo.cal4u.ui.future_payments

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.future_payments.GetFutureDebitsData
import com.zenbezo.cal4u.databinding.FuturePaymentsMainRvBinding

class FuturePaymentsSingleCardRecyclerView(context: Context, listener: FutureDebitListener) :ConstraintLayout(context),
    FuturePaymentsRvAdapter.AdapterListener {

    private lateinit var binding: FuturePaymentsMainRvBinding

    private val adapter: FuturePaymentsRvAdapter
    /**
     * Public and nullable so a caller can swap or clear it later; while it is null, clicks from
     * the adapter are dropped.
     */
    var listener: FutureDebitListener? = null

    init {
        val layoutInflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The last argument is true, so the inflated views are attached as children of this
        // ConstraintLayout rather than returned detached.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.future_payments_main_rv, this, true)

        binding.mainRecyclerView.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        // Passing this as the adapter's listener routes every row click through the overrides
        // below.
        adapter = FuturePaymentsRvAdapter(getContext(),this)
        binding.mainRecyclerView.adapter = adapter

        this.listener = listener
    }


    /**
     * Replaces the whole list instead of merging, then redraws every row; passing an empty list
     * clears the view.
     */
    fun initData(data: List<FuturePaymentsFragment.CardDebitDay>) {
        adapter.cards.clear()
        adapter.cards.addAll(data)
        adapter.notifyDataSetChanged()
    }



    override fun onFutureDebitInfoIconClicked(info: String, card: GetFutureDebitsData.Card)
    {
        listener?.onFutureDebitInfoIconClicked(info, card)
    }



    override fun onFutureDebitItemClicked( urlUniqueId:String?, date: String) {
        listener?.onFutureDebitItemClicked(urlUniqueId, date )
    }


    /**
     * Implemented by the host to receive the clicks this view relays; the method signatures match
     * the adapter's callbacks.
     */
    interface FutureDebitListener{

        fun onFutureDebitInfoIconClicked(url: String, card: GetFutureDebitsData.Card)
        fun onFutureDebitItemClicked(urlUniqueId: String?, date: String)

        }
}
