/*
 * Binds the status screen's three id-tagged views plus its root, and tracks only a pending-rebind
 * flag because the layout has no variables. mapBindings fills four slots. Slot 0, the root
 * CALScrollView, goes to the superclass as rootScrollView rather than into a separate field, and
 * slots 2, 1 and 3 follow in the superclass parameter order. mDirtyFlags links invalidateAll,
 * hasPendingBindings and executeBindings as in the other bindings.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentCalChoiceStatusBindingImpl extends FragmentCalChoiceStatusBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is left for the root, so main_container, left_payment_view and
     * payments_details_container take slots 1 to 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.main_container, 1);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.left_payment_view, 2);
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.payments_details_container, 3);
    }

    public FragmentCalChoiceStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCalChoiceStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.left_payment_view in slot 2 becomes leftPaymentAmountView, and
        // R.id.payments_details_container in slot 3 becomes paymentsDetailsView; each cast must
        // match the layout or construction fails.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (com.zenbezo.cal4u.ui.cal_choice_status.views.CALChoiceLeftPaymentAmountView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zenbezo.cal4u.ui.cal_choice_status.views.CALChoiceStatusPaymentsDetailsView) bindings[3]
            );
        // The superclass field is already assigned by super(...), so the root's locating tag can
        // be cleared through it here.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 over its all-ones initializer and schedules a pass that only clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No expressions to evaluate, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
