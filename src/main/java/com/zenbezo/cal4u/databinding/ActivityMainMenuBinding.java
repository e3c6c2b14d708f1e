/*
 * Exposes the main menu screen's three custom views (a recycler view, a search button view and a
 * wizard title view) as final fields set once by the constructor, so screen code can reach them
 * without looking them up.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALRecyclerView;
import com.zenbezo.cal4u.ui.custom_views.CALWizardTitleViewNew;
import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALSearchButtonView;

public abstract class ActivityMainMenuBinding extends ViewDataBinding {

        @NonNull
    public final CALRecyclerView recyclerView;
        @NonNull
    public final CALSearchButtonView searchButtonView;
        @NonNull
    public final CALWizardTitleViewNew wizardTitleView;
    /**
     * The three parameters have distinct types, so a call in the wrong order fails to compile
     * instead of binding the wrong view.
     */
    public ActivityMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CALRecyclerView recyclerView, CALSearchButtonView searchButtonView, CALWizardTitleViewNew wizardTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchButtonView = searchButtonView;
        this.wizardTitleView = wizardTitleView;
    }
}
