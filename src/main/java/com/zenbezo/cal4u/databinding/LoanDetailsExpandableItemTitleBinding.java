/*
 * Exposes the views of the expandable loan details title row, plus static inflate helpers. The
 * views are an account title and its layout, a fields title layout with payment amount, date and
 * number headers, and a top divider. The caller chooses the parent and whether the inflated row is
 * attached to it.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class LoanDetailsExpandableItemTitleBinding extends ViewDataBinding {

    public final CALCustomTextView accountTitle;

    public final LinearLayout accountTitleLayout;

    public final LinearLayout fieldsTitleLayout;

    public final CALCustomTextView paymentAmount;

    public final CALCustomTextView paymentDate;

    public final CALCustomTextView paymentNum;

    /**
     * Typed as a plain View, so no widget-specific methods are available without a cast.
     */
    public final View topDivider;

    public LoanDetailsExpandableItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CALCustomTextView accountTitle, LinearLayout accountTitleLayout, LinearLayout fieldsTitleLayout,
            CALCustomTextView paymentAmount, CALCustomTextView paymentDate, CALCustomTextView paymentNum, View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountTitle = accountTitle;
        this.accountTitleLayout = accountTitleLayout;
        this.fieldsTitleLayout = fieldsTitleLayout;
        this.paymentAmount = paymentAmount;
        this.paymentDate = paymentDate;
        this.paymentNum = paymentNum;
        this.topDivider = topDivider;
    }

    /**
     * Forwards to the four-argument form with a null component.
     */
    public static LoanDetailsExpandableItemTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static LoanDetailsExpandableItemTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.loan_details_expandable_item_title into root when attachToRoot is
        // true. Otherwise root only supplies layout parameters, as with LayoutInflater.
        return (LoanDetailsExpandableItemTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loan_details_expandable_item_title, root, attachToRoot, component);
    }
}
