/*
 * Locates the last cancellation step's views by id and hands them to the superclass, with the
 * scroll view at slot 0 serving as rootView. It has nothing to bind, so its cycle is a single
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentCancelStandingOrderStep3BindingImpl extends FragmentCancelStandingOrderStep3Binding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idIndexMap;
    static {
        includedLayouts = null;
        idIndexMap = new SparseIntArray();
        // The four ids take slots 1 to 4, and mapBindings is sized 5 so it also holds the root at
        // slot 0.
        idIndexMap.put(R.id.cancelSO_step3_main_layout, 1);
        idIndexMap.put(R.id.last_step_view, 2);
        idIndexMap.put(R.id.cancelSO_step3_content, 3);
        idIndexMap.put(R.id.cancelSO_step3_detailsLink, 4);
    }
    public FragmentCancelStandingOrderStep3BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, idIndexMap));
    }
    private FragmentCancelStandingOrderStep3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: content text 3, details link 4,
        // main layout 1, last-step view 2, root 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.CALLastStepView) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Only this binding's own flag is checked, since it has no nested bindings.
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

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist (the count passed above is 0), so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
