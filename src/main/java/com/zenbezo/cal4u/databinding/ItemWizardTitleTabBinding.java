/*
 * Holds the root LinearLayout, the TextView and its FrameLayout container for the wizard title tab
 * item. The constructor stores each view once in a final field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWizardTitleTabBinding extends ViewDataBinding {
    
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView text;
    @NonNull
    public final FrameLayout textContainer;

    /**
     * The argument order is rootLayout, text, textContainer, and the subclass must match it.
     */
    public ItemWizardTitleTabBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView text, FrameLayout textContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.text = text;
        this.textContainer = textContainer;
    }

}
