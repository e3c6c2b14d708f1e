/*
 * Builds the fixed-repayment redemption binding. Seven view ids map to slots 1 to 7, and
 * mapBindings fills an eight-slot array from the inflated tree. The constructor casts slots 1 to 7
 * into the superclass fields and keeps slot 0 as the root scroll view. It then clears the root's
 * mapping tag, registers the binding on the root and schedules a first pass. The dirty-flag
 * methods only record whether that pass has run, because the layout has no variables.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentCalchoiceRedemptionFixedRepaymentBindingImpl extends FragmentCalchoiceRedemptionFixedRepaymentBinding {

    public static final ViewDataBinding.IncludedLayouts fixedRepaymentIncludedLayouts;
    /**
     * Example: R.id.noteIcon maps to 6, so bindings[6] is cast to ImageView and becomes noteIcon.
     * Slots run from 1 to 7, so the public constructor asks for 8 entries.
     */
    public static final SparseIntArray fixedRepaymentIdIndexMap;

    static {
        // Set to null, so no included layouts are bound separately.
        fixedRepaymentIncludedLayouts = null;
        fixedRepaymentIdIndexMap = new SparseIntArray();
        fixedRepaymentIdIndexMap.put(R.id.Title, 1);
        fixedRepaymentIdIndexMap.put(R.id.calchoiceRedemptionTitle1, 2);
        fixedRepaymentIdIndexMap.put(R.id.calchoiceRedemptionTitle2, 3);
        fixedRepaymentIdIndexMap.put(R.id.dateTitle, 4);
        fixedRepaymentIdIndexMap.put(R.id.date, 5);
        fixedRepaymentIdIndexMap.put(R.id.noteIcon, 6);
        fixedRepaymentIdIndexMap.put(R.id.note, 7);
    }

    /**
     * The initial -1 is replaced with 1 by invalidateAll during construction.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 0, the root, cast to CALScrollView. Construction fails if the inflated root has a
     * different type.
     */
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView rootScrollView;

    public FragmentCalchoiceRedemptionFixedRepaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, fixedRepaymentIncludedLayouts, fixedRepaymentIdIndexMap));
    }

    private FragmentCalchoiceRedemptionFixedRepaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass: slots 1, 2, 3, then 5 before 4, then 7 before 6.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[6]
        );
        this.rootScrollView = (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0];
        // Clears the tag that mapBindings read from the root. The next line stores this binding as
        // the root's tag.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // hasPendingBindings returns true from here until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        // requestRebind is called outside the lock, so the monitor is not held while the pass is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
