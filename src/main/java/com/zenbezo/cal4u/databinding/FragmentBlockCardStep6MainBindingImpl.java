/*
 * Concrete binding for the step 6 block-card layout. It resolves the 25 views the layout exposes
 * and, because the layout has no variables or expressions, keeps only the bookkeeping that
 * ViewDataBinding requires. Construction runs mapBindings over the inflated root into a 25-slot
 * array, passes 24 slots cast to their types to FragmentBlockCardStep6MainBinding, and keeps slot
 * 0 as the root scroll view. After that, invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags: it is set to 1, tested for non-zero, and reset to 0 with no view updates.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentBlockCardStep6MainBindingImpl extends FragmentBlockCardStep6MainBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot; for example R.id.blockPhoneTitle goes to slot 22, and the
     * constructor passes that slot in the position that the superclass stores as step6Title.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.main_layout, 1);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.title_layout, 2);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.block_card_explanation_text_top, 3);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.block_card_explanation_text_bottom, 4);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.top_layout, 5);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.card_display_view_layout, 6);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.card_display_view, 7);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.block_card_details_note, 8);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.separator, 9);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.blockAddressLayout, 10);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.blockAddressTitle, 11);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.blockAddressDesc, 12);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.blockAddressLink, 13);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.blockAddressSendByCurrierLayout, 14);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.blockAddressSendByCurrierTitle, 15);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.blockAddressSendByCurrierRadioGroup, 16);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.separator2, 17);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.comments_container, 18);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.separator3, 19);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.blockPhoneLayout, 20);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.editPhone, 21);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.blockPhoneTitle, 22);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.block_phone_number, 23);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.separator4, 24);
    }
    /**
     * Root scroll view from slot 0; the superclass has no field for it, so it is reachable only
     * through this class.
     */
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView mboundView0;

    public FragmentBlockCardStep6MainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 is slot 0 for the root plus the 24 mapped ids numbered 1 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentBlockCardStep6MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments mirror the superclass constructor order. Tracing one: bindings[12] holds
        // R.id.blockAddressDesc and goes first, landing in blockAddressDescText. Slots 14 to 16,
        // the blockAddressSendByCurrier ids, fill the three blockAddressSendByCourier fields.
        // Every cast must match the layout's view class or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0];
        // Clears the tag that data binding used to find the root during mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones initializer value, which was set after super(...) returned, with 1
        // and schedules a pass that only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to distinguish.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write, so a
            // concurrent update is not half seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variable id while storing nothing, since the layout declares
        // none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this always returns false and no change
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
