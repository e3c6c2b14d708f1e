/*
 * Fills the step-three join binding from the inflated tree. mapBindings puts the root
 * CALScrollView in slot 0 and twenty-four id-tagged views in slots 1 to 24 of a twenty-five-entry
 * array. The private constructor casts each slot to the type the base constructor expects and
 * passes them in parameter order, so only that argument list fixes which slot reaches which field.
 * The layout binds no expressions: invalidateAll sets a dirty bit and asks for a rebind, and
 * executeBindings just clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentJoinDigitalStep3BindingImpl extends com.zenbezo.cal4u.databinding.FragmentJoinDigitalStep3Binding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included, so the include table is null.
        sIncludes = null;
        // Slot numbers follow the order in which ids are put here. The ids
        // joinDigital_ste2_poalim_mail and joinDigital_ste2_poalim_phone take slots 12 and 14
        // among the step3 ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step3_main_layout, 1);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.last_step_view, 2);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step3_calFailed_note, 3);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step3_cal_layout, 4);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step3_cal_mailNote, 5);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step3_cal_mail, 6);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step3_cal_phoneNote, 7);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step3_cal_phone, 8);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step3_poalim_layout, 9);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.separator1, 10);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step3_poalim_mailNote, 11);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_ste2_poalim_mail, 12);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step3_poalim_phoneNote, 13);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_ste2_poalim_phone, 14);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step3_generic_bottomLayout, 15);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.separator2, 16);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step3_bottomIcon, 17);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step3_bottomLayout_text, 18);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step3_combined_poalim_bottomLayout, 19);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.separator3, 20);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step3_bottomLayout_errorIcon, 21);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step3_bottomLayout_poalim_note, 22);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step3_bottomLayout_showCardsLink, 23);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.joinDigital_step3_bottomLayout_cardsView, 24);
    }

    public FragmentJoinDigitalStep3BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty-five slots hold the root at 0 plus ids up to slot 24. Adding an id means raising
        // this count past its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentJoinDigitalStep3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // the first argument is slot 12 and scrollView is slot 0. Reordering either list alone
        // puts views in the wrong fields. A slot whose view is not of the cast class throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (com.zenbezo.cal4u.ui.custom_views.card_viewer.CALCardListViewerView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.zenbezo.cal4u.ui.custom_views.CALLastStepView) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            );
        // Clears the tag on the root scroll view, and setRootTag then stores this binding on the
        // root.
        this.scrollView.setTag(null);
        setRootTag(root);
        // The all-ones value from the field initializer is already set when super returns, and
        // invalidateAll overwrites it with 0x1.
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
            // Only this binding's flag is read, because no included binding exists to check.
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
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base received zero local fields, so the empty switch and false result mean a field
        // change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
