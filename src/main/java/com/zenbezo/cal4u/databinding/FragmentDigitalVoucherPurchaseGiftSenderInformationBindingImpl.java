/*
 * Builds the gift-sender form binding; the layout has no data variables. The name, phone and email
 * inputs take slots 1 to 3. The root LinearLayout fills slot 0 of the four-slot array from
 * mapBindings and is kept in its own field. Binding state is one lock-guarded dirty word:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it.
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

public class FragmentDigitalVoucherPurchaseGiftSenderInformationBindingImpl extends FragmentDigitalVoucherPurchaseGiftSenderInformationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot values must stay below 4, the array size used in the public constructor.
        sViewsWithIds.put(R.id.sender_name_edit_text, 1);
        sViewsWithIds.put(R.id.sender_phone_number_edit_text, 2);
        sViewsWithIds.put(R.id.sender_email_edit_text, 3);
    }

    /**
     * Slot 0 of the mapped array; the base class has no field for the root.
     */
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public FragmentDigitalVoucherPurchaseGiftSenderInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is root slot 0 plus three ID slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDigitalVoucherPurchaseGiftSenderInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.sender_email_edit_text maps to slot 3 and is passed first as
        // CALEmailEditText, followed by the name from slot 1 and the phone from slot 2.
        super(bindingComponent, root, 0, (CALEmailEditText) bindings[3], (CALEditText) bindings[1], (CALEditText) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the dirty word at 1L and schedules the first pass.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields exist, so the method returns false and never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
