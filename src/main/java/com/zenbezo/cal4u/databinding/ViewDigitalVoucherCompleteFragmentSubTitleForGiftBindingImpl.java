/*
 * Finds the gift subtitle views and passes them to the base binding. mapBindings fills a six-slot
 * array: slot 0 is the root LinearLayout, and slots 1–5 follow the id table. The private
 * constructor passes those slots in reverse order, 5 down to 1. It does so because the superclass
 * parameters run link, mailAddress, mailContainer, receiverPhoneNumber, voucherSentToText. No data
 * is bound, so only a dirty flag is kept.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewDigitalVoucherCompleteFragmentSubTitleForGiftBindingImpl extends ViewDigitalVoucherCompleteFragmentSubTitleForGiftBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // voucher_sent_to_text takes slot 1 and, as a CALCustomTextView, is the last argument
        // passed to the superclass.
        sViewsWithIds.put(R.id.voucher_sent_to_text, 1);
        sViewsWithIds.put(R.id.receiver_phone_number, 2);
        sViewsWithIds.put(R.id.mail_container, 3);
        sViewsWithIds.put(R.id.mail_address, 4);
        sViewsWithIds.put(R.id.link, 5);
    }
    public final android.widget.LinearLayout root;

    public ViewDigitalVoucherCompleteFragmentSubTitleForGiftBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root and five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewDigitalVoucherCompleteFragmentSubTitleForGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets the pending bit; hasPendingBindings reports true until the scheduled
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag; all bits set until the first bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
