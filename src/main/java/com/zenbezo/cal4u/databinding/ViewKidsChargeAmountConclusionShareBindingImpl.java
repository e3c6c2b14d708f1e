/*
 * Resolves the twelve views of the conclusion layout into the fields of its abstract parent.
 * Eleven ids map to slots 1 to 11, mapBindings fills a twelve-slot array with the root at slot 0,
 * and the private constructor casts each slot. No variables or observable fields are bound, so
 * executeBindings writes nothing and mDirtyFlags only records whether a rebind is pending.
 * Construction marks it pending and schedules a rebind.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import androidx.databinding.DataBindingComponent;

public class ViewKidsChargeAmountConclusionShareBindingImpl extends ViewKidsChargeAmountConclusionShareBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // These slot numbers decide which constructor argument each view becomes. For example,
        // conclusion_amount_bottom_tv at 6 becomes bottomAmountText and
        // conclusion_amount_bottom_title at 7 becomes bottomTitle.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.conclusion_amount_container, 1);
        sViewsWithIds.put(R.id.conclusion_amount_title, 2);
        sViewsWithIds.put(R.id.conclusion_amount_tv, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.conclusion_amount_bottom_container, 5);
        sViewsWithIds.put(R.id.conclusion_amount_bottom_tv, 6);
        sViewsWithIds.put(R.id.conclusion_amount_bottom_title, 7);
        sViewsWithIds.put(R.id.conclusion_time_title_tv, 8);
        sViewsWithIds.put(R.id.conclusion_date_title_tv, 9);
        sViewsWithIds.put(R.id.success_animation, 10);
        sViewsWithIds.put(R.id.conclusion_cal_logo, 11);
    }

    public ViewKidsChargeAmountConclusionShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover the root at 0 and ids 1 to 11, so this count must grow with the
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ViewKidsChargeAmountConclusionShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order, not slot order: 5, 7, 6, 1, 2, 3, 11,
        // 9, 8, 0, 4, 10. So slot 9 feeds dateTitleText and slot 8 feeds timeTitleText.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[5], (TextView) bindings[7], (CALCustomAmountTextView) bindings[6], (ConstraintLayout) bindings[1], (TextView) bindings[2], (CALCustomAmountTextView) bindings[3], (ImageView) bindings[11], (TextView) bindings[9], (TextView) bindings[8], (ConstraintLayout) bindings[0], (View) bindings[4], (ImageView) bindings[10]);
        // -1 sets every bit, and invalidateAll below replaces it with 1; both values read as
        // pending.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
