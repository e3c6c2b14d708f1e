/*
 * Holds final references to the picker dialog's seven views: two button containers, the button,
 * the close icon, two ConstraintLayouts and the CALNumberPicker. Each one is assigned from the
 * matching constructor argument, and no other state is kept.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.picker_dialog.number_picker.CALNumberPicker;

public abstract class ActivityPickerDialogBinding extends ViewDataBinding {
    public final LinearLayout buttonContainer;
    public final Button buttonView;
    public final ImageView closeIcon;
    public final LinearLayout closeIconContainer;
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout numberPickerContainer;
    public final CALNumberPicker numberPicker;

    public ActivityPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout buttonContainer, Button buttonView, ImageView closeIcon,
        LinearLayout closeIconContainer, ConstraintLayout mainLayout,
        ConstraintLayout numberPickerContainer, CALNumberPicker numberPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.buttonView = buttonView;
        this.closeIcon = closeIcon;
        this.closeIconContainer = closeIconContainer;
        // mainLayout receives the fifth argument. The implementation passes the root there, not
        // the view whose id is mainLayout.
        this.mainLayout = mainLayout;
        this.numberPickerContainer = numberPickerContainer;
        this.numberPicker = numberPicker;
    }
}
