/*
 * Creates a FragmentBlockCardChangeAddressPromptBinding from an inflated view tree. mapBindings
 * fills a six-slot array with the ConstraintLayout root at slot 0 and the five id-tagged views at
 * slots 1 to 5, and the constructor reorders them into the superclass parameters. The root is also
 * kept in this class's own rootLayout field. After construction, invalidateAll schedules a rebind
 * that has nothing to write, because the layout binds no variables.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentBlockCardChangeAddressPromptBindingImpl extends FragmentBlockCardChangeAddressPromptBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The numbers are slot positions in the mapped array, not view ids. They must stay within
        // 1 to 5 to fit the count of 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description_top, 3);
        sViewsWithIds.put(R.id.vertical_start_guideline, 4);
        sViewsWithIds.put(R.id.vertical_end_guideline, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentBlockCardChangeAddressPromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBlockCardChangeAddressPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.title maps to 2, so slot 2 becomes the title argument, which is third in
        // the super call. Slot 5, the end guideline, comes fourth, ahead of slot 4.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Only resets the dirty bits. With no variables there is nothing to write into the views,
        // so hasPendingBindings returns false right after this runs.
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
