/*
 * Holds the noResultsText TextView and a LinearLayout of the item_monthly_debits_no_results
 * layout, with static inflate helpers that go through ViewDataBinding.inflateInternal.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemMonthlyDebitsNoResultsBinding extends ViewDataBinding {
    
    public final TextView noResultsText;
    /**
     * Stores the constructor's noResultsContainer argument.
     */
    public final LinearLayout anotherAccountNotesContainer;
    
    public ItemMonthlyDebitsNoResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, 
            TextView noResultsText, LinearLayout noResultsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noResultsText = noResultsText;
        this.anotherAccountNotesContainer = noResultsContainer;
    }
    
    /**
     * Passes a null component to the four-argument overload; the inflated view is added to root
     * only when attachToRoot is true.
     */
    public static ItemMonthlyDebitsNoResultsBinding inflate(LayoutInflater inflater, 
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemMonthlyDebitsNoResultsBinding inflate(LayoutInflater inflater, 
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates by layout resource id; the generic return of inflateInternal types the result
        // as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_monthly_debits_no_results, root, attachToRoot, component);
    }
    
}
