/*
 * Holds the views of a digital card lock and unlock screen, a custom selection grid, an error icon
 * and four text views, as public final fields set only by the constructor. Callers get an instance
 * from inflate: the one-argument form reads the default component and delegates with null, and the
 * other inflates the layout unattached and without a parent, casting the result to this type.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView;

public abstract class FragmentLockUnlockDigitalCardBinding extends ViewDataBinding {
    public final CALSelectionCircleGridView answerOptionsView;
    public final AppCompatTextView bottomText;
    public final AppCompatImageView errorSignImageView;
    public final AppCompatTextView subTitle1Text;
    public final AppCompatTextView subTitle2Text;
    public final AppCompatTextView titleText;

    public FragmentLockUnlockDigitalCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CALSelectionCircleGridView answerOptionsView, AppCompatTextView bottomText
        , AppCompatImageView errorSignImageView, AppCompatTextView subTitle1Text, AppCompatTextView subTitle2Text
        , AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerOptionsView = answerOptionsView;
        this.bottomText = bottomText;
        this.errorSignImageView = errorSignImageView;
        this.subTitle1Text = subTitle1Text;
        this.subTitle2Text = subTitle2Text;
        this.titleText = titleText;
    }

    /**
     * The value from getDefaultComponent is discarded; null is what reaches inflateInternal.
     */
    public static FragmentLockUnlockDigitalCardBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentLockUnlockDigitalCardBinding inflate(LayoutInflater inflater, Object component) {
        // The cast relies on this layout resource producing a binding of this type.
        return (FragmentLockUnlockDigitalCardBinding) inflateInternal(inflater, R.layout.fragment_lock_unlock_digital_card, null, false, component);
    }
}
