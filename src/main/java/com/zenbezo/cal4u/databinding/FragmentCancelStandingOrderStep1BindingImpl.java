/*
 * Builds the first cancellation step's binding, which owns a nested binding for the included error
 * layout. The static tables place that include at slot 2 inside the content layout at slot 1. The
 * constructor links the child, and each later step of the cycle forwards to it: invalidateAll
 * invalidates it, executeBindings runs its pending work, and hasPendingBindings reports its state
 * together with this binding's flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentCancelStandingOrderStep1BindingImpl extends FragmentCancelStandingOrderStep1Binding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idIndexMap;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1, the content layout, holds one include of the error layout, and that include's
        // binding goes to slot 2. The table has 6 entries, matching the array size given to
        // mapBindings.
        includedLayouts.setIncludes(1,  new String[] {"fragment_cancel_standing_order_no_orders_error"},  new int[] {2},  new int[] {R.layout.fragment_cancel_standing_order_no_orders_error});
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.cancelSO_step1_debits_list_recycler_view, 3);
        idIndexMap.put(R.id.no_search_results_layout, 4);
        idIndexMap.put(R.id.no_results_icon, 5);
    }
    public final ConstraintLayout mboundView0;
    public FragmentCancelStandingOrderStep1BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, idIndexMap));
    }
    private FragmentCancelStandingOrderStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zenbezo.cal4u.databinding.FragmentCancelStandingOrderNoOrdersErrorBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Registers this binding as the container of the included one before invalidateAll below
        // reaches the child.
        this.setContainedBinding(this.noOrdersError);
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flag is cleared first and the child's bindings run after, so the included layout is
        // brought up to date in the same pass.
        ViewDataBinding.executeBindingsOn(noOrdersError);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noOrdersError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class uses 2 as its full-invalidate value rather than 1. The child is
                // invalidated too, so hasPendingBindings stays true until both have run.
                mDirtyFlags = 2;
        }
        noOrdersError.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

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
