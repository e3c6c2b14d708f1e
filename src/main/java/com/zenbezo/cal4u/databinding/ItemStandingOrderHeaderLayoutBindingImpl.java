/*
 * Concrete binding for the standing-order header. mapBindings fills a nine-slot array from the
 * root view, with slot 0 for the root and slots 1 to 8 for the ids listed in viewIndexMap. The
 * private constructor passes those slots to the base constructor in its parameter order. No
 * variables or observable fields are bound, so dirty-flag handling only records whether a rebind
 * was asked for.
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
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;

import androidx.databinding.DataBindingComponent;

public class ItemStandingOrderHeaderLayoutBindingImpl extends ItemStandingOrderHeaderLayoutBinding{
    
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    
    static {
        // Each id gets a fixed slot, and the slot numbers must match the casts in the private
        // constructor; for example, cancelSO_step1_error59_icon is put at 8, and bindings[8] is
        // cast to ImageView and becomes errorIcon.
        viewIndexMap.put(R.id.cancelSO_step1_title_layout, 1);
        viewIndexMap.put(R.id.cancelSO_step1_title_part1, 2);
        viewIndexMap.put(R.id.cancelSO_step1_title_part2, 3);
        viewIndexMap.put(R.id.standingOrderMessageTv, 4);
        viewIndexMap.put(R.id.cancelSO_step1_search_beneficiary_editText, 5);
        viewIndexMap.put(R.id.cancelSO_step1_error59_layout, 6);
        viewIndexMap.put(R.id.cancelSO_step1_error59_txt, 7);
        viewIndexMap.put(R.id.cancelSO_step1_error59_icon, 8);
    }


    
    public ItemStandingOrderHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {

        // 9 is the array size: eight mapped ids in slots 1 to 8 plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexMap));
    }


    
    private ItemStandingOrderHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots are reordered to fit the base parameter list rather than taken in index order:
        // bindings[8] goes first, and bindings[0] becomes rootLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (LinearLayout) bindings[6], (TextView) bindings[7], (ConstraintLayout) bindings[0], (CALEditText) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        // rootLayout is the base field assigned by the super call above, so it is already set when
        // its tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings clears it.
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
        // No variable is kept, and true is returned for any id.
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
