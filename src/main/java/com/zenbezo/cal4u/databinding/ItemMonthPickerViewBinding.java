/*
 * Holds three views of the month-picker item: a FrameLayout, the ConstraintLayout root and the
 * monthName TextView. A subclass passes them in through the constructor, and there are no inflate
 * helpers.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMonthPickerViewBinding extends ViewDataBinding {
    
    /**
     * Filled from the view whose id is column.
     */
    public final FrameLayout frameLayout;
    public final ConstraintLayout rootLayout;
    public final TextView monthName;
    
    public ItemMonthPickerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, 
            FrameLayout frameLayout, ConstraintLayout rootLayout, TextView monthName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
        this.monthName = monthName;
    }
    
}
