/*
 * Finds the large dashboard card's views and passes them to ViewDashboardLargeCardBinding.
 * mapBindings walks the tree once and fills a 24-slot array: slot 0 is the root CardView, and
 * slots 1–23 come from the id table. The private constructor casts each slot and passes them
 * positionally, including the root, because the superclass owns the root field. Nothing is bound
 * to data, so the dirty flag only distinguishes the pending first bind from the cleared state.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewDashboardLargeCardBindingImpl extends ViewDashboardLargeCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this table, not the superclass parameter order; for example, barrier sits
        // in slot 16 but is the second argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.cardContentView, 3);
        sViewsWithIds.put(R.id.cardsIcons, 4);
        sViewsWithIds.put(R.id.brandLogo, 5);
        sViewsWithIds.put(R.id.clubLogo, 6);
        sViewsWithIds.put(R.id.issuerLogo, 7);
        sViewsWithIds.put(R.id.cardDetails, 8);
        sViewsWithIds.put(R.id.cardDots1, 9);
        sViewsWithIds.put(R.id.cardDots2, 10);
        sViewsWithIds.put(R.id.cardDots3, 11);
        sViewsWithIds.put(R.id.cardDots4, 12);
        sViewsWithIds.put(R.id.last4Digits, 13);
        sViewsWithIds.put(R.id.companyAndCardDescription, 14);
        sViewsWithIds.put(R.id.cardOwnerName, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.cardInformationRightLayout, 17);
        sViewsWithIds.put(R.id.cardInformationRightTitle, 18);
        sViewsWithIds.put(R.id.cardInformationRightAmount, 19);
        sViewsWithIds.put(R.id.cardInformationLeftLayout, 20);
        sViewsWithIds.put(R.id.cardInformationLeftTitle, 21);
        sViewsWithIds.put(R.id.cardInformationIcon, 22);
        sViewsWithIds.put(R.id.cardInformationLeftAmount, 23);
    }

    public ViewDashboardLargeCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 = root slot 0 plus the 23 ids above. Adding an id needs both a new table entry and a
        // larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ViewDashboardLargeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional casts in superclass order: slot 2 is the first argument, and slot 0, the
        // CardView root, is the nineteenth, right after slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // There is no local root field here. This reads the root the superclass stored from slot
        // 0, so it is already set when cleared.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks the one pending bind. The lock guards the flag and is released before
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-bits initial state, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag. There are no expressions to evaluate, so views keep whatever
            // the layout gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag; all bits set until the first bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
