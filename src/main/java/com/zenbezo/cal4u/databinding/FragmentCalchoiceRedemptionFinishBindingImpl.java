/*
 * Builds the redemption finish binding. Seven view ids map to slots 1 to 7, and mapBindings fills
 * an eight-slot array from the inflated tree. Every slot, including the root at slot 0, goes to
 * the superclass constructor, so this class keeps no view field of its own. The constructor then
 * clears the root's mapping tag, registers the binding and schedules a pass that only clears a
 * dirty flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentCalchoiceRedemptionFinishBindingImpl extends FragmentCalchoiceRedemptionFinishBinding {

    public static final ViewDataBinding.IncludedLayouts finishIncludedLayouts;
    /**
     * Example: R.id.lastStepView maps to 2, so bindings[2] is cast to CALLastStepView and becomes
     * lastStepView. The highest slot is 7, so the array size is 8.
     */
    public static final SparseIntArray finishIdIndexMap;

    static {
        finishIncludedLayouts = null;
        finishIdIndexMap = new SparseIntArray();
        finishIdIndexMap.put(R.id.MainLayout, 1);
        finishIdIndexMap.put(R.id.lastStepView, 2);
        finishIdIndexMap.put(R.id.finishTitle, 3);
        finishIdIndexMap.put(R.id.sumTitle, 4);
        finishIdIndexMap.put(R.id.dateTitle, 5);
        finishIdIndexMap.put(R.id.separator, 6);
        finishIdIndexMap.put(R.id.note, 7);
    }

    /**
     * The initial -1 is replaced with 1 by invalidateAll during construction.
     */
    public long dirtyFlags = -1L;

    public FragmentCalchoiceRedemptionFinishBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, finishIncludedLayouts, finishIdIndexMap));
    }

    private FragmentCalchoiceRedemptionFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is 1, 5, 3, 2, 7, 0, 6, 4. Slot 0 is passed sixth and becomes the superclass
        // field rootScrollView.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (com.zenbezo.cal4u.ui.custom_views.CALLastStepView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // Uses the rootScrollView that super has just set from slot 0, so it depends on that
        // argument being the root view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Leaves a pending flag until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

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
