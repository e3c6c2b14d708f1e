/*
 * Builds the standard-loan details binding from an inflated view tree and keeps its rebind state
 * in step with the included more-details binding. The static tables tell mapBindings which slot of
 * a seven-entry array each view fills, and the private constructor casts those slots into the
 * parent's fields. Invalidation, the pending check and execution each act first on this binding's
 * own flag word and then forward to the included binding, so the two rebind together.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class FrameStandardLoanDetailsLayoutBindingImpl extends FrameStandardLoanDetailsLayoutBinding {

    /**
     * Describes the one include: the more-details layout sits inside the view at slot 0, and its
     * binding is stored in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1;

    public FrameStandardLoanDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 is the included binding, and 2 to 6 are the views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FrameStandardLoanDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (com.zenbezo.cal4u.databinding.FrameMoreDetailsLayoutBinding) bindings[1]
                );
        this.rootLayout.setTag(null);
        // Makes this binding the container of the include, so the include's rebind requests are
        // routed through this binding.
        setContainedBinding(this.moreDetailsBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means a full refresh also covers its views; otherwise
        // only this binding's flags would be marked.
        moreDetailsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings is what runs
        // it.
        if (moreDetailsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's bindings in the same pass. This binding has no expressions of its
        // own, so resetting its flags is its whole update.
        ViewDataBinding.executeBindingsOn(moreDetailsBinding);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"frame_more_details_layout"},
            new int[] {1},
            new int[] {com.zenbezo.cal4u.R.layout.frame_more_details_layout});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot. For example, standardLoanDtls_container lands in
        // slot 2, which the constructor casts to LinearLayout and stores as standardLoanContainer.
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.standardLoanDtls_container, 2);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.standardLoanDtls_BoldArrearNoteLayout, 3);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.standardLoanDtls_BoldArrearNoteSum, 4);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.standardLoanDtls_BoldArrearNoteText, 5);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.standardLoanDtls_arrearNote, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no field change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
