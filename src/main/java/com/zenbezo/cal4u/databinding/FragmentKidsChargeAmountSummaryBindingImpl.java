/*
 * Binds the kids charge-amount summary layout. The public constructor maps nine id'd views plus
 * the root into a ten-slot array, and the private one casts each slot and hands them to the base
 * binding. A single dirty flag, guarded by the instance lock, is set by invalidateAll and cleared
 * by executeBindings. The layout has no variables or observed fields, so each rebind only resets
 * that flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentKidsChargeAmountSummaryBindingImpl extends FragmentKidsChargeAmountSummaryBinding  {

    /**
     * No included layouts, so mapBindings resolves only the ids registered below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout, so
     * the ids take slots 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.charge_amount_summary_title, 1);
        sViewsWithIds.put(R.id.summary_amount_container, 2);
        sViewsWithIds.put(R.id.summary_amount_title, 3);
        sViewsWithIds.put(R.id.summary_amount_tv, 4);
        sViewsWithIds.put(R.id.summary_amount_bottom, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.summary_amount_left_tv, 7);
        sViewsWithIds.put(R.id.summary_amount_left_title, 8);
        sViewsWithIds.put(R.id.summary_charging_rate_tv, 9);
    }

    /**
     * Starts as -1 (all bits set), so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1;

    public FragmentKidsChargeAmountSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 10 slots: nine ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects at that position. A view of another
     * type fails here with a ClassCastException.
     */
    private FragmentKidsChargeAmountSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag on the content layout before the root tag is set.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the one flag this binding uses. The lock is shared with
                // hasPendingBindings and executeBindings.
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
