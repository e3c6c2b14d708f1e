/*
 * Binds the single-card future-payments row with the same id-to-slot mapping and casts as the
 * non-V28 class. mapBindings gathers six views, the private constructor passes them to the shared
 * abstract binding, and invalidateAll requests the first pass. executeBindings has nothing to set
 * and just clears dirtyFlags.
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

public class ItemFuturePaymentsSingleCardRvItemLayoutBindingV28Impl extends ItemFuturePaymentsSingleCardRvItemLayoutBinding {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIndexMap;

    static {
        // Index 4 holds R.id.infoIcon, which is cast to AppCompatImageView and passed as the
        // infoIcon argument; changing an index here requires changing the matching cast.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.background, 1);
        viewIndexMap.put(R.id.debitDate, 2);
        viewIndexMap.put(R.id.debitAmount, 3);
        viewIndexMap.put(R.id.infoIcon, 4);
        viewIndexMap.put(R.id.arrowIcon, 5);
    }

    public long dirtyFlags = -1L;

    public ItemFuturePaymentsSingleCardRvItemLayoutBindingV28Impl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexMap));
    }

    private ItemFuturePaymentsSingleCardRvItemLayoutBindingV28Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (View) bindings[1]
                , (CALCustomAmountTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        // setRootTag registers this binding on the root view after its mapping tag is cleared on
        // the line before.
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
            // Any nonzero flag counts as pending until executeBindings runs, including the initial
            // -1 and the 0x1 set by invalidateAll.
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
