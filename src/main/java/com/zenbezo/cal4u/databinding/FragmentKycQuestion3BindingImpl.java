/*
 * Binds the third KYC question layout. The public constructor resolves seven ids into slots 1 to 7
 * and the root into slot 0 of an eight-slot array. The private constructor casts each slot to the
 * base binding's type, in its parameter order. A dirty flag guarded by the instance lock is set by
 * invalidateAll and cleared by executeBindings. No variables or observed fields are bound.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentKycQuestion3BindingImpl extends FragmentKycQuestion3Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids are numbered in registration order, so the answer grid gets slot 7 and the dropdown
     * parts 3 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subTitle, 2);
        sViewsWithIds.put(R.id.dropdown_layout, 3);
        sViewsWithIds.put(R.id.dropdown_button, 4);
        sViewsWithIds.put(R.id.dropdownTitle, 5);
        sViewsWithIds.put(R.id.dropdown_text, 6);
        sViewsWithIds.put(R.id.answer_options_view, 7);
    }

    /**
     * All bits set initially, so a binding is pending until executeBindings runs.
     */
    public long mDirtyFlags = -1;

    public FragmentKycQuestion3BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: seven ids and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 6 (dropdown_text) is passed before slot 5 (dropdownTitle) to match the base parameters.
     * Both are CALCustomTextView, so a swap would not fail at runtime.
     */
    private FragmentKycQuestion3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[5]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root's tag is cleared ahead of setRootTag.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Marks dirty so one rebind follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set.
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
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
