/*
 * Binds the collapsing cards pager. leftCard, mainCard, rightCard and titleView take slots 1 to 4,
 * and mapBindings fills a five-slot array. The private constructor casts the slots in order into
 * the inherited fields, with slot 0 as rootLayout. The dirty-flag overrides run an empty rebind
 * cycle because the layout has no data expressions.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewCollapsingCardsPagerBindingImpl extends ViewCollapsingCardsPagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Here slot order matches the base constructor's argument order, so bindings[0] to
        // bindings[4] are read straight through.
        sViewsWithIds.put(R.id.leftCard, 1);
        sViewsWithIds.put(R.id.mainCard, 2);
        sViewsWithIds.put(R.id.rightCard, 3);
        sViewsWithIds.put(R.id.titleView, 4);
    }

    public ViewCollapsingCardsPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCollapsingCardsPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zenbezo.cal4u.ui.custom_views.card_display.CALCardDisplayInformationBigView) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.card_display.CALCardDisplayInformationBigView) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.card_display.CALCardDisplayInformationBigView) bindings[3]
            , (com.zenbezo.cal4u.ui.card_transactions_details.views.title.CALCardTransactionsDetailsTitleView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This comes last, after the fields and root tag are set: it marks the binding dirty and
        // requests its first pass.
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
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            // Clearing the flag is all a pass does; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id; nothing is stored.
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
