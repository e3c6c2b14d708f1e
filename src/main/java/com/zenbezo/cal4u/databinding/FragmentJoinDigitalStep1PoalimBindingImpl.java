/*
 * Fills the Poalim step-one binding from the inflated view tree, with no include and no bound
 * expressions. mapBindings puts the root in slot 0 and five id-tagged views in slots 1 to 5 of a
 * six-entry array. The private constructor casts them into the base fields, then invalidateAll
 * marks the binding dirty and requests a rebind, after which executeBindings only clears the flag.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentJoinDigitalStep1PoalimBindingImpl extends com.zenbezo.cal4u.databinding.FragmentJoinDigitalStep1PoalimBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included, so mapBindings receives null for the include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step1_poalim_title_layout, 1);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step1_poalim_title_part1, 2);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step1_poalim_title_part2, 3);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step1_poalim_emailOrPhone, 4);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step1_poalim_commentsContainer, 5);
    }

    public FragmentJoinDigitalStep1PoalimBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 for the root plus the five ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentJoinDigitalStep1PoalimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root layout's tag is cleared, and this binding is then stored on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones mDirtyFlags from the field initializer is in place once super returns, and
        // invalidateAll replaces it with 0x1 before the constructor ends.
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
            // Only this binding's own flag is checked, because it contains no other binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags; this layout has no bound expressions.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
