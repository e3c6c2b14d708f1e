/*
 * Exposes the two views of the per-debit-date total row in the monthly forecast dialog as typed
 * fields, and creates the binding by inflating
 * R.layout.item_card_transactions_details_monthly_forecast_dialog_total_amount_for_debit_date. The
 * three-argument inflate forwards to the four-argument overload with a null component. The
 * concrete subclass finds the views and passes them in through the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemCardTransactionsDetailsMonthlyForecastDialogTotalAmountForDebitDateBinding extends ViewDataBinding {

    /**
     * Title text for the debit date, taken from slot 1 of the mapped views.
     */
    public final TextView datePaymentTitle;

    /**
     * Total amount for the date, taken from slot 2 of the mapped views.
     */
    public final CALCustomAmountTextView totalPaymentForDate;

    /**
     * Only stores the view references after the base constructor records the component, root and
     * observed-field count. It does no lookup of its own, so callers must pass views already found
     * in the inflated tree.
     */
    public ItemCardTransactionsDetailsMonthlyForecastDialogTotalAmountForDebitDateBinding(Object _bindingComponent,
                                                                                              View _root, int _localFieldCount, TextView datePaymentTitle,
                                                                                              CALCustomAmountTextView totalPaymentForDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePaymentTitle = datePaymentTitle;
        this.totalPaymentForDate = totalPaymentForDate;
    }

    public static ItemCardTransactionsDetailsMonthlyForecastDialogTotalAmountForDebitDateBinding inflate(LayoutInflater inflater,
                                                                                                         ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Used by callers that supply their own binding component. inflateInternal inflates the layout
     * into parent and attaches it only when attachToParent is true. The cast assumes this layout
     * produces this binding type.
     */
    @Deprecated
    public static ItemCardTransactionsDetailsMonthlyForecastDialogTotalAmountForDebitDateBinding inflate(LayoutInflater inflater,
                                                                                                         ViewGroup parent, boolean attachToParent,
                                                                                                         Object component) {
        return (ItemCardTransactionsDetailsMonthlyForecastDialogTotalAmountForDebitDateBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.item_card_transactions_details_monthly_forecast_dialog_total_amount_for_debit_date, parent, attachToParent, component);
    }
}
