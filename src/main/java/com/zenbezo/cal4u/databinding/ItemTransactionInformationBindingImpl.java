/*
 * Binds the transaction-information item layout, which exposes views and no variables. The public
 * constructor walks the inflated view tree once and collects 25 views into an array, using the
 * id-to-slot table built in the static block. The private constructor then passes those slots to
 * the parent's view fields in the parent's parameter order. The remaining methods only track
 * whether a rebind is pending: construction marks one, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemTransactionInformationBindingImpl extends ItemTransactionInformationBinding {

    /**
     * Null because the layout includes no sub-layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;
    /**
     * Bit mask of pending rebinds. It starts at -1, with every bit set, so the binding counts as
     * dirty before the constructor's invalidateAll narrows it to the single 0x1 bit.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemTransactionInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: slot 0 holds the root, and slots 1 to 24 come from viewIndexes. A
        // view whose id is missing from the table is not collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewIndexes));
    }
    private ItemTransactionInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot to the type the parent declares, following the parent's
        // parameter order rather than slot order. For example, the first Barrier is bindings[8],
        // the slot given to R.id.barrier below. Adding a view means changing the table, the array
        // size and this list together.
        super(bindingComponent, root, 0, (Barrier) bindings[8], (Barrier) bindings[23], (AppCompatTextView) bindings[6], (LinearLayout) bindings[14], (CardView) bindings[17], (Guideline) bindings[7], (Guideline) bindings[22], (ConstraintLayout) bindings[10], (ImageView) bindings[20], (ImageView) bindings[15], (ConstraintLayout) bindings[1], (View) bindings[9], (View) bindings[24], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[16], (LinearLayout) bindings[19], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[4], (TextView) bindings[13], (TextView) bindings[5], (Barrier) bindings[3], (Barrier) bindings[12]);
        // Slot 0 is always the root view, and it is kept here because the parent has no field for
        // it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, so setRootTag can store the
        // binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions need evaluating, so a bind pass only clears the flags, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Sets the flag first so that the rebind this schedules sees pending work.
        requestRebind();
    }


    /**
     * Returns true from construction until executeBindings has run, and again after each
     * invalidateAll.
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
        // Slot numbers must be unique and lie in 1 to 24 to fit the array of 25. Slot 0 belongs to
        // the root.
        viewIndexes.put(R.id.regularContainer, 1);
        viewIndexes.put(R.id.title, 2);
        viewIndexes.put(R.id.verticalBarrier, 3);
        viewIndexes.put(R.id.value, 4);
        viewIndexes.put(R.id.valueClickableText, 5);
        viewIndexes.put(R.id.bottomText, 6);
        viewIndexes.put(R.id.guideline, 7);
        viewIndexes.put(R.id.barrier, 8);
        viewIndexes.put(R.id.seperator2, 9);
        viewIndexes.put(R.id.immediateTransactionContainer, 10);
        viewIndexes.put(R.id.title1, 11);
        viewIndexes.put(R.id.verticalBarrier1, 12);
        viewIndexes.put(R.id.value1, 13);
        viewIndexes.put(R.id.btnDropdown, 14);
        viewIndexes.put(R.id.ivDropdownArrow, 15);
        viewIndexes.put(R.id.tvBtnImmediateTransaction, 16);
        viewIndexes.put(R.id.commentContainer, 17);
        viewIndexes.put(R.id.tvFirstComment, 18);
        viewIndexes.put(R.id.tvBtnJoinHHK, 19);
        viewIndexes.put(R.id.ivBtnJoinHHK, 20);
        viewIndexes.put(R.id.tvNextComments, 21);
        viewIndexes.put(R.id.guideline1, 22);
        viewIndexes.put(R.id.barrier2, 23);
        viewIndexes.put(R.id.seperator3, 24);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observable field can trigger this,
        // and it always reports no change.
        switch (localFieldId) {
        }
        return false;
    }
}
