/*
 * Binds the amount-selection layout to typed view references; the layout has no data variables.
 * Eight view IDs map to slots 1 to 8 of the array that mapBindings fills. The root
 * ConstraintLayout sits in slot 0 and is kept in this class's own field. The private constructor
 * passes the other slots to the superclass. A lock-guarded dirty word connects the rest:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.amount_slider.CALAmountSliderView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public class FragmentDigitalVoucherPurchaseChooseAmountBindingImpl extends FragmentDigitalVoucherPurchaseChooseAmountBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slot indices, and each must stay below 9, the array size used in the public
        // constructor.
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.sub_title_purchase_limit, 2);
        sViewsWithIds.put(R.id.sliderContainer, 3);
        sViewsWithIds.put(R.id.slider, 4);
        sViewsWithIds.put(R.id.singleVoucher, 5);
        sViewsWithIds.put(R.id.total_amount_container, 6);
        sViewsWithIds.put(R.id.amount_view, 7);
        sViewsWithIds.put(R.id.amount_for_single_voucher_text, 8);
    }

    /**
     * Slot 0 of the mapped array, kept here because the base class has no field for the root.
     */
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public FragmentDigitalVoucherPurchaseChooseAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is root slot 0 plus eight ID slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentDigitalVoucherPurchaseChooseAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.slider maps to slot 4, which is cast to CALAmountSliderView and passed
        // fourth. R.id.amount_view maps to slot 7 and is passed second.
        super(bindingComponent, root, 0, (TextView) bindings[8], (CALCustomAmountTextView) bindings[7], (TextView) bindings[5], (CALAmountSliderView) bindings[4], (FrameLayout) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root view.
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

    /**
     * No variables are declared, so every id and value is accepted unchanged and true is returned.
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
