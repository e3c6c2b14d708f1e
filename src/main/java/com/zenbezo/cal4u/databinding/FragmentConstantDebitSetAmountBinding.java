/*
 * Declares the view fields of the constant-debit set-amount screen, written once by the
 * constructor in a fixed order. The fields hold the amount input, three note texts, an error
 * layout with its text, the title layout and the scroll view.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALAmountEditText;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentConstantDebitSetAmountBinding extends ViewDataBinding {
    public final LinearLayout errorLayout;
    public final TextView errorText;
    public final CALAmountEditText amountEditText;
    public final TextView amountLimitNote;
    public final TextView amountMultipleNote;
    public final TextView amountNote;
    public final LinearLayout debitSetAmountTitleLayout;
    public final CALScrollView scrollView;

    /**
     * Eight views follow localFieldCount and must arrive in this order. The three notes are all
     * TextViews, so swapping them would still compile.
     */
    public FragmentConstantDebitSetAmountBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout debitSetAmountAmountErrorLayout, TextView debitSetAmountAmountErrorTxt,
            CALAmountEditText debitSetAmountEditText, TextView debitSetAmountLimitNote,
            TextView debitSetAmountMultipleNote, TextView debitSetAmountNote, LinearLayout debitSetAmountTitleLayout,
            CALScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        // The error views are stored as errorLayout and errorText, although the parameters name
        // them as amount-error views.
        this.errorLayout = debitSetAmountAmountErrorLayout;
        this.errorText = debitSetAmountAmountErrorTxt;
        this.amountEditText = debitSetAmountEditText;
        this.amountLimitNote = debitSetAmountLimitNote;
        this.amountMultipleNote = debitSetAmountMultipleNote;
        this.amountNote = debitSetAmountNote;
        this.debitSetAmountTitleLayout = debitSetAmountTitleLayout;
        this.scrollView = scrollView;
    }
}
