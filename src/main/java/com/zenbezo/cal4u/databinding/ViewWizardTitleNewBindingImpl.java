/*
 * Fills the wizard title binding from an inflated tree, with no data expressions to evaluate.
 * mapBindings walks the root into an eighteen-slot array: seventeen slots are chosen by view id
 * and slot 0 holds the root. The private constructor casts each slot into the parent's parameter
 * order. After that the binding only tracks a dirty flag: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewWizardTitleNewBindingImpl extends ViewWizardTitleNewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers differ from the parent's parameter order; for example, R.id.versionText is slot
     * 1 and ends up in accountTitleText.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.versionText, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.title_left_button, 3);
        sViewsWithIds.put(R.id.button_badge_number, 4);
        sViewsWithIds.put(R.id.main_title_layout, 5);
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.title_main_text_layout, 7);
        sViewsWithIds.put(R.id.title_badge_number, 8);
        sViewsWithIds.put(R.id.title_main_text, 9);
        sViewsWithIds.put(R.id.subtitle_layout, 10);
        sViewsWithIds.put(R.id.drop_down, 11);
        sViewsWithIds.put(R.id.subtitle_button_value, 12);
        sViewsWithIds.put(R.id.subtitle_value, 13);
        sViewsWithIds.put(R.id.subtitle_text, 14);
        sViewsWithIds.put(R.id.card_icon, 15);
        sViewsWithIds.put(R.id.title_right_button, 16);
        sViewsWithIds.put(R.id.progress_bar_view, 17);
    }

    public ViewWizardTitleNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is one more than the highest slot, 17 for progress_bar_view, so every index cast
        // below is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewWizardTitleNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list: the first, buttonBadgeNumber, is slot 4,
        // and the root in slot 0 goes thirteenth, into backgroundLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.zenbezo.cal4u.ui.custom_views.CALWizardProgressLineView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // backgroundLayout is the root here, so this clears the root's mapping tag before
        // setRootTag ties the binding to it.
        this.backgroundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding dirty; no variable has its own bit.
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, and nothing is stored.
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
