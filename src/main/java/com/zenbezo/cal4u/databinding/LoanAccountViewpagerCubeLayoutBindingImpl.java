/*
 * Concrete binding for the loan account cube page. The constructor maps four slots, with the card
 * root in slot 0 and three texts found by ID, wires them to the parent's fields, clears the root
 * tag and starts dirty. The rebind cycle has nothing to bind: invalidateAll sets mDirtyFlags to 1,
 * executeBindings sets it back to 0, and hasPendingBindings reports whether it is non-zero.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

import androidx.databinding.DataBindingComponent;

public class LoanAccountViewpagerCubeLayoutBindingImpl extends LoanAccountViewpagerCubeLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    // variables
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers feed the constructor casts. R.id.bank_name goes to 1, which becomes
        // bankName, and R.id.eigibility_check goes to 3, which becomes eligibilityCheck.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bank_name, 1);
        sViewsWithIds.put(R.id.account_number, 2);
        sViewsWithIds.put(R.id.eigibility_check, 3);
    }

    public LoanAccountViewpagerCubeLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private LoanAccountViewpagerCubeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes accountNumber first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0,
                (CALCustomTextView) bindings[2], (CALCustomTextView) bindings[1],
                (CardView) bindings[0], (CALCustomTextView) bindings[3]);

        cardView.setTag(null);

        setRootTag(root);
        invalidateAll();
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
