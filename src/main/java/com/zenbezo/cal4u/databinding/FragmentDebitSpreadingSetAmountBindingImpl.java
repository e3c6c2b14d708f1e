/*
 * Builds the set-amount screen's binding from an inflated root. A static table gives eight listed
 * ids slots 1 to 8, and mapBindings fills a 9-slot array. The private constructor passes slots 1
 * to 8 to the base class and keeps slot 0, the root, in its own rootLayout field. dirtyFlags is
 * the only state, since nothing is bound: invalidateAll sets it and executeBindings clears it,
 * both under a lock on the instance.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentDebitSpreadingSetAmountBindingImpl extends FragmentDebitSpreadingSetAmountBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Title, 1);
        sViewsWithIds.put(R.id.AmountEditText, 2);
        sViewsWithIds.put(R.id.AmountEditTextNote, 3);
        sViewsWithIds.put(R.id.MultipleEditTextNote, 4);
        sViewsWithIds.put(R.id.AmountEditTextErrorLayout, 5);
        sViewsWithIds.put(R.id.AmountEditTextError, 6);
        sViewsWithIds.put(R.id.bottomNoteImage, 7);
        // The id is bottomNotetext with a lower-case t, while the field it fills is
        // bottomNoteText.
        sViewsWithIds.put(R.id.bottomNotetext, 8);
    }
    /**
     * Declared here rather than in the base class, so only code holding this subclass type can
     * reach it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDebitSpreadingSetAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDebitSpreadingSetAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.CALAmountEditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Assigned after super returns, because the base class has no parameter for the root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has no id entry, so its layout tag is cleared once it is mapped to slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones dirtyFlags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing is bound in this layout; only the pending flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll runs.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
