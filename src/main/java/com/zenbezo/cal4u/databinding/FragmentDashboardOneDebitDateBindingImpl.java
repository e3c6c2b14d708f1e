/*
 * Wires the eleven id-mapped views of the one-debit-date layout into the superclass fields and
 * keeps the root LinearLayout as rootLayout. Construction maps the tree into twelve slots and
 * passes the views in the superclass parameter order. It then clears the root tag, attaches this
 * binding to the root and marks it dirty. Since the layout has no variables, mDirtyFlags is the
 * only state: invalidateAll sets it and executeBindings clears it under the instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentDashboardOneDebitDateBindingImpl extends FragmentDashboardOneDebitDateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers follow the order of this list, not the field order. For example,
     * R.id.amount_foreign_title gets slot 9, while amount_foreign_title1 gets 8 and
     * amount_foreign_title2 gets 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.debit_date, 2);
        sViewsWithIds.put(R.id.show_hide_cards_button, 3);
        sViewsWithIds.put(R.id.amount_title, 4);
        sViewsWithIds.put(R.id.debit_2_foreign_amount_layout, 5);
        sViewsWithIds.put(R.id.amount_foreign_title2, 6);
        sViewsWithIds.put(R.id.verticalSeparator, 7);
        sViewsWithIds.put(R.id.amount_foreign_title1, 8);
        sViewsWithIds.put(R.id.amount_foreign_title, 9);
        sViewsWithIds.put(R.id.separator2, 10);
        sViewsWithIds.put(R.id.cards_container, 11);
    }

    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public FragmentDashboardOneDebitDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 plus ids 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentDashboardOneDebitDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass's alphabetical parameters: slot 9 becomes
        // amountForeignTitle, 8 becomes amountForeignTitle1, 6 becomes amountForeignTitle2 and 4
        // becomes amountTitle. These four share a type, so a wrong index would still compile.
        super(bindingComponent, root, 0 ,(com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[9]

                , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[8]

                , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[6]

                , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[4]

                , (com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardCardsListView) bindings[11]

                , (android.widget.LinearLayout) bindings[5]

                , (android.widget.TextView) bindings[2]

                , (View) bindings[10]

                , (android.widget.Button) bindings[3]

                , (android.widget.LinearLayout) bindings[1]

                , (View) bindings[7]
        );
        // The root LinearLayout at slot 0 has no superclass field, so it is kept here.
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be found later from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
            // No expressions exist, so clearing the flags is all that a rebind does.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored, and every id is reported as set.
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
