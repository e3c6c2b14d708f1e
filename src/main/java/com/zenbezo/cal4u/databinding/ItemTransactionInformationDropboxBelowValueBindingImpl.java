/*
 * Binds the dropdown-below-value variant of the transaction-information layout. The public
 * constructor scans the view tree into a 17-slot array, with the root in slot 0 and the other
 * views in the slots the static table assigns by id. The private constructor hands those slots to
 * the parent's fields, and the root goes to its own field. With no variables, the dirty-flag
 * methods only record whether a bind pass is still due.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.CALCardTransactionPaymentsMadeView;

import androidx.databinding.DataBindingComponent;

public class ItemTransactionInformationDropboxBelowValueBindingImpl extends ItemTransactionInformationDropboxBelowValueBinding {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;
    /**
     * Starts with every bit set. The constructor's invalidateAll reduces it to 0x1, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemTransactionInformationDropboxBelowValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root in slot 0 plus the 16 ids in viewIndexes, numbered 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIndexes));
    }
    private ItemTransactionInformationDropboxBelowValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the payments
        // view argument is bindings[8], which is where R.id.dropdown_content is mapped, and
        // btnDropdown is bindings[5]. Changing a slot number here without changing the table would
        // cast the wrong view and fail at run time.
        super(bindingComponent, root, 0, (Barrier) bindings[15], (LinearLayout) bindings[5], (CardView) bindings[9], (CALCardTransactionPaymentsMadeView) bindings[8], (Guideline) bindings[14], (ConstraintLayout) bindings[1], (ImageView) bindings[12], (ImageView) bindings[6], (View) bindings[16], (TextView) bindings[2], (TextView) bindings[7], (LinearLayout) bindings[11], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[4], (Barrier) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the marker tag mapBindings relied on to identify the root, leaving the tag free
        // for setRootTag.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so completing a pass means only clearing the pending flag.
            mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a bind pass after marking it needed. hasPendingBindings reports true until
        // that pass runs executeBindings.
        requestRebind();
    }


    /**
     * Reports whether a bind pass is still due. This is true after construction or invalidateAll
     * and false after executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        includedLayouts = null;

        // binding array index of each view id
        viewIndexes = new SparseIntArray();
        // Slot values must be unique and below 17. Slot 0 is reserved for the root.
        viewIndexes.put(com.zenbezo.cal4u.R.id.immediateTransactionContainer, 1);
        viewIndexes.put(com.zenbezo.cal4u.R.id.title, 2);
        viewIndexes.put(com.zenbezo.cal4u.R.id.verticalBarrier1, 3);
        viewIndexes.put(com.zenbezo.cal4u.R.id.value, 4);
        viewIndexes.put(com.zenbezo.cal4u.R.id.btnDropdown, 5);
        viewIndexes.put(com.zenbezo.cal4u.R.id.ivDropdownArrow, 6);
        viewIndexes.put(com.zenbezo.cal4u.R.id.tvBtnDropDown, 7);
        viewIndexes.put(com.zenbezo.cal4u.R.id.dropdown_content, 8);
        viewIndexes.put(com.zenbezo.cal4u.R.id.commentContainer, 9);
        viewIndexes.put(com.zenbezo.cal4u.R.id.tvFirstComment, 10);
        viewIndexes.put(com.zenbezo.cal4u.R.id.tvBtnJoinHHK, 11);
        viewIndexes.put(com.zenbezo.cal4u.R.id.ivBtnJoinHHK, 12);
        viewIndexes.put(com.zenbezo.cal4u.R.id.tvNextComments, 13);
        viewIndexes.put(com.zenbezo.cal4u.R.id.guideline1, 14);
        viewIndexes.put(com.zenbezo.cal4u.R.id.barrier2, 15);
        viewIndexes.put(com.zenbezo.cal4u.R.id.seperator3, 16);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No layout variables exist, so any id is accepted without effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }
}
