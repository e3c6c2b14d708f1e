/*
 * Creates a FragmentBlockCardStep4MainBinding by mapping the inflated tree into nine slots, with
 * the ConstraintLayout root at slot 0 and eight id-tagged views at 1 to 8. All slots go to the
 * superclass, the root filling the inherited rootLayout. The constructor then clears the root's
 * tag, attaches this binding and requests a rebind, which has no variables to apply.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentBlockCardStep4MainBindingImpl extends FragmentBlockCardStep4MainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These are slot indexes 1 to 8 and must stay below the count of 9 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.block_card_explanation_text_top, 3);
        sViewsWithIds.put(R.id.block_card_explanation_text_bottom, 4);
        sViewsWithIds.put(R.id.datesGridView, 5);
        sViewsWithIds.put(R.id.block_card_date_text_layout, 6);
        sViewsWithIds.put(R.id.block_card_date_text, 7);
        sViewsWithIds.put(R.id.separator, 8);
    }

    public FragmentBlockCardStep4MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBlockCardStep4MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // blockCardDateText comes from slot 7 and its layout from slot 6, matching
        // R.id.block_card_date_text and R.id.block_card_date_text_layout. The root at slot 0 goes
        // in sixth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Clearing the flags is all this does, so hasPendingBindings becomes false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
