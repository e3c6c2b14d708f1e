/*
 * Wires the choose-charge screen's views into its binding. A static table gives each listed id a
 * slot in the array that mapBindings fills from the inflated root, and the private constructor
 * casts those slots and hands them to the base class. No variable or observable field is bound, so
 * the only state is dirtyFlags. invalidateAll sets it and executeBindings clears it, both under a
 * lock on the instance, and hasPendingBindings reports whether it is nonzero.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentDebitSpreadingChooseChargeBindingImpl extends FragmentDebitSpreadingChooseChargeBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root scroll view, which has no entry in this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.MainLayout, 1);
        sViewsWithIds.put(R.id.Title, 2);
        sViewsWithIds.put(R.id.ChooseCharge, 3);
        sViewsWithIds.put(R.id.ToSpread, 4);
        sViewsWithIds.put(R.id.titleNote, 5);
        sViewsWithIds.put(R.id.chargesLayout, 6);
        sViewsWithIds.put(R.id.nextDebitView, 7);
        sViewsWithIds.put(R.id.nextDebitTitle, 8);
        sViewsWithIds.put(R.id.nextDebitDate, 9);
        sViewsWithIds.put(R.id.nextDebitSum, 10);
        sViewsWithIds.put(R.id.lastDebitView, 11);
        sViewsWithIds.put(R.id.lastDebitTitle, 12);
        sViewsWithIds.put(R.id.lastDebitDate, 13);
        sViewsWithIds.put(R.id.lastDebitSum, 14);
        sViewsWithIds.put(R.id.ErrorLayout, 15);
        sViewsWithIds.put(R.id.ErrorNote, 16);
        sViewsWithIds.put(R.id.ErrorIcon, 17);
        sViewsWithIds.put(R.id.Barrier, 18);
    }

    public FragmentDebitSpreadingChooseChargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the highest slot, 18, plus one, so the array has room for the Barrier in the last
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDebitSpreadingChooseChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order follows the base class, not slot order: the Barrier from slot 18
        // comes first and the root from slot 0 near the end. A view added to the table needs its
        // cast placed at the matching position here, since neighbours of the same type would
        // compile either way. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // The root has no id entry; its layout tag is cleared once it is mapped to slot 0.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer below has set every bit, and narrows dirtyFlags to 0x1
        // before the first scheduled pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling never happens while dirtyFlags is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing is bound in this layout; only the pending flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Starts with all 64 bits set, the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings brings it to 0.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id and value is ignored, and the result is true for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so the switch has no cases and every change reports false, which
        // asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
