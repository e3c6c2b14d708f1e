/*
 * Binds the views of one multi-card future-payments row. The constructor looks up the background,
 * debit date, debit amount, foreign-currency text, show/hide button and nested RecyclerView once,
 * and hands them to the base binding as fields. No variables or observable fields exist, so the
 * only state is dirtyFlags. invalidateAll sets it and executeBindings clears it, both under the
 * object's lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import androidx.databinding.DataBindingComponent;

public class ItemFuturePaymentsMultiCardsRvItemLayoutBindingImpl extends ItemFuturePaymentsMultiCardsRvItemLayoutBinding {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIndexMap;

    static {
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so
        // R.id.childRv lands in bindings[6] and is cast to RecyclerView below.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.background, 1);
        viewIndexMap.put(R.id.debitDate, 2);
        viewIndexMap.put(R.id.debitAmount, 3);
        viewIndexMap.put(R.id.dailyDebitForeignCurrencyText, 4);
        viewIndexMap.put(R.id.showHideButton, 5);
        viewIndexMap.put(R.id.childRv, 6);
    }

    public long dirtyFlags = -1L;

    public ItemFuturePaymentsMultiCardsRvItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIndexMap));
    }

    private ItemFuturePaymentsMultiCardsRvItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (RecyclerView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (CALCustomAmountTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (LinearLayoutCompat) bindings[0]
                , (AppCompatButton) bindings[5]
        );
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running bindings only marks the row clean, which makes
            // hasPendingBindings return false.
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
