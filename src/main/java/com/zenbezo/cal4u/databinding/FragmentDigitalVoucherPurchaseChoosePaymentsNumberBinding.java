/*
 * Gives typed access to the payments-number screen: the header layout, the picker-represent
 * layout, the payments amount text, a drop-down icon, the amount view, a credit note text and the
 * scroll view. The constructor passes the binding component, root and observable field count to
 * ViewDataBinding, then stores the seven references unchanged.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class FragmentDigitalVoucherPurchaseChoosePaymentsNumberBinding extends ViewDataBinding {

    public final CALCustomAmountTextView amountView;

    public final TextView creditNoteText;

    public final ImageView dropDownIcon;

    public final LinearLayout headerLayout;

    public final TextView paymentsAmountText;

    public final RelativeLayout pickerRepresentLayout;

    public final CALScrollView scrollView;

    /**
     * The references are assigned without checks. They are final, so they cannot be replaced after
     * construction.
     */
    public FragmentDigitalVoucherPurchaseChoosePaymentsNumberBinding(Object bindingComponent, View root, int localFieldCount, CALCustomAmountTextView amountView, TextView creditNoteText, ImageView dropDownIcon, LinearLayout headerLayout, TextView paymentsAmountText, RelativeLayout pickerRepresentLayout, CALScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.amountView = amountView;
        this.creditNoteText = creditNoteText;
        this.dropDownIcon = dropDownIcon;
        this.headerLayout = headerLayout;
        this.paymentsAmountText = paymentsAmountText;
        this.pickerRepresentLayout = pickerRepresentLayout;
        this.scrollView = scrollView;
    }
}
