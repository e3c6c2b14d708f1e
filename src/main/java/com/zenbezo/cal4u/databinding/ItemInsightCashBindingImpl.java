/*
 * Binds the cash insight card. mapBindings fills nine slots from the ids below, the private
 * constructor casts slots 1 to 8 into the base fields and keeps slot 0 as rootLayout, and
 * invalidateAll requests the first rebind. The only state is dirtyFlags, guarded by the lock on
 * this.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import androidx.databinding.DataBindingComponent;

public class ItemInsightCashBindingImpl extends ItemInsightCashBinding {


    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIndexMap;

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // For example, R.id.insight_cash_amount_value maps to 4, which is cast to
        // CALCustomAmountTextView and passed third, into insightCashAmountValue.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.insight_cash_subtitle, 1);
        viewIndexMap.put(R.id.insight_cash_amount_layout, 2);
        viewIndexMap.put(R.id.insight_cash_amount_title, 3);
        viewIndexMap.put(R.id.insight_cash_amount_value, 4);
        viewIndexMap.put(R.id.verticalSeparator, 5);
        viewIndexMap.put(R.id.insight_cash_date_layout, 6);
        viewIndexMap.put(R.id.insight_cash_date_title, 7);
        viewIndexMap.put(R.id.insight_cash_date_value, 8);
    }

    public ItemInsightCashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexMap));
    }

    private ItemInsightCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order, which is why slot 1 appears
        // seventh and slot 5 last.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (CALCustomAmountTextView) bindings[4]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (View) bindings[5]
        );
        // Once the root is kept, its mapping tag is cleared and setRootTag links this binding to
        // it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears all pending work; nothing else is bound.
            dirtyFlags = 0L;
            return;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single dirty bit; requestRebind, called after the lock is released,
            // schedules executeBindings to clear it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
