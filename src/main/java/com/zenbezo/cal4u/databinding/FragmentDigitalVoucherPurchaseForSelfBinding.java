/*
 * Holds the two inputs of the for-self purchase form, an email field typed CALEmailEditText and a
 * phone field typed CALEditText. The constructor hands the component, root and observable field
 * count to ViewDataBinding and then stores both references.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEmailEditText;

public abstract class FragmentDigitalVoucherPurchaseForSelfBinding extends ViewDataBinding {

    public final CALEmailEditText emailEdit;

    public final CALEditText phoneEdit;

    public FragmentDigitalVoucherPurchaseForSelfBinding(Object bindingComponent, View root, int localFieldCount, CALEmailEditText emailEdit, CALEditText phoneEdit) {
        super(bindingComponent, root, localFieldCount);
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
    }
}
