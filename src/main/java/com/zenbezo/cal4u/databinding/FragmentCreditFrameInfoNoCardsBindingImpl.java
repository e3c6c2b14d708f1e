/*
 * Supplies the concrete binding for the no-cards layout. mapBindings fills a two-slot array from
 * the root view and the errorMessage id. The constructor passes slot 1 to the parent as the error
 * text and keeps slot 0 as this class's own root field. A dirty flag records whether a rebind is
 * pending; construction finishes with invalidateAll, and executeBindings only clears the flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentCreditFrameInfoNoCardsBindingImpl extends FragmentCreditFrameInfoNoCardsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The error view takes slot 1, and slot 0 is the root, so the array needs two slots.
        sViewsWithIds.put(R.id.errorMessage, 1);
    }
    /**
     * The root layout exists only on this subclass, so code holding the parent type cannot reach
     * it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentCreditFrameInfoNoCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCreditFrameInfoNoCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // Assigned after super because this class's own final field cannot be set before the
        // parent constructor returns; slot 0 holds the root.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Flag goes from all ones to 1, and requestRebind schedules the pass that resets it to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing only marks the binding clean.
            mDirtyFlags = 0x0L;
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no fields are observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }
}
