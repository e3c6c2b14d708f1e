/*
 * Exposes the views of a loan transactions details screen as public final fields: a shadowed
 * details block, several custom text views for amortisation, balance, warning and total amount, a
 * details container and a scroll view. They are fixed at construction, so callers read them
 * directly and never reassign them; a concrete subclass locates each view and passes it in the
 * listed parameter order.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;
import com.zenbezo.cal4u.utils.shadow.ShadowView;

public abstract class FragmentLoanTransactionsDetailsBinding extends ViewDataBinding {
    public final ShadowView allLoanDetailsLayout;
    public final CALCustomTextView amortisationText;
    public final CALCustomTextView balanceText;
    public final CALCustomTextView choiceLoanWarningText;
    public final LinearLayout detailsLayout;
    public final NestedScrollView scrollView;
    public final CALCustomAmountTextView totalAmountText;

    public FragmentLoanTransactionsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShadowView allLoanDetailsLayout, CALCustomTextView amortisationText, CALCustomTextView balanceText
        , CALCustomTextView choiceLoanWarningText, LinearLayout detailsLayout, NestedScrollView scrollView
        , CALCustomAmountTextView totalAmountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allLoanDetailsLayout = allLoanDetailsLayout;
        this.amortisationText = amortisationText;
        this.balanceText = balanceText;
        this.choiceLoanWarningText = choiceLoanWarningText;
        this.detailsLayout = detailsLayout;
        this.scrollView = scrollView;
        this.totalAmountText = totalAmountText;
    }

}
