/*
 * Holds the root ConstraintLayout, the card container LinearLayout and the date TextView of the
 * item_monthly_debits_main_view layout. Its static inflate helpers take no parent, so the view is
 * never attached during inflation.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemMonthlyDebitsMainViewBinding extends ViewDataBinding {
    
    public final ConstraintLayout rootLayout;
    public final LinearLayout cardContainer;
    public final TextView dateText;
    
    public ItemMonthlyDebitsMainViewBinding(Object _bindingComponent, View _root, int _localFieldCount, 
            ConstraintLayout rootLayout, LinearLayout cardContainer, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardContainer = cardContainer;
        this.dateText = dateText;
    }
    
    /**
     * Forwards with a null component; the overload below passes a null parent and attachToRoot
     * false, so the caller must add the returned root to a container itself.
     */
    public static ItemMonthlyDebitsMainViewBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemMonthlyDebitsMainViewBinding inflate(LayoutInflater inflater, 
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_monthly_debits_main_view, null, false, component);
    }
    
}
