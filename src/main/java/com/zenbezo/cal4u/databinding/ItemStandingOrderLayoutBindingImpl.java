/*
 * Maps the standing-order item layout onto its binding. mapBindings collects eleven views from the
 * root: slot 0 holds the root ConstraintLayout, kept in rootLayout, and slots 1 to 10 hold the ids
 * from viewIndexMap. The private constructor passes the mapped views to the base in its parameter
 * order. The class binds no data; dirtyFlags only records whether a rebind is pending, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemStandingOrderLayoutBindingImpl extends ItemStandingOrderLayoutBinding{
    
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Outer root view from slot 0, distinct from mainView, which is slot 1
     * (standing_order_main_view).
     */
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    
    static {
        // Slot numbers must agree with the casts in the private constructor; for example,
        // nonActiveStandingOrderNote at 9 is passed as the second view argument and ends up in
        // nonActiveNote.
        viewIndexMap.put(R.id.standing_order_main_view, 1);
        viewIndexMap.put(R.id.arrowIcon, 2);
        viewIndexMap.put(R.id.standing_order_beneficiary_name, 3);
        viewIndexMap.put(R.id.standing_order_card_dtls, 4);
        viewIndexMap.put(R.id.standing_order_note_layout, 5);
        viewIndexMap.put(R.id.standing_order_note, 6);
        viewIndexMap.put(R.id.standing_order_last_charge_title, 7);
        viewIndexMap.put(R.id.standing_order_dates_and_amounts_container, 8);
        viewIndexMap.put(R.id.nonActiveStandingOrderNote, 9);
        viewIndexMap.put(R.id.outOfIsraelOrdersNote, 10);
    }


    
    public ItemStandingOrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {

        // 11 slots: ten mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIndexMap));
    }


    
    private ItemStandingOrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow the base parameter order: arrow (2), the two notes (9, 10), name (3),
        // card details (4), container (8), last-charge title (7), main view (1), note (6), note
        // layout (5).
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[8], (TextView) bindings[7], (ConstraintLayout) bindings[1], (TextView) bindings[6], (LinearLayout) bindings[5]);
        // Replaced by invalidateAll at the end of the constructor, which sets the flag to 1 and
        // schedules a rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after view lookup, and setRootTag then records this binding on
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    
    // Nothing is bound here; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored, and every id yields true.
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
