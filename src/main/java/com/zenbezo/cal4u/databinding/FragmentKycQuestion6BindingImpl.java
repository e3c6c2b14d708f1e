/*
 * Connects an inflated view tree to the eight view fields of FragmentKycQuestion6Binding. The
 * public constructor fills an eight-slot array with mapBindings. The private constructor sends
 * each slot to the base class after casting it to its widget type. With no variables or binding
 * expressions, executeBindings only clears the dirty flag raised by invalidateAll.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentKycQuestion6BindingImpl extends FragmentKycQuestion6Binding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * For example R.id.dropdown_text maps to 6, and bindings[6] then becomes the dropdownText
     * field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subTitle, 2);
        sViewsWithIds.put(R.id.dropdown_layout, 3);
        sViewsWithIds.put(R.id.dropdown_button, 4);
        sViewsWithIds.put(R.id.dropdown_title, 5);
        sViewsWithIds.put(R.id.dropdown_text, 6);
        sViewsWithIds.put(R.id.answers_radio_group, 7);
    }

    public FragmentKycQuestion6BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 is seven id'd views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentKycQuestion6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not slot order; slot 7 goes first because it
        // becomes answersRadioGroup. Swapping two casts of the same type would bind the wrong view
        // with no error.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[5]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's mapping tag; setRootTag then stores this binding on the root so it can
        // be found again.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Schedules a first rebind so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock before requestRebind, so the scheduled pass sees
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views; the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
