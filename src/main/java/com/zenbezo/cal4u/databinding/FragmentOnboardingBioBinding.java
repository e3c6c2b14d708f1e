/*
 * Gives typed, non-null handles to four views of the onboarding bio screen: two layouts and two
 * texts, supplied by the concrete subclass.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOnboardingBioBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout legalButtonLayout;

    @NonNull
    public final TextView noThanksText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * The subclass fills legalButtonLayout from slot 3, noThanksText from slot 4, titleText from
     * slot 2 and topLayout from slot 1.
     */
    public FragmentOnboardingBioBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout legalButtonLayout, TextView noThanksText, TextView titleText, LinearLayout topLayout) {
        super(bindingComponent, view, localFieldCount);
        this.legalButtonLayout = legalButtonLayout;
        this.noThanksText = noThanksText;
        this.titleText = titleText;
        this.topLayout = topLayout;
    }
}
