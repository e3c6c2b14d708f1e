/*
 * Keeps direct references to the ten views of the item_last_loan_details layout, so callers reach
 * them through fields instead of looking them up. The static inflate methods inflate that layout
 * through the data binding library's inflateInternal. inflateInternal builds the concrete binding,
 * which fills these fields once through the constructor. The fields are final, and nothing in this
 * type reads or changes them after construction.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemLastLoanDetailsBinding extends ViewDataBinding {
    public final ImageView calChoiceInfoIv;
    public final CALCustomTextView calChoiceInfoTv;
    public final CALCustomTextView date;
    public final CALCustomTextView endDateAmount;
    public final CALCustomTextView endDateTitle;
    public final ImageView expandBtn;
    public final CALCustomAmountTextView loanAmount;
    public final CALCustomAmountTextView payedAmount;
    public final CALCustomTextView payedTitle;
    public final CALCustomTextView title;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged and tells it how many observable fields
     * to track. Each view argument is stored in the field of the same name, so a subclass must
     * pass the views in exactly this parameter order or they land in the wrong fields.
     */
    public ItemLastLoanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView calChoiceInfoIv, CALCustomTextView calChoiceInfoTv, CALCustomTextView date, CALCustomTextView endDateAmount, CALCustomTextView endDateTitle, ImageView expandBtn, CALCustomAmountTextView loanAmount, CALCustomAmountTextView payedAmount, CALCustomTextView payedTitle, CALCustomTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calChoiceInfoIv = calChoiceInfoIv;
        this.calChoiceInfoTv = calChoiceInfoTv;
        this.date = date;
        this.endDateAmount = endDateAmount;
        this.endDateTitle = endDateTitle;
        this.expandBtn = expandBtn;
        this.loanAmount = loanAmount;
        this.payedAmount = payedAmount;
        this.payedTitle = payedTitle;
        this.title = title;
    }

    /**
     * Delegates with a null component, so this call behaves like the four-argument form with null
     * as its last argument.
     */
    public static ItemLastLoanDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemLastLoanDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.item_last_loan_details under root, attaching it only when attachToRoot
        // is true, and returns the binding the library creates for that layout.
        return inflateInternal(inflater, R.layout.item_last_loan_details, root, attachToRoot, component);
    }
}
