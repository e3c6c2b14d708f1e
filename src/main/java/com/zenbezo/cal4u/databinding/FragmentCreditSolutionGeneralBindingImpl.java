/*
 * Supplies the concrete binding for the general credit-solution layout. A static table gives eight
 * ids their slots, and mapBindings fills a nine-element array with the root at slot 0. The private
 * constructor casts each slot into the parent's fields, including the root as rootLayout. A dirty
 * flag under the instance lock tracks pending work: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it, because no expressions are bound.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

import androidx.databinding.DataBindingComponent;

public class FragmentCreditSolutionGeneralBindingImpl extends FragmentCreditSolutionGeneralBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are array indices; slot 0 is kept for the root, so container gets 2
        // and is distinct from the root ConstraintLayout.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.featureTitle, 4);
        sViewsWithIds.put(R.id.featureSubTitle, 5);
        sViewsWithIds.put(R.id.featuresContainer, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.button, 8);
    }

    public FragmentCreditSolutionGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root at 0 plus ids 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCreditSolutionGeneralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 0 are both cast to ConstraintLayout; bindings[2] is the inner container and
        // bindings[0] the root.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[3]
            , (CALScrollView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the root's layout tag, then setRootTag stores this binding on the root for later
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set the flag to all ones; this narrows it to 1 and
        // requests one rebind pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions, so executing only resets the flag.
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
        // Returns true for every id without storing the variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no observed fields, so always false.
        switch (localFieldId) {
        }
        return false;
    }
}
