/*
 * Declares the binding for a language picker dialog. It holds the root ConstraintLayout, a
 * CALNumberPicker, a button inside a container and a close icon inside its own container as final
 * fields set once in the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.picker_dialog.number_picker.CALNumberPicker;

public abstract class AgreementLanguagePickerDialogBinding extends ViewDataBinding {

    public final LinearLayout buttonContainer;
    public final Button buttonView;
    public final ImageView closeIcon;
    public final LinearLayout closeIconContainer;
    public final ConstraintLayout rootLayout;
    public final CALNumberPicker numberPicker;

    /**
     * The root arrives as a constructor argument and is stored in rootLayout, so the subclass must
     * pass slot 0 in the fifth view position, between closeIconContainer and numberPicker.
     */
    public AgreementLanguagePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonContainer, Button buttonView, ImageView closeIcon, LinearLayout closeIconContainer, ConstraintLayout rootLayout, CALNumberPicker numberPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.buttonView = buttonView;
        this.closeIcon = closeIcon;
        this.closeIconContainer = closeIconContainer;
        this.rootLayout = rootLayout;
        this.numberPicker = numberPicker;
    }

}
