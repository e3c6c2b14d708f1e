/*
 * Concrete binding for the monthly-debits card: mapBindings fills an eight-slot array from the
 * static id table, and the private constructor casts each slot to its view type and passes them in
 * the base parameter order. A lock-guarded dirty-flag word tracks pending rebinds. No variable or
 * observable field is bound, so executeBindings only clears that word.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import androidx.databinding.DataBindingComponent;

public class ItemMonthlyDebitsCardBindingImpl extends ItemMonthlyDebitsCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Root is slot 0 and the seven ids take slots 1 to 7, which is why mapBindings gets length
        // 8.
        sViewsWithIds.put(R.id.monthlyDebitItem_cardDisplayView, 1);
        sViewsWithIds.put(R.id.monthlyDebitItem_amount, 2);
        sViewsWithIds.put(R.id.monthlyDebitItem_immediateDebit_icon, 3);
        sViewsWithIds.put(R.id.monthlyDebitItem_foreignAmounts, 4);
        sViewsWithIds.put(R.id.monthlyDebitItem_dollar, 5);
        sViewsWithIds.put(R.id.monthlyDebitItem_euro, 6);
        sViewsWithIds.put(R.id.blockCardAlertContainer, 7);
    }
    public long mDirtyFlags = -1L;

    public ItemMonthlyDebitsCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMonthlyDebitsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 7 is frameLayout, 2 amountView, 1 cardDisplayView, 0 rootLayout, 5
        // dollarAmount, 6 euroAmount, 4 foreignAmounts and 3 immediateDebitIcon. A mismatched view
        // type throws ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (CALCustomAmountTextView) bindings[2]
            , (CALCardDisplayViewSmall) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (CALCustomAmountTextView) bindings[5]
            , (CALCustomAmountTextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and requests a rebind, so hasPendingBindings reports true
        // until the first executeBindings.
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
        // Has no cases because localFieldCount is 0; the false result means no rebind is
        // requested.
        switch (localFieldId) {
        }
        return false;
    }
}
