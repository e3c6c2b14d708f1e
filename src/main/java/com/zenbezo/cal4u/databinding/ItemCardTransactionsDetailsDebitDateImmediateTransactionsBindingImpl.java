/*
 * Fills in the immediate-transactions binding. The public constructor maps the inflated tree into
 * a four-slot array, and the private constructor picks the parent's views out of that array by
 * index. A single dirty flag records whether a rebind is pending. The binding holds no variables
 * and observes no fields, so running the bindings only clears that flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import androidx.databinding.DataBindingComponent;

public class ItemCardTransactionsDetailsDebitDateImmediateTransactionsBindingImpl extends ItemCardTransactionsDetailsDebitDateImmediateTransactionsBinding {

    /**
     * No included layouts, so mapBindings looks for no nested bindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is left for the root container.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * -1 sets every bit; any nonzero value counts as pending, and the constructor's invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        // For example, foreignCurrenciesContainer goes to slot 1, totalAmountTitle to 2 and
        // totalAmount to 3. The private constructor reads these same slots, so the two must change
        // together.
        viewIdIndexes.put(R.id.foreignCurrenciesContainer, 1);
        viewIdIndexes.put(R.id.totalAmountTitle, 2);
        viewIdIndexes.put(R.id.totalAmount, 3);
    }

    public ItemCardTransactionsDetailsDebitDateImmediateTransactionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 is the root slot plus the three ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includedLayouts, viewIdIndexes));
    }
    private ItemCardTransactionsDetailsDebitDateImmediateTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (totalAmount) is passed before slot 2 (totalAmountTitle) because the arguments
        // follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                        , (LinearLayout) bindings[0]
                        , (LinearLayout) bindings[1]
                        , (CALCustomAmountTextView) bindings[3]
                        , (TextView) bindings[2]
        );
        // Clears the plain tag on the root after mapping.
        this.container.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Every read and write of dirtyFlags takes this object's lock, so a set from invalidateAll
        // and a reset here do not interleave.
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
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
