/*
 * Connects the card-charge item of the financial dashboard to its views. The public constructor
 * walks the inflated view tree once with mapBindings, which uses sViewsWithIds to put each view
 * that has an id at a fixed array index. The private constructor casts those entries, passes them
 * to the abstract parent, and keeps the root LinearLayout at index 0 in rootLayout2. No variables
 * or observable fields are bound, so the rebind cycle tracks only one dirty bit: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemFinancialDashboardCardChargeBindingImpl extends ItemFinancialDashboardCardChargeBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings resolves no include
     * entries.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so these
     * 26 ids fill slots 1 to 26. Each slot number must match the index that the private
     * constructor reads for that view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids and their indexes in the bindings array
    static {
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.mainLayout, 1);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.itemLayout, 2);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.cardChargesLayout, 3);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.nextChargeLayout, 4);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.nextChargeTitle, 5);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.cardInfo_icon, 6);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.nextChargeValue, 7);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.nextOtherChargesForeignCurrencyContainer, 8);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.prevChargeLayout, 9);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.prevChargeTitle, 10);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.prevChargeValue, 11);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.prevOtherChargesForeignCurrencyContainer, 12);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.totalTransactionsAmountLayout, 13);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.totalTransactionsAmountTitle, 14);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.totalTransactionsAmountValue, 15);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.totalTransactionsForeignCurrencyContainer, 16);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.totalBasketAmountLayout, 17);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.totalBasketAmountTitle, 18);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.totalBasketAmountValue, 19);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.cardDisplayView, 20);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.note_layout, 21);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.commentLayout, 22);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.commentText, 23);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.blockCardAlertContainer, 24);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.details_button, 25);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.separator, 26);
    }
    /**
     * Starts at -1, with all bits set, so the binding is dirty until the constructor's
     * invalidateAll narrows it to 0x1. Zero means nothing is pending.
     */
    public long dirtyFlags = -1L;
    /**
     * The root LinearLayout, taken from slot 0 of the bindings array.
     */
    public final android.widget.LinearLayout rootLayout2;

    public ItemFinancialDashboardCardChargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is the array size: 26 mapped ids plus the root at index 0. Adding an id to
        // sViewsWithIds without raising this count would put its slot past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemFinancialDashboardCardChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of local observable fields, which is why onFieldChange has no cases.
        // The casts must follow the parent constructor's parameter order, and each index is the
        // slot given in sViewsWithIds; for example, bindings[24] is the blockCardAlertContainer
        // view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewMedium) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping so the tag no longer carries binding lookup data.
        this.rootLayout2.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags against a concurrent executeBindings. requestRebind is called
        // after the lock is released.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; zero means executeBindings has already
            // run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so executing only resets the flags to zero. hasPendingBindings
        // then returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no id to match, so every change report returns false and
        // never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
