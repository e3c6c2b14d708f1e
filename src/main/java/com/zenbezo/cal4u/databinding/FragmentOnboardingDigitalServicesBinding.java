/*
 * Gives typed, non-null handles to the digital-services onboarding screen. There are five
 * container layouts; the first two each pair a check box with a title text, and an
 * AppCompatTextView serves as actionText. A subclass supplies every view through the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOnboardingDigitalServicesBinding extends ViewDataBinding {

    /**
     * Declared as AppCompatTextView rather than TextView, so a subclass must pass a view of that
     * type.
     */
    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final LinearLayout fifthContainer;

    @NonNull
    public final LinearLayout firstContainer;

    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final TextView firstTitle;

    @NonNull
    public final LinearLayout fourthContainer;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final CheckBox secondCheckBox;

    @NonNull
    public final TextView secondTitle;

    @NonNull
    public final LinearLayout thirdContainer;

    /**
     * The parameter order differs from the field declaration order. It runs first check box,
     * container and title, then the same for second, then third, fourth, actionText and fifth, so
     * a subclass must pass the views in this order.
     */
    public FragmentOnboardingDigitalServicesBinding(Object bindingComponent, View view, int localFieldCount, CheckBox firstCheckBox, LinearLayout firstContainer, TextView firstTitle, CheckBox secondCheckBox, LinearLayout secondContainer, TextView secondTitle, LinearLayout thirdContainer, LinearLayout fourthContainer, AppCompatTextView actionText, LinearLayout fifthContainer) {
        super(bindingComponent, view, localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.firstContainer = firstContainer;
        this.firstTitle = firstTitle;
        this.secondCheckBox = secondCheckBox;
        this.secondContainer = secondContainer;
        this.secondTitle = secondTitle;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.actionText = actionText;
        this.fifthContainer = fifthContainer;
    }
}
