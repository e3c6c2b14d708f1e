/*
 * Declares the binding type for a transaction search screen layout, exposing one FrameLayout as a
 * final field that a subclass fills once through the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTransactionSearchLayoutBinding extends ViewDataBinding {

    public final FrameLayout transactionSearchFragmentContainer;

    public ActivityTransactionSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout transactionSearchFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transactionSearchFragmentContainer = transactionSearchFragmentContainer;
    }

}
