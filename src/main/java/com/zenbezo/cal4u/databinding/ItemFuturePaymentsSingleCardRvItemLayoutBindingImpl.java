/*
 * Fills the single-card row binding from an inflated view tree. mapBindings collects six views by
 * id, the private constructor casts each slot to its field type, and invalidateAll schedules a
 * first rebind. With no variables, each rebind only resets dirtyFlags.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import androidx.databinding.DataBindingComponent;

public class ItemFuturePaymentsSingleCardRvItemLayoutBindingImpl extends ItemFuturePaymentsSingleCardRvItemLayoutBinding {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIndexMap;

    static {
        // Slot numbers must match the casts below: R.id.arrowIcon is stored at 5 and becomes the
        // first constructor argument, arrowIcon.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.background, 1);
        viewIndexMap.put(R.id.debitDate, 2);
        viewIndexMap.put(R.id.debitAmount, 3);
        viewIndexMap.put(R.id.infoIcon, 4);
        viewIndexMap.put(R.id.arrowIcon, 5);
    }

    /**
     * Starts with every bit set. invalidateAll narrows it to 0x1 and executeBindings clears it,
     * all under the lock on this.
     */
    public long dirtyFlags = -1L;

    public ItemFuturePaymentsSingleCardRvItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 covers the root at slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexMap));
    }

    private ItemFuturePaymentsSingleCardRvItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (View) bindings[1]
                , (CALCustomAmountTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
        );
        // Drops the root's mapping tag, then setRootTag attaches this binding to the root so it
        // can be found from the view.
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
        // Accepts any id and value, stores nothing and returns true.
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
