/*
 * Exposes the radio button and its label text of a radio-button layout. It also offers inflate
 * helpers that create the binding from the view_kyc_radio_button resource through
 * ViewDataBinding.inflateInternal.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ViewKycRadioButtonBinding extends ViewDataBinding {
    public final RadioButton radioButton;

    public final TextView radioText;

    public ViewKycRadioButtonBinding(Object obj, View view, int i, RadioButton radioButton2, TextView textView) {
        super(obj, view, i);
        this.radioButton = radioButton2;
        this.radioText = textView;
    }

    /**
     * Forwards to the four-argument overload with a null component.
     */
    public static ViewKycRadioButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ViewKycRadioButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on this layout resource producing this binding type. attachToRoot
        // decides whether the inflated view is added to root.
        return (ViewKycRadioButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_kyc_radio_button, root, attachToRoot, component);
    }
}
