/*
 * Connects the total-debits item layout to its abstract binding. The static block maps twenty view
 * ids to slots 1 to 20, and mapBindings walks the inflated tree into a 21-slot array with the root
 * at slot 0. The private constructor casts each slot and passes it by position to the parent
 * constructor. Only dirty-flag state is kept, and executeBindings writes nothing to the views.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemMonthlyDebitsTotalDebitsLayoutBindingImpl extends ItemMonthlyDebitsTotalDebitsLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay below the array size given to mapBindings (21) and must match the
        // bindings[] indices the private constructor reads. For example, clock_icon at slot 5
        // becomes the clockIcon argument.
        sViewsWithIds.put(R.id.monthlyDebits_topLayout_debitsAmount, 1);
        sViewsWithIds.put(R.id.monthlyDebits_immediateDebit_layout, 2);
        sViewsWithIds.put(R.id.monthlyDebits_immediateDebit_titleLayout, 3);
        sViewsWithIds.put(R.id.monthlyDebits_immediateDebit_title, 4);
        sViewsWithIds.put(R.id.clock_icon, 5);
        sViewsWithIds.put(R.id.monthlyDebits_immediateDebit_amount, 6);
        sViewsWithIds.put(R.id.monthlyDebits_immediateDebit_amountDollar, 7);
        sViewsWithIds.put(R.id.monthlyDebitsImmediateDebitAmountEuro, 8);
        sViewsWithIds.put(R.id.verticalSeparator, 9);
        sViewsWithIds.put(R.id.monthlyDebits_debitDateDebits_amountLayout, 10);
        sViewsWithIds.put(R.id.monthlyDebits_debitDateDebits_title, 11);
        sViewsWithIds.put(R.id.monthlyDebits_debitDateDebits_amount, 12);
        sViewsWithIds.put(R.id.monthlyDebits_debitDateDebits_amount_dollar, 13);
        sViewsWithIds.put(R.id.monthlyDebits_debitDateDebits_amount_euro, 14);
        sViewsWithIds.put(R.id.monthlyDebits_topLayout_externalDebit_Layout, 15);
        sViewsWithIds.put(R.id.monthlyDebits_topLayout_externalDebit_amount, 16);
        sViewsWithIds.put(R.id.monthlyDebits_topLayout_externalDebit_note, 17);
        // The euro view takes slot 18 and the dollar view slot 19. The constructor passes
        // bindings[19] before bindings[18] to match the parent's dollar-then-euro parameter order.
        sViewsWithIds.put(R.id.monthlyDebits_topLayout_externalDebit_euro, 18);
        sViewsWithIds.put(R.id.monthlyDebits_topLayout_externalDebit_dollar, 19);
        sViewsWithIds.put(R.id.monthlyDebits_topLayout_anotherAccount_notesContainer, 20);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMonthlyDebitsTotalDebitsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the slot count: the root plus the twenty ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemMonthlyDebitsTotalDebitsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are registered because the layout observes no variables. A cast throws
        // ClassCastException if a layout view's type does not match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[12]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[13]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[6]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[7]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[16]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[19]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then tags the root with this binding so the binding
        // can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reset to 1 rather than all bits. Any nonzero value makes hasPendingBindings
                // report true until executeBindings runs.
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
            // No view is updated here. The only effect is that hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set without storing the value, so callers of setVariable
        // always see success.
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
