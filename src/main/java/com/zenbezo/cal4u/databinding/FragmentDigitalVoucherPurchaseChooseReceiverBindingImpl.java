/*
 * Binds the receiver-choice layout to typed views; the layout has no data variables. Five view IDs
 * map to slots 1 to 5 of the six-slot array that mapBindings fills. The root LinearLayout in slot
 * 0 goes to this class's own field, and the other slots are cast and passed to the superclass. A
 * dirty word under the instance lock tracks pending work: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenbezo.cal4u.R;

public class FragmentDigitalVoucherPurchaseChooseReceiverBindingImpl extends FragmentDigitalVoucherPurchaseChooseReceiverBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot value must stay below 6, the array size given to mapBindings.
        sViewsWithIds.put(R.id.purchaseListView, 1);
        sViewsWithIds.put(R.id.giftLayout, 2);
        sViewsWithIds.put(R.id.giftAnimation, 3);
        sViewsWithIds.put(R.id.forMeLayout, 4);
        sViewsWithIds.put(R.id.forMeAnimation, 5);
    }

    /**
     * Slot 0 of the mapped array; the base class offers no field for the root.
     */
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public FragmentDigitalVoucherPurchaseChooseReceiverBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is root slot 0 plus five ID slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDigitalVoucherPurchaseChooseReceiverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.forMeAnimation maps to slot 5 and is passed first as a
        // LottieAnimationView, and R.id.giftAnimation maps to slot 3 and is passed third.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[5], (LinearLayout) bindings[4], (LottieAnimationView) bindings[3], (LinearLayout) bindings[2], (ConstraintLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1L and schedules the first pass.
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
     * Zero observable fields means the switch has no cases, so every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
