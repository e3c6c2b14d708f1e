/*
 * Wires the step-one combined join screen's views and one included sub-layout into the typed
 * fields of its base binding. The static tables tell mapBindings where each view or included
 * binding goes in a ten-entry array. The private constructor casts those slots into the base
 * fields, links the included binding and marks everything dirty. mDirtyFlags is guarded by this
 * object's lock. Each invalidate, pending check and execute is also passed on to calBinding, so
 * the two bindings stay in step.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentJoinDigitalStep1CombinedBindingImpl extends com.zenbezo.cal4u.databinding.FragmentJoinDigitalStep1CombinedBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has ten slots, matching the array size given to mapBindings. Entry 0
        // says the root holds the fragment_join_digital_step1_cal layout, and that layout's
        // binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_join_digital_step1_cal"},
            new int[] {1},
            new int[] {com.zenbezo.cal4u.R.layout.fragment_join_digital_step1_cal});
        // Slot 0 is the root and slot 1 the include, so the id-tagged views here take slots 2 to
        // 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step1_combined_note_layout, 2);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step1_combined_noteTitle, 3);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step1_combined_note, 4);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step1_combined_poalim_checkbox_layout, 5);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step1_combined_poalim_checkbox, 6);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step1_combined_poalim_checkbox_txt, 7);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step1_combined_poalim_checkbox_mailOrPhone, 8);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step1_combined_poalim_changeMailPhone_note, 9);
    }

    public FragmentJoinDigitalStep1CombinedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a ten-element array from the inflated root before the private
        // constructor casts its entries. The count must exceed the highest slot used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentJoinDigitalStep1CombinedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zenbezo.cal4u.databinding.FragmentJoinDigitalStep1CalBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Links the included binding to this one as its child before invalidateAll, which also
        // reaches into it.
        setContainedBinding(this.calBinding);
        // Clears the root layout's tag, which mapBindings used to find it. setRootTag then stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones value from the field initializer is already set once super returns, and
        // invalidateAll replaces it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report work. The included binding is
                // invalidated too, and requestRebind asks the base class to schedule
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        calBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work left in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (calBinding.hasPendingBindings()) {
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
        executeBindingsOn(calBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and value, stores nothing, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field id is handled, so returning false tells the base class that nothing needs
        // rebinding.
        switch (localFieldId) {
        }
        return false;
    }
}
