/*
 * Exposes a checkbox row's checkbox, its container layout and its label as public final fields,
 * assigned once by the constructor in the order checkbox, container, text; there is no separate
 * root field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckboxViewLayoutBinding extends ViewDataBinding {

    public final CheckBox checkbox;
    public final LinearLayout checkboxContainer;
    public final TextView checkboxText;

    public ItemCheckboxViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, LinearLayout checkboxContainer, TextView checkboxText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.checkboxContainer = checkboxContainer;
        this.checkboxText = checkboxText;
    }
}
