/*
 * Fills the kids charge-amount final-step binding from the inflated tree, including one nested
 * binding for an included share layout. mapBindings uses the include table and the id table to
 * fill a fourteen-entry array: the root in slot 0, the include's binding in slot 1 and views in
 * slots 2 to 13. The private constructor casts these into the base fields, links the nested
 * binding and marks both bindings dirty. This layout binds no expressions of its own, and
 * invalidate, pending check and execute are each passed on to conclusionShareBinding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentKidsChargeAmountFinalStepBindingImpl extends com.zenbezo.cal4u.databinding.FragmentKidsChargeAmountFinalStepBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized fourteen to match the array. Entry 0 means the root contains
        // the view_kids_charge_amount_conclusion_share layout, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_kids_charge_amount_conclusion_share"},
            new int[] {1},
            new int[] {com.zenbezo.cal4u.R.layout.view_kids_charge_amount_conclusion_share});
        // The ids take slots 2 to 13, because slots 0 and 1 belong to the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.final_step_amount_container, 2);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.final_step_amount_title, 3);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.final_step_amount_tv, 4);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.separator, 5);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.final_step_amount_bottom_container, 6);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.final_step_amount_bottom_tv, 7);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.final_step_amount_bottom_title, 8);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.final_step_time_title_tv, 9);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.final_step_date_title_tv, 10);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.success_animation, 11);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.chargeAmountfinal_stepShareBtn, 12);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.chargeAmountfinal_stepShareTv, 13);
    }

    public FragmentKidsChargeAmountFinalStepBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots hold the root, the include and twelve id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentKidsChargeAmountFinalStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.zenbezo.cal4u.databinding.ViewKidsChargeAmountConclusionShareBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            );
        // Makes the nested share binding a child of this one before the first invalidateAll, which
        // also reaches into it.
        setContainedBinding(this.conclusionShareBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones field initializer value is in place once super returns, and invalidateAll
        // replaces it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, which is all hasPendingBindings reads. The nested binding is
                // invalidated before requestRebind schedules this binding's executeBindings.
                mDirtyFlags = 0x2L;
        }
        conclusionShareBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding counts as pending here, even after this binding's own flags are
        // cleared.
        if (conclusionShareBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Clears the dirty flags and runs the included layout's bindings.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(conclusionShareBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given one local field, but no id is handled here. Returning false leaves
        // the binding without a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
