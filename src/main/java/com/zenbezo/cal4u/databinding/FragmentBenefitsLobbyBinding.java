/*
 * Holds the root LinearLayout and CALScrollView of the benefits lobby layout and inflates that
 * layout without a parent. The one-argument inflate passes a null component to the deprecated
 * overload, which does the work.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentBenefitsLobbyBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final CALScrollView scrollView;

    public FragmentBenefitsLobbyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, CALScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
    }

    //static methods
    public static FragmentBenefitsLobbyBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentBenefitsLobbyBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot set to false, the view is returned detached, and the
        // caller must add it to a hierarchy.
        return (FragmentBenefitsLobbyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_benefits_lobby, null, false, component);
    }

}
