/*
 * Binds the kids charge-amount-to-card layout. The public constructor resolves eight ids plus the
 * root into a nine-slot array. The private constructor casts each slot to the type the base
 * binding expects and passes them on in its parameter order. A lock-guarded dirty flag is set by
 * invalidateAll and cleared by executeBindings, and no variables or observed fields take part.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentKidsChargeAmountToCardBindingImpl extends FragmentKidsChargeAmountToCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to array slot. Slot 0 is reserved for the root, so ids use 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.charge_amount_to_card_title, 1);
        sViewsWithIds.put(R.id.charge_amount_to_card_balance_container, 2);
        sViewsWithIds.put(R.id.charge_amount_to_card_balance_tv, 3);
        sViewsWithIds.put(R.id.charge_amount_to_card_editText, 4);
        sViewsWithIds.put(R.id.charge_amount_to_card_note_iv, 5);
        sViewsWithIds.put(R.id.charge_amount_to_card_note_container, 6);
        sViewsWithIds.put(R.id.charge_amount_to_card_balance_iv, 7);
        sViewsWithIds.put(R.id.charge_amount_to_card_note_tv, 8);
    }

    /**
     * Initial -1 sets every bit, so a pending binding is reported from the start.
     */
    public long mDirtyFlags = -1;

    public FragmentKidsChargeAmountToCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the eight ids above plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order, e.g. the balance icon sits in slot 7 but is the
     * second argument.
     */
    private FragmentKidsChargeAmountToCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.CALAmountEditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root layout's tag before setRootTag is called.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind through invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; writing it under the lock keeps it consistent with the
                // checks below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true until executeBindings has zeroed the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
