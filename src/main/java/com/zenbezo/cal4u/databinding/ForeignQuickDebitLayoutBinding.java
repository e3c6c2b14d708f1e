/*
 * Holds the amount view of the foreign quick-debit layout and offers static factories that inflate
 * that layout and return it as this binding type. The short inflate delegates to the deprecated
 * one with a null component.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ForeignQuickDebitLayoutBinding extends ViewDataBinding {
    public final CALCustomAmountTextView amountView;

    public ForeignQuickDebitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CALCustomAmountTextView amountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
    }

    //static methods
    public static ForeignQuickDebitLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ForeignQuickDebitLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                         Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns its binding. The cast requires that binding to be a
        // ForeignQuickDebitLayoutBinding.
        return (ForeignQuickDebitLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.foreign_quick_debit_layout, root, attachToRoot, component);
    }

}
