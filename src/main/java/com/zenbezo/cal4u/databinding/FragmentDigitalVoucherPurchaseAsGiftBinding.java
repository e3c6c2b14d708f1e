/*
 * Holds final references to the gift-recipient form's views: a plain free-text box, the email,
 * name and phone CALEditText inputs, their container, the root scroll view and the title
 * container. A subclass finds these views and passes them in. The constructor gives the binding
 * component, root and observable field count to ViewDataBinding, then stores each reference.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;

public abstract class FragmentDigitalVoucherPurchaseAsGiftBinding extends ViewDataBinding {

    public final EditText freeTextEdit;

    public final CALEditText emailEdit;

    public final CALEditText nameEdit;

    public final CALEditText phoneEdit;

    public final LinearLayout editTextsContainer;

    public final CALScrollView rootScrollView;

    public final LinearLayout titleContainer;

    /**
     * References are stored as given with no null checks. They are final, so they cannot change
     * after construction.
     */
    public FragmentDigitalVoucherPurchaseAsGiftBinding(Object bindingComponent, View root, int localFieldCount, EditText freeTextEdit, CALEditText emailEdit, CALEditText nameEdit, CALEditText phoneEdit, LinearLayout editTextsContainer, CALScrollView rootScrollView, LinearLayout titleContainer) {
        super(bindingComponent, root, localFieldCount);
        this.freeTextEdit = freeTextEdit;
        this.emailEdit = emailEdit;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.editTextsContainer = editTextsContainer;
        this.rootScrollView = rootScrollView;
        this.titleContainer = titleContainer;
    }
}
