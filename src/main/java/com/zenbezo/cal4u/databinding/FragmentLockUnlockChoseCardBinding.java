/*
 * Holds the views of a card-choice screen for lock and unlock, three text views, a checkbox
 * container and a custom scroll view, as final fields, and offers static inflate methods. The
 * one-argument inflate touches the default binding component and then delegates with a null
 * component; the two-argument form inflates the layout with no parent and attach set to false, so
 * the caller must add the returned binding's root to a view tree itself.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentLockUnlockChoseCardBinding extends ViewDataBinding {
    public final AppCompatTextView bottomText;
    public final LinearLayout checkboxContainer;
    public final CALScrollView scrollView;
    public final AppCompatTextView subTitle1Text;
    public final AppCompatTextView titleText;

    public FragmentLockUnlockChoseCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView bottomText, LinearLayout checkboxContainer, CALScrollView scrollView
        , AppCompatTextView subTitle1Text, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomText = bottomText;
        this.checkboxContainer = checkboxContainer;
        this.scrollView = scrollView;
        this.subTitle1Text = subTitle1Text;
        this.titleText = titleText;
    }

    public static FragmentLockUnlockChoseCardBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentLockUnlockChoseCardBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentLockUnlockChoseCardBinding) inflateInternal(inflater, R.layout.fragment_lock_unlock_chose_card, null, false, component);
    }
}
