/*
 * Concrete binding for the chosen-month-amount item: mapBindings fills a six-slot array from the
 * static id table, and the private constructor casts and reorders those slots into the base
 * fields. A dirty-flag word under this object's lock records pending rebinds. No variable or field
 * is bound, so a rebind only clears the word.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import androidx.databinding.DataBindingComponent;

public class ItemMonthPickerChosenMonthAmountBindingImpl extends ItemMonthPickerChosenMonthAmountBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and the ids take slots 1 to 5, so mapBindings below gets length 6.
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.amount_view_container, 2);
        sViewsWithIds.put(R.id.promotional_text, 3);
        sViewsWithIds.put(R.id.amount_view, 4);
        sViewsWithIds.put(R.id.rhombus, 5);
    }
    public long mDirtyFlags = -1L;

    public ItemMonthPickerChosenMonthAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMonthPickerChosenMonthAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order differs from slot order: amountView is slot 4, amountViewContainer
        // 2, rootLayout 0, contentContainer 1, promotionalText 3 and rhombus 5.
        super(bindingComponent, root, 0
            , (CALCustomAmountTextView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because localFieldCount is 0, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
