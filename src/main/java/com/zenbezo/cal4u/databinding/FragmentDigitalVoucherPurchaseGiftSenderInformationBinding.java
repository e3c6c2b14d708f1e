/*
 * Holds the gift sender's three inputs: email, name and phone. The constructor forwards the
 * binding component, root and observable field count to ViewDataBinding and stores each reference.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEmailEditText;

public abstract class FragmentDigitalVoucherPurchaseGiftSenderInformationBinding extends ViewDataBinding {

    public final CALEmailEditText emailEdit;

    public final CALEditText nameEdit;

    public final CALEditText phoneEdit;

    /**
     * Email is a CALEmailEditText, while name and phone are CALEditText, so a subclass's casts
     * must use these types.
     */
    public FragmentDigitalVoucherPurchaseGiftSenderInformationBinding(Object bindingComponent, View root, int localFieldCount, CALEmailEditText emailEdit, CALEditText nameEdit, CALEditText phoneEdit) {
        super(bindingComponent, root, localFieldCount);
        this.emailEdit = emailEdit;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
    }
}
