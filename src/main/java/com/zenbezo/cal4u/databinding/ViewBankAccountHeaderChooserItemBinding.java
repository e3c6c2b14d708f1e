/*
 * Holds final, typed references to the bank-account header item's two text views and its frame
 * root, so callers use these fields instead of looking views up by id.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBankAccountHeaderChooserItemBinding extends ViewDataBinding {
    public ViewBankAccountHeaderChooserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accountNumber
        , TextView bankName
        , FrameLayout root
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNumber = accountNumber;
        this.bankName = bankName;
        this.root = root;
    }
    public final TextView accountNumber;
    public final TextView bankName;
    public final FrameLayout root;
}
