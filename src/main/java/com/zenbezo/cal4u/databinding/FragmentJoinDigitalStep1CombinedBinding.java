/*
 * Holds the views of the combined first-step layout: an embedded email-step binding, a label, an
 * options row, description and link text, a terms check box inside its own layout, and error and
 * hint text. The constructor stores each value once and does nothing else, so the fields are only
 * as correct as the order the caller passes them in.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentJoinDigitalStep1CombinedBinding extends ViewDataBinding {

    /**
     * A child binding rather than a view, so it carries its own views and its own pending state.
     */
    public final FragmentJoinDigitalStep1CalBinding calBinding;
    public final ConstraintLayout rootLayout;
    public final TextView labelText;
    public final LinearLayout optionsLayout;
    public final TextView descriptionText;
    public final TextView linkText;
    public final CheckBox termsCheckBox;
    public final ConstraintLayout termsLayout;
    public final TextView errorText;
    public final TextView hintText;

    public FragmentJoinDigitalStep1CombinedBinding(Object bindingComponent, View root, int localFieldCount, FragmentJoinDigitalStep1CalBinding calBinding, ConstraintLayout rootLayout, TextView labelText, LinearLayout optionsLayout, TextView descriptionText, TextView linkText, CheckBox termsCheckBox, ConstraintLayout termsLayout, TextView errorText, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.calBinding = calBinding;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.optionsLayout = optionsLayout;
        this.descriptionText = descriptionText;
        this.linkText = linkText;
        this.termsCheckBox = termsCheckBox;
        this.termsLayout = termsLayout;
        this.errorText = errorText;
        this.hintText = hintText;
    }
}
