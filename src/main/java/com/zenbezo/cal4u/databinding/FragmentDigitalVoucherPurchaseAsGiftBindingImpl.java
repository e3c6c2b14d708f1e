/*
 * Builds the gift-recipient form binding from an inflated view tree; there are no data variables
 * to bind. The static ID table gives six views slots 1 to 6. mapBindings fills a seven-slot array
 * with the root scroll view in slot 0, and the private constructor casts each slot to its declared
 * type. The dirty word then tracks pending work under the instance lock: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;

public class FragmentDigitalVoucherPurchaseAsGiftBindingImpl extends FragmentDigitalVoucherPurchaseAsGiftBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every slot value must stay below 7, the array size passed to mapBindings in the public
        // constructor.
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.receiver_edit_texts_container, 2);
        sViewsWithIds.put(R.id.edit_text_receiver_name, 3);
        sViewsWithIds.put(R.id.edit_text_receiver_phone_number, 4);
        sViewsWithIds.put(R.id.edit_text_receiver_email, 5);
        sViewsWithIds.put(R.id.edit_text_free_text, 6);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1L.
     */
    public long dirtyFlags = -1L;

    public FragmentDigitalVoucherPurchaseAsGiftBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is root slot 0 plus the six ID slots in the static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentDigitalVoucherPurchaseAsGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.edit_text_receiver_name maps to slot 3, which is cast to CALEditText and
        // passed as the name input. Slot 6 is a plain EditText for the free text.
        super(bindingComponent, root, 0, (EditText) bindings[6], (CALEditText) bindings[5], (CALEditText) bindings[3], (CALEditText) bindings[4], (LinearLayout) bindings[2], (CALScrollView) bindings[0], (LinearLayout) bindings[1]);
        // Clears the root's layout tag before setRootTag attaches this binding to the root view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no expressions to evaluate, a pass only clears the dirty word.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No variables exist, so every call returns true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero observable fields the switch has no cases, so the method returns false every time.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
