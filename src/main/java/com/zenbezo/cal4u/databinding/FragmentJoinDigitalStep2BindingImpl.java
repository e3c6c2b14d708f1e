/*
 * Fills the step-two join binding from the inflated tree: the root CALScrollView goes in slot 0
 * and eight id-tagged views in slots 1 to 8 of a nine-entry array. The private constructor casts
 * these slots into the base fields in the base constructor's parameter order, which differs from
 * slot order, then marks the binding dirty. No expressions are bound, so executeBindings only
 * clears mDirtyFlags under the lock.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentJoinDigitalStep2BindingImpl extends com.zenbezo.cal4u.databinding.FragmentJoinDigitalStep2Binding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included, so the include table is null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step2_main_layout, 1);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step2_title_layout, 2);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step2_title_part1, 3);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step2_title_part2, 4);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step2_commentsContainer, 5);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.papper_weight_view, 6);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step2_qaLink, 7);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step2_policyLink, 8);
    }

    public FragmentJoinDigitalStep2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root at 0 and the ids up to slot 8. The count must stay above the
        // highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentJoinDigitalStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base parameters: commentsContainer is slot 5, mainLayout
        // slot 1 and scrollView slot 0. Reordering one list without the other puts views in the
        // wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.zenbezo.cal4u.ui.custom_views.CALLinkView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            );
        // The root scroll view's tag is cleared, and this binding is stored on the root view
        // instead.
        this.scrollView.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is already set here, and invalidateAll overwrites
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is nonzero, so hasPendingBindings reports work until executeBindings zeroes
                // it.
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
