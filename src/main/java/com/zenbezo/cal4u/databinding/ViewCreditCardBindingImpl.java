/*
 * Connects the credit card layout to its typed parent binding. A static table gives each view id
 * an array slot, mapBindings walks the inflated tree once to fill a 15-slot array with the root at
 * slot 0, and the private constructor casts each slot to the type the parent constructor expects.
 * No expression or variable is bound, so the dirty-flag cycle only records whether a pass is
 * pending: invalidateAll sets the flag and requests a rebind, and executeBindings clears it. The
 * flag is read and written under the instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewCreditCardBindingImpl extends ViewCreditCardBinding {

    /**
     * Null tells mapBindings that there are no included layouts to bind separately.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot mapBindings fills with that view. Slot 0 is kept for the root, so
        // numbering starts at 1; for example, R.id.creditCard maps to 1, so bindings[1] becomes
        // the creditCard field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.creditCard, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.creditCardContainer, 3);
        sViewsWithIds.put(R.id.brandLogo, 4);
        sViewsWithIds.put(R.id.clubLogo, 5);
        sViewsWithIds.put(R.id.cardFullNumber, 6);
        sViewsWithIds.put(R.id.custName, 7);
        sViewsWithIds.put(R.id.copy_button, 8);
        sViewsWithIds.put(R.id.expDateTxt, 9);
        sViewsWithIds.put(R.id.expDate, 10);
        sViewsWithIds.put(R.id.infoCardInfoSign, 11);
        sViewsWithIds.put(R.id.cvv_text, 12);
        sViewsWithIds.put(R.id.cvv_num, 13);
        sViewsWithIds.put(R.id.horizontal_card_number_guideline, 14);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to 0x1 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ViewCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: the fourteen mapped ids plus the root at slot 0. A table entry
        // with slot 15 or higher would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing here is observed. The casts follow the parent's
        // parameter order, not slot order, so bindings[2] comes first as background.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[7]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[13]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[12]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[10]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        // Clears the root's tag after mapping, then setRootTag attaches this binding to the root
        // view so it can later be looked up from that view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled pass never sees a partly
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, so a reader never sees a
        // half-updated flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the library schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is no expression to evaluate, so the pass only resets the flag;
            // hasPendingBindings then reports false until the next invalidateAll.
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
        // The constructor registered zero observed fields, so the switch has no case and false
        // reports that nothing needs rebinding.
        switch (localFieldId) {
        }
        return false;
    }
}
