/*
 * Fills in the kids-card alert binding. The public constructor maps the inflated tree into nine
 * slots, the root plus eight ids. The private constructor reads the eight child views out of those
 * slots in the parent's parameter order and keeps the root ConstraintLayout in its own field. A
 * dirty flag guarded by this object's lock marks a pending rebind. No variables or observed fields
 * exist, so a binding pass only clears the flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import androidx.databinding.DataBindingComponent;

public class ItemCardTransactionsDetailsKidsCardAlertBindingImpl extends ItemCardTransactionsDetailsKidsCardAlertBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps child ids to slots; slot 0 stays free for the root.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1;
    /**
     * The root ConstraintLayout, held here because the parent exposes no root field.
     */
    public final ConstraintLayout container;

    static {
        // Slots run in declaration order: chargeCardContainer 1 to icon 8. Changing any number
        // needs the matching read in the private constructor changed too.
        viewIdIndexes.put(R.id.chargeCardContainer, 1);
        viewIdIndexes.put(R.id.balanceTitleTv, 2);
        viewIdIndexes.put(R.id.balanceTv, 3);
        viewIdIndexes.put(R.id.chargeCardBtn, 4);
        viewIdIndexes.put(R.id.chargeCardText, 5);
        viewIdIndexes.put(R.id.kidsAllocationsErrorContainer, 6);
        viewIdIndexes.put(R.id.kidsAllocationsErrorTv, 7);
        viewIdIndexes.put(R.id.icon, 8);
    }

    public ItemCardTransactionsDetailsKidsCardAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 = root slot plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                includedLayouts, viewIdIndexes));
    }
    private ItemCardTransactionsDetailsKidsCardAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is balanceTitleTv, balanceTv, chargeCardBtn, chargeCardContainer,
        // chargeCardText, icon, kidsAllocationsErrorContainer, kidsAllocationsErrorTv, so the
        // slots are read as 2, 3, 4, 1, 5, 8, 6, 7.
        super(bindingComponent, root, 0
                        , (TextView) bindings[2]
                        , (CALCustomAmountTextView) bindings[3]
                        , (LinearLayout) bindings[4]
                        , (ConstraintLayout) bindings[1]
                        , (TextView) bindings[5]
                        , (ImageView) bindings[8]
                        , (ConstraintLayout) bindings[6]
                        , (TextView) bindings[7]
        );
        // Slot 0 is the root from mapBindings, cast to ConstraintLayout.
        this.container = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is done.
        this.container.setTag(null);
        // Attaches this binding to the root so it can be found from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the flag under the same lock invalidateAll
            // uses.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means invalidateAll's mark has not yet been cleared.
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
