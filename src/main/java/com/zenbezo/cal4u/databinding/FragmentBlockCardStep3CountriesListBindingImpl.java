/*
 * Creates a FragmentBlockCardStep3CountriesListBinding by mapping the inflated tree into seven
 * slots, with the LinearLayout root at slot 0 and the six id-tagged views at 1 to 6. The
 * superclass owns rootLayout, so the root goes into the super call like any other view. The
 * constructor then clears the root's tag, attaches this binding to it and marks it dirty; rebinds
 * have no variables to apply.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentBlockCardStep3CountriesListBindingImpl extends FragmentBlockCardStep3CountriesListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These are slot indexes for mapBindings and must stay below its count of 7, since slot 0
        // is the root.
        sViewsWithIds.put(R.id.editTextsLayout, 1);
        sViewsWithIds.put(R.id.block_card_country_x_button, 2);
        sViewsWithIds.put(R.id.block_card_country_edit_text, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.countriesListLayout, 5);
        sViewsWithIds.put(R.id.countriesList, 6);
    }

    public FragmentBlockCardStep3CountriesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBlockCardStep3CountriesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.countriesList maps to 6, so slot 6 becomes the RecyclerView argument.
        // rootLayout takes slot 0, the root, sixth in the argument list.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        // This uses the inherited field, which the super call has already set from slot 0.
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
