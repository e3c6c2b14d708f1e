/*
 * Builds the abroad insight binding from an inflated view tree. mapBindings places the root and
 * eight child views into nine slots using the ids below, which are the insight_cash ones. The
 * private constructor casts eight of them and forwards them to the base class, keeping the root,
 * and invalidateAll requests the first rebind.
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

public class ItemInsightAbroadBindingImpl extends ItemInsightAbroadBinding {


    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIndexMap;

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Slot order differs from constructor order: slot 1 (the subtitle) is passed seventh and
        // slot 5 (the separator) last. Each cast below must follow these numbers, not the argument
        // position.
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

    public ItemInsightAbroadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the root at slot 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexMap));
    }

    private ItemInsightAbroadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slot 0 is the root view; clearing its tag and calling setRootTag leaves the binding
        // reachable from the view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing bindings only marks the card
            // clean.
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
        // No observable fields are tracked, so every change report is ignored and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }
}
