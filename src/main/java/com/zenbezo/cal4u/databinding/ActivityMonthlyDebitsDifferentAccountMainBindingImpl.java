/*
 * Builds the monthly debits other-account binding by mapping the inflated views once and casting
 * them into the parent's three fields. The ConstraintLayout root is kept in rootLayout.
 * mDirtyFlags is guarded by the object lock and is the only state the overrides share. The flag is
 * raised in the constructor and cleared by executeBindings, which updates no views.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ActivityMonthlyDebitsDifferentAccountMainBindingImpl extends ActivityMonthlyDebitsDifferentAccountMainBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers decide which view lands in which parent field. For example, the id
        // monthlyDebits_otherAccount_topLayout is paired with 1, so the view with that id becomes
        // bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.monthlyDebits_otherAccount_topLayout, 1);
        sViewsWithIds.put(R.id.monthlyDebits_otherAccount_noDebitsErrorView, 2);
        sViewsWithIds.put(R.id.monthlyDebits_recyclerView, 3);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ActivityMonthlyDebitsDifferentAccountMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMonthlyDebitsDifferentAccountMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapping is by slot, not by name. bindings[2], the view with id noDebitsErrorView,
        // becomes the parent's topLayout. bindings[1], the view with id topLayout, is cast to
        // CALWizardTitleViewNew and becomes titleView. Swapping ids in the layout would therefore
        // break these casts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.CALWizardTitleViewNew) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Slot 0 always holds the tagged root, which is why it is cast to the root view's class.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // No bindings exist to evaluate, so this only marks the binding as up to date. After
            // this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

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
