/*
 * Holds final references to a TabLayout, tabDots, and a ViewPager2. The constructor stores them
 * after ViewDataBinding receives the component, root and observed-field count.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QuickDebitsLayoutBinding extends ViewDataBinding {

    public final com.google.android.material.tabs.TabLayout tabDots;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public QuickDebitsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabDots
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabDots = tabDots;
        this.viewPager = viewPager;
    }
}
