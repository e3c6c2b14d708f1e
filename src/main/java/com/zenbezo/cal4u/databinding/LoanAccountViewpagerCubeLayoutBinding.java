/*
 * Exposes the four views of the loan account cube page layout: the card root plus the bank name,
 * account number and eligibility texts. Static inflate helpers build the binding from the layout
 * resource. Pages created this way have no parent and are not attached, so the caller must add the
 * root to its own container.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class LoanAccountViewpagerCubeLayoutBinding extends ViewDataBinding {
    public final CALCustomTextView accountNumber;

    public final CALCustomTextView bankName;

    public final CardView cardView;

    public final CALCustomTextView eligibilityCheck;

    public LoanAccountViewpagerCubeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CALCustomTextView accountNumber, CALCustomTextView bankName,
            CardView cardView, CALCustomTextView eligibilityCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNumber = accountNumber;
        this.bankName = bankName;
        this.cardView = cardView;
        this.eligibilityCheck = eligibilityCheck;
    }

    /**
     * Delegates to the two-argument form with a null component.
     */
    public static LoanAccountViewpagerCubeLayoutBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static LoanAccountViewpagerCubeLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent ViewGroup and attachToRoot false. The result is cast to this abstract
        // type, and the object returned is the concrete subclass.
        return (LoanAccountViewpagerCubeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loan_account_viewpager_cube_layout, null, false, component);
    }
}
