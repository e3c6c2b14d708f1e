/*
 * Keeps final references to a standing order tab's text view and indicator view, handed in once by
 * a subclass through the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TabStandingOrderBinding extends ViewDataBinding {

    public final TextView tabContent;
    public final View tabIndicator;

    public TabStandingOrderBinding(Object obj, View view, int i, TextView tabContent, View tabIndicator) {
        super(obj, view, i);
        this.tabContent = tabContent;
        this.tabIndicator = tabIndicator;
    }

}
