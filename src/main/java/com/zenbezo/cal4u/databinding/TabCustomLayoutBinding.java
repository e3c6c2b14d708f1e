/*
 * Holds final references to a tab's text view and its indicator view. A subclass finds them in the
 * inflated layout and supplies them once through the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TabCustomLayoutBinding extends ViewDataBinding {

    public final TextView tabContent;
    public final View tabIndicator;

    public TabCustomLayoutBinding(Object obj, View view, int i, TextView tabContent, View tabIndicator) {
        super(obj, view, i);
        this.tabContent = tabContent;
        this.tabIndicator = tabIndicator;
    }

}
