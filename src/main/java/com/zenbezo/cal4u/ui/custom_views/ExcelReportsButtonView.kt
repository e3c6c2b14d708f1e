/*
 * Wraps a share button layout in a ConstraintLayout and reports each click of its details button
 * to the ShareButtonListener passed to the constructor. The constructor inflates the layout and
 * wires the click first, then stores the listener. Clicks go through handleShareClick, which does
 * nothing while the listener is null.
 */
package com.zenbezo.cal4u.ui.custom_views

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.ExcelShareBtnViewBinding

class ExcelReportsButtonView : ConstraintLayout {

    interface ShareButtonListener {
        fun onShareButtonClicked()
    }

    /**
     * Assigned in initView during construction, so it is set before any caller can read it.
     */
    lateinit var binding: ExcelShareBtnViewBinding
    private var shareButtonListener: ShareButtonListener? = null

    constructor (context: Context, listener: ShareButtonListener) : super(context) {
        initView()
        setListener(listener)
    }

    private fun handleShareClick(view: View) {
        shareButtonListener?.onShareButtonClicked()
    }

    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.excel_share_btn_view,
            this,
            true
        ) as ExcelShareBtnViewBinding

        binding.detailsButton.setOnClickListener(::handleShareClick)
    }

    private fun setListener(listener: ShareButtonListener) {
        this.shareButtonListener = listener
    }
}
