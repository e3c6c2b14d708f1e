/*
 * Binds the charges insight card. mapBindings finds the root, subtitle and month picker by id and
 * places them into three slots. The private constructor casts the two children for the base class
 * and keeps the root, and invalidateAll requests a rebind that only clears dirtyFlags.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.month_picker.views.CALMonthPickerView;

import androidx.databinding.DataBindingComponent;

public class ItemInsightChargesBindingImpl extends ItemInsightChargesBinding {


    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIndexMap;

    /**
     * The root LinearLayout, held here because the base class keeps only the two child views.
     */
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        // The picker sits in slot 2 but is the first base argument, so the casts use slot numbers
        // rather than argument order.
        viewIndexMap.put(R.id.insight_charges_subtitle, 1);
        viewIndexMap.put(R.id.insight_charges_monthlyPickerView, 2);
    }

    public ItemInsightChargesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, subtitle, picker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexMap));
    }

    private ItemInsightChargesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CALMonthPickerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then attaches this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        switch (localFieldId) {
        }
        return false;
    }
}
