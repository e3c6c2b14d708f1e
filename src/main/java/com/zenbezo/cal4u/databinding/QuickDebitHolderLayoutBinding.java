/*
 * Holds final references to the views of one debit holder: its amount, date and related
 * containers. The two inflate overloads inflate the quick_debit_holder_layout resource into this
 * type.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class QuickDebitHolderLayoutBinding extends ViewDataBinding {

    public final com.zenbezo.cal4u.utils.CALCustomAmountTextView amount;
    public final android.widget.TextView date;
    public final android.widget.LinearLayout dateLayout;
    public final android.widget.LinearLayout foreignAmountsContainer;
    public final android.widget.ImageView infoIcon;

    /**
     * dateLayout and foreignAmountsContainer are both LinearLayout, so callers must keep their
     * order.
     */
    public QuickDebitHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenbezo.cal4u.utils.CALCustomAmountTextView amount
        , android.widget.TextView date
        , android.widget.LinearLayout dateLayout
        , android.widget.LinearLayout foreignAmountsContainer
        , android.widget.ImageView infoIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.date = date;
        this.dateLayout = dateLayout;
        this.foreignAmountsContainer = foreignAmountsContainer;
        this.infoIcon = infoIcon;
    }

    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static QuickDebitHolderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToParent, null);
    }
    @Deprecated
    public static QuickDebitHolderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent) {
        // Returns the binding of the inflated view, cast to this type; the cast throws if the
        // binding is of another type. When attachToParent is true, the view is also added to root.
        return (QuickDebitHolderLayoutBinding)ViewDataBinding.inflateInternal(inflater
                , R.layout.quick_debit_holder_layout, root, attachToParent, bindingComponent);
    }
}
