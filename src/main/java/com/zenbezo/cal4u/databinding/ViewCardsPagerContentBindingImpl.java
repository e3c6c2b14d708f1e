/*
 * Binds the cards pager page. The static table gives each of the four views a slot, mapBindings
 * fills a five-slot array from the root, and the private constructor casts the slots into the
 * inherited fields. The layout has no data expressions, so the remaining overrides only raise and
 * clear the dirty flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewCardsPagerContentBindingImpl extends ViewCardsPagerContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in reverse of the field names: third_card_item is slot 1 and first_card_item
        // is slot 3. The constructor reads them back as bindings[3], [2] and [1] for first, second
        // and third.
        sViewsWithIds.put(R.id.third_card_item, 1);
        sViewsWithIds.put(R.id.second_card_item, 2);
        sViewsWithIds.put(R.id.first_card_item, 3);
        sViewsWithIds.put(R.id.bottomShadow, 4);
    }

    public ViewCardsPagerContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCardsPagerContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewBig) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewBig) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewBig) bindings[1]
            );
        // Clears the root's plain tag, then attaches this binding to the root and schedules the
        // first pass.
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
        // Holding the lock keeps this read ordered with the writes from invalidateAll and
        // executeBindings on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted without storing anything, because the layout has no variables.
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
