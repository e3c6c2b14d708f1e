/*
 * Declares typed references to the views of the CVV entry form: the custom CVV edit text, three
 * labels, and a validation error group of container, image and text. The constructor only stores
 * the views it receives; an implementation subclass finds them and decides which instance goes to
 * which field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.edit_text.CALCVVEditText;

public abstract class ViewCvvFormBinding extends ViewDataBinding {

    public final CALCVVEditText cvvEditText;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final ConstraintLayout validationErrorContainer;
    public final ImageView validationErrorImage;
    public final TextView validationErrorText;
    /**
     * Parameter order matters, because ViewCvvFormBindingImpl passes its cast slots positionally
     * in exactly this order.
     */
    public ViewCvvFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,CALCVVEditText cvvEditText
        ,TextView textView1
        ,TextView textView2
        ,TextView textView3
        ,ConstraintLayout validationErrorContainer
        ,ImageView validationErrorImage
        ,TextView validationErrorText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvvEditText = cvvEditText;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.validationErrorContainer = validationErrorContainer;
        this.validationErrorImage = validationErrorImage;
        this.validationErrorText = validationErrorText;
    }
}
