/*
 * Holds the single cube view pager of the loan reselect account error layout, set once by the
 * subclass constructor and read directly by callers.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.account_viewpager.CubeViewPager;

public abstract class LoanReselectAccountErrorLayoutBinding extends ViewDataBinding {
    public final CubeViewPager viewPager;

    public LoanReselectAccountErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CubeViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
