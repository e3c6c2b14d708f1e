/*
 * Binds the views of a block-card step layout to typed fields by id, for a layout that declares no
 * binding variables or expressions. The public constructor has mapBindings walk the inflated tree
 * into a 15-slot array indexed through the sViewsWithIds table. The private constructor passes
 * those slots, cast to their view types, to the superclass in its parameter order. The dirty flag
 * in mDirtyFlags links invalidateAll, hasPendingBindings and executeBindings: the first sets it,
 * the second tests it, and the third clears it without touching any view.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentBlockCardStep5MainBindingImpl extends FragmentBlockCardStep5MainBinding {

    /**
     * With no included layouts, mapBindings resolves only views that sit directly in this layout.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array; slot 0 is reserved for the
     * root, so the 14 ids take slots 1 through 14.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.block_card_explanation_text_top, 3);
        sViewsWithIds.put(R.id.block_card_explanation_text_bottom, 4);
        sViewsWithIds.put(R.id.blockTypeOptionListView, 5);
        sViewsWithIds.put(R.id.constBlockLayout, 6);
        sViewsWithIds.put(R.id.constBlockAnswer, 7);
        sViewsWithIds.put(R.id.tempBlockLayout, 8);
        sViewsWithIds.put(R.id.tempBlockAnswer, 9);
        sViewsWithIds.put(R.id.blockTypeDescLayout, 10);
        sViewsWithIds.put(R.id.blockTypeDescTitle, 11);
        sViewsWithIds.put(R.id.blockTypeDescContainer, 12);
        sViewsWithIds.put(R.id.tempOptionContent, 13);
        sViewsWithIds.put(R.id.constantOptionContent, 14);
    }
    /**
     * The root CALScrollView from slot 0, kept here because the superclass constructor takes no
     * parameter for it.
     */
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView mboundView0;

    public FragmentBlockCardStep5MainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is one root slot plus 14 id entries, and it must stay above the highest index in
        // sViewsWithIds or mapBindings writes past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBlockCardStep5MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[4], the
        // bottom explanation text, comes first; each cast must match the view class in the layout
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.mboundView0 = (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0];
        // Clears the tag that data binding used to locate the root while mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The all-ones initializer on mDirtyFlags runs right after super(...) returns, and this
        // call replaces it with 1 and schedules a first pass, which only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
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
            // There are no expressions to evaluate, so a pass only clears the pending state and
            // the views keep what the layout gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and reports it handled, storing nothing, because the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this always returns false
        // and no field change requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
