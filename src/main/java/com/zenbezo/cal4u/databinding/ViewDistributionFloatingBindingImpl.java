/*
 * Binds the floating distribution panel. It looks up ten child views by id plus the root
 * ConstraintLayout, casts each to its widget type and passes them to the parent binding in the
 * parent's parameter order. The layout binds no data, so its only state is one dirty-flag word,
 * set through invalidateAll at construction and cleared by executeBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewDistributionFloatingBindingImpl extends ViewDistributionFloatingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 10 in the order listed, and slot 0 is the root, giving 11 slots in
        // all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sendProposal_Layout, 1);
        sViewsWithIds.put(R.id.sendProposal_note, 2);
        sViewsWithIds.put(R.id.sendProposal_updateMail_link, 3);
        sViewsWithIds.put(R.id.sendProposal_toOtherMedia_link, 4);
        sViewsWithIds.put(R.id.proposalSent_layout, 5);
        sViewsWithIds.put(R.id.proposalSent_icon, 6);
        sViewsWithIds.put(R.id.proposalSent_title, 7);
        sViewsWithIds.put(R.id.proposalSent_updateMail_link, 8);
        sViewsWithIds.put(R.id.proposalSent_sendAgain_link, 9);
        sViewsWithIds.put(R.id.floating_distribution_confirm_button, 10);
    }

    public ViewDistributionFloatingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewDistributionFloatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. For example, the confirm button from slot 10 is
        // the second view argument, and sendProposal_updateMail_link from slot 3 goes to the last
        // parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root's old tag is cleared, then this binding is stored as the root's tag so it can
        // be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Nothing is bound in this layout; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id returns true, and the value is dropped because the binding has no variables.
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
