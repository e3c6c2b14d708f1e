/*
 * Declares the binding for a layout holding a ViewPager2, with static inflate helpers that build
 * it from R.layout.bank_account_view_pager.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenbezo.cal4u.R;

public abstract class BankAccountViewPagerBinding extends ViewDataBinding {

    public final ViewPager2 viewPager;

    public BankAccountViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    /**
     * Forwards to the four-argument overload with a null component.
     */
    public static BankAccountViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static BankAccountViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id fixes which binding inflateInternal builds. The cast throws
        // ClassCastException if that binding is not a BankAccountViewPagerBinding, and
        // attachToRoot decides whether the inflated view is added to root.
        return (BankAccountViewPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bank_account_view_pager, root, attachToRoot, component);
    }

}
