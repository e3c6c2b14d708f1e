/*
 * Binds the permanent scrolled distribution panel. It finds ten child views by id plus the root
 * ConstraintLayout, casts each and passes them to the parent binding in the parent's parameter
 * order. No data is bound. A single dirty-flag word, set through invalidateAll in the constructor
 * and cleared by executeBindings, is the class's only state.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewDistributionPermanentScrolledBindingImpl extends ViewDistributionPermanentScrolledBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the listed order from 1 to 10, with the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.proposalSent_layout, 1);
        sViewsWithIds.put(R.id.proposalSent_updateMail_link, 2);
        sViewsWithIds.put(R.id.proposalSentSendAgainToOtherMediaLink, 3);
        sViewsWithIds.put(R.id.sendProposal_layout, 4);
        sViewsWithIds.put(R.id.sendProposal_innerLayout, 5);
        sViewsWithIds.put(R.id.sendProposal_note, 6);
        sViewsWithIds.put(R.id.sendProposal_updateMail_link, 7);
        sViewsWithIds.put(R.id.sendProposal_toOtherMedia_link, 8);
        sViewsWithIds.put(R.id.sendProposalErrorText, 9);
        sViewsWithIds.put(R.id.sendProposal_button, 10);
    }

    public ViewDistributionPermanentScrolledBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewDistributionPermanentScrolledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: sendProposalErrorText from slot 9 is passed as the fifth view argument, and the
        // two ConstraintLayouts come from slots 0 and 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The root's tag is cleared before setRootTag stores this binding on it, and then
        // invalidateAll marks the binding dirty.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a call from another thread sees the latest value.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so the switch has no cases and false is returned.
        switch (localFieldId) {
        }
        return false;
    }
}
