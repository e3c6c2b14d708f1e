/*
 * Holds direct references to the views of the customer digital voucher card layout. The public
 * constructor walks the inflated tree once with mapBindings. It uses the static id table to place
 * seven views in slots 1–7 and the root in slot 0. The private constructor then passes those slots
 * on to the superclass. No variables or observable fields are bound, so the dirty flag only
 * records whether the single initial bind is still pending.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewCustomerDigitalVoucherCardBindingImpl extends ViewCustomerDigitalVoucherCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot. No id uses 0, because that slot holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.voucher_expiration_container, 1);
        sViewsWithIds.put(R.id.voucher_left_arrow_container, 2);
        sViewsWithIds.put(R.id.voucher_expiration_date, 3);
        sViewsWithIds.put(R.id.voucher_info_container, 4);
        sViewsWithIds.put(R.id.voucher_code, 5);
        sViewsWithIds.put(R.id.gift_container, 6);
        sViewsWithIds.put(R.id.name_of_receiver, 7);
    }
    public final android.widget.LinearLayout root;

    public ViewCustomerDigitalVoucherCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewCustomerDigitalVoucherCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 6 comes first;
        // a swapped pair could bind the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This runs after the field initializer, so the flag goes from all bits set to 1.
                // It stays pending until executeBindings resets it to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag; all bits set until the first bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
