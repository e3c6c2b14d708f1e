/*
 * Locates the debit-date step-two views and passes them, cast, to the abstract binding's fields.
 * The static table gives each view id a slot; mapBindings fills the slot array with those views
 * and the root, a scroll view, in slot 0. The private constructor forwards the slots in parameter
 * order, stores this binding on the root and marks it dirty. A dirty flag under the instance lock
 * is the only state.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentChangeDebitDateStep2BindingImpl extends FragmentChangeDebitDateStep2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine ids take slots 1 to 9; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleContainer, 1);
        sViewsWithIds.put(R.id.title_text_p1, 2);
        sViewsWithIds.put(R.id.title_text_p2, 3);
        sViewsWithIds.put(R.id.date_options_view, 4);
        sViewsWithIds.put(R.id.comments_container, 5);
        sViewsWithIds.put(R.id.comments_title, 6);
        sViewsWithIds.put(R.id.comments_body_container, 7);
        // Slot 8 becomes acceptConditionsCheckBox.
        sViewsWithIds.put(R.id.is_accept_conditions_check_box, 8);
        sViewsWithIds.put(R.id.validation_error_container, 9);
    }

    public FragmentChangeDebitDateStep2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the root slot plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChangeDebitDateStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root scroll view is slot 0 and is passed sixth, as scrollView; slots 7, 5 and 6 come
        // first to match the superclass order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView) bindings[4]
            , (android.widget.CheckBox) bindings[8]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            );
        // The scroll view is the root here, so its tag is the one cleared; setRootTag then records
        // this binding on it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, so hasPendingBindings returns true until executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
