/*
 * Gives typed, non-null handles to an onboarding screen frame: a scroll view root, a linear layout
 * inside it, a background image, an icon, a title, and a FrameLayout for per-screen details. The
 * concrete subclass supplies them through the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentOnboardingBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView fragmentBg;

    /**
     * A FrameLayout container; its content is not set by this binding.
     */
    @NonNull
    public final FrameLayout fragmentDetailsContainer;

    @NonNull
    public final ImageView fragmentIcon;

    @NonNull
    public final TextView fragmentTitle;

    @NonNull
    public final LinearLayout onboardingBaseLinearLayout;

    @NonNull
    public final CALScrollView rootScrollView;

    /**
     * The subclass supplies rootScrollView from slot 0 and the rest from slots 1 to 5. The
     * arguments follow field order: fragmentBg comes from slot 2 and onboardingBaseLinearLayout
     * from slot 1.
     */
    public FragmentOnboardingBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView fragmentBg, FrameLayout fragmentDetailsContainer, ImageView fragmentIcon, TextView fragmentTitle, LinearLayout onboardingBaseLinearLayout, CALScrollView rootScrollView) {
        super(bindingComponent, view, localFieldCount);
        this.fragmentBg = fragmentBg;
        this.fragmentDetailsContainer = fragmentDetailsContainer;
        this.fragmentIcon = fragmentIcon;
        this.fragmentTitle = fragmentTitle;
        this.onboardingBaseLinearLayout = onboardingBaseLinearLayout;
        this.rootScrollView = rootScrollView;
    }
}
