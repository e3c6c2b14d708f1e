/*
 * Builds the redemption date-choice binding. Six view ids map to slots 1 to 6, and mapBindings
 * fills a seven-slot array from the inflated tree. The constructor casts each slot into the
 * superclass fields, keeps slot 0 as the root and schedules a first pass. The dirty-flag methods
 * only track whether that pass has run, because the layout has no variables.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentCalchoiceRedemptionChooseDateBindingImpl extends FragmentCalchoiceRedemptionChooseDateBinding {

    public static final ViewDataBinding.IncludedLayouts chooseDateIncludedLayouts;
    /**
     * Example: R.id.dateGridView maps to 4, so bindings[4] is cast to CALSelectionCircleGridView
     * and becomes dateGridView. The array size of 7 passed to mapBindings must stay one above the
     * highest slot.
     */
    public static final SparseIntArray chooseDateIdIndexMap;

    static {
        chooseDateIncludedLayouts = null;
        chooseDateIdIndexMap = new SparseIntArray();
        chooseDateIdIndexMap.put(R.id.Title, 1);
        chooseDateIdIndexMap.put(R.id.calchoiceRedemptionTitle1, 2);
        chooseDateIdIndexMap.put(R.id.calchoiceRedemptionTitle2, 3);
        chooseDateIdIndexMap.put(R.id.dateGridView, 4);
        chooseDateIdIndexMap.put(R.id.ImportantToKnowTitle, 5);
        chooseDateIdIndexMap.put(R.id.ImportantToKnow, 6);
    }

    /**
     * The initial -1 is replaced with 1 by invalidateAll during construction.
     */
    public long dirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCalchoiceRedemptionChooseDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, chooseDateIncludedLayouts, chooseDateIdIndexMap));
    }

    private FragmentCalchoiceRedemptionChooseDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: slots 6 and 5 come first, then slots 1 to
        // 4.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root that mapBindings read. The next line then records this
        // binding as the root's tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a pending flag, so hasPendingBindings returns true until executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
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
