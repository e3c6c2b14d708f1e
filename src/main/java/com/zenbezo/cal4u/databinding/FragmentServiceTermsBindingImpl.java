/*
 * Maps the service-terms layout into typed fields and attaches this binding to the root; the
 * layout is a ConstraintLayout root holding a metadata TextView and a FrameLayout. Its rebind
 * cycle evaluates nothing. The dirty word only records whether invalidateAll has run since the
 * last executeBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentServiceTermsBindingImpl extends FragmentServiceTermsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.metaDataTextView, 1);
        // termsOfServiceMetaData comes from R.id.termsOfService_metaData in slot 2, and the
        // TextView takes slot 1.
        sViewsWithIds.put(R.id.termsOfService_metaData, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentServiceTermsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentServiceTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking the binding dirty at the end of construction keeps hasPendingBindings true until
        // the first scheduled pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags; all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so the switch has no
        // cases and every notification returns false, meaning nothing is rebound.
        switch (localFieldId) {
        }
        return false;
    }
}
