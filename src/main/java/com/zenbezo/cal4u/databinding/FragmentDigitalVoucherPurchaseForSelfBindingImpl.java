/*
 * Builds the for-self form binding; the layout has no data variables. The phone and email inputs
 * take slots 1 and 2, and the root LinearLayout fills slot 0 of the three-slot array from
 * mapBindings and is kept in its own field. The dirty word, guarded by the instance lock, is set
 * by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEmailEditText;

public class FragmentDigitalVoucherPurchaseForSelfBindingImpl extends FragmentDigitalVoucherPurchaseForSelfBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot values must stay below 3, the size passed to mapBindings.
        sViewsWithIds.put(R.id.phone_number_edit_text, 1);
        sViewsWithIds.put(R.id.email_edit_text, 2);
    }

    /**
     * Slot 0, kept here because the base class has no root field.
     */
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public FragmentDigitalVoucherPurchaseForSelfBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is root slot 0 plus the two ID slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentDigitalVoucherPurchaseForSelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The email from slot 2 is passed before the phone from slot 1, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0, (CALEmailEditText) bindings[2], (CALEditText) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
     * No variables exist; the call always returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
