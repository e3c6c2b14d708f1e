/*
 * Fills in the fix-debit alert binding. The public constructor maps the inflated tree into five
 * slots, the root plus four ids, and the private constructor hands the four child views to the
 * parent. It keeps the root linear layout in its own field. A single dirty flag under this
 * object's lock marks a pending rebind. With no variables or observed fields, executing the
 * bindings only resets the flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import androidx.databinding.DataBindingComponent;

public class ItemCardTransactionsDetailsFixDebitAlertBindingImpl extends ItemCardTransactionsDetailsFixDebitAlertBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Id-to-slot table read by mapBindings; slot 0 is reserved for the root.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1;
    /**
     * The root linear layout, held only by this class because the parent exposes no container
     * field.
     */
    public final LinearLayout container;

    static {
        // Slots: text 1, noDebitIcon 2, hhkEditIcon 3, amountText 4. The private constructor reads
        // the same numbers, so both lists must match.
        viewIdIndexes.put(R.id.text, 1);
        viewIdIndexes.put(R.id.noDebitIcon, 2);
        viewIdIndexes.put(R.id.hhkEditIcon, 3);
        viewIdIndexes.put(R.id.amountText, 4);
    }

    public ItemCardTransactionsDetailsFixDebitAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots = the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                includedLayouts, viewIdIndexes));
    }
    private ItemCardTransactionsDetailsFixDebitAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes amountText, hhkEditIcon, noDebitIcon, text, so the slots are read as 4,
        // 3, 2, 1.
        super(bindingComponent, root, 0
                        , (CALCustomAmountTextView) bindings[4]
                        , (TextView) bindings[3]
                        , (ImageView) bindings[2]
                        , (TextView) bindings[1]
        );
        // Slot 0 is the root, filled by mapBindings rather than by the id table.
        this.container = (LinearLayout) bindings[0];
        // Drops the plain tag on the root after mapping.
        this.container.setTag(null);
        // Attaches this binding to the root view so it can be found from the view.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a pass, leaving hasPendingBindings true until
        // then.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag; the lock matches invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
