/*
 * Concrete binding for the loan request error screen. Two ids map to slots 1 and 2, mapBindings
 * fills a three-slot array, and slot 0 is the root LinearLayout. Its flag is set by invalidateAll,
 * checked under the lock and cleared by executeBindings, as in the other bindings here.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentWaitingForRequestLoanErrorBindingImpl extends FragmentWaitingForRequestLoanErrorBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    // Maps view ids to their binding slots
    static {
        SparseIntArray s = new SparseIntArray();
        // text_title takes slot 1 and text_body slot 2, but the constructor passes bindings[2]
        // before bindings[1] because the base takes textBody before textTitle.
        s.put(R.id.text_title, 1);
        s.put(R.id.text_body, 2);
        sViewsWithIds = s;
    }
    public long dirtyFlags = -1L;
    public FragmentWaitingForRequestLoanErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWaitingForRequestLoanErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        // Clears the root's tag, then setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Any non-zero value, including the initial -1 before invalidateAll runs, counts
                // as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // Called after the lock is released; it only schedules the rebind.
        requestRebind();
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
