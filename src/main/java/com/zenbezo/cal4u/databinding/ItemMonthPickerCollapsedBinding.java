/*
 * Holds three views of the collapsed month-picker item: the ConstraintLayout root, an ImageView
 * and the monthName TextView. A subclass passes them in through the constructor, and no inflate
 * helpers are offered.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMonthPickerCollapsedBinding extends ViewDataBinding {
    
    public final ConstraintLayout rootLayout;
    /**
     * Supplied by the subclass from the slot mapped to the dot id.
     */
    public final ImageView dotIcon;
    public final TextView monthName;
    
    public ItemMonthPickerCollapsedBinding(Object _bindingComponent, View _root, int _localFieldCount, 
            ConstraintLayout rootLayout, ImageView dotIcon, TextView monthName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dotIcon = dotIcon;
        this.monthName = monthName;
    }
    
}
