/*
 * Concrete details binding with 21 slots. The root LinearLayout is at 0, an inner LinearLayout
 * holding both includes is at 1, the included bindings are at 2 and 3, and the other views fill 4
 * to 20. The constructor links both nested bindings to this one. executeBindings,
 * hasPendingBindings and invalidateAll each cover both nested bindings as well, so one call on
 * this binding reaches the includes too. Nothing here sets view content; setVariable and
 * onFieldChange handle no cases.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

import androidx.databinding.DataBindingComponent;

public class FragmentTransactionDetailsBindingImpl extends FragmentTransactionDetailsBinding {

    /**
     * Unlike the other bindings, this one has an include table, sized to the same 21 slots as the
     * bindings array.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;
    static {
        includedLayouts = new IncludedLayouts(21);
        // Both includes sit inside the view at slot 1. The names, slots and layouts pair up by
        // position, so quick_actions_layout goes to slot 2 and view_transaction_denial_layout goes
        // to slot 3.
        includedLayouts.setIncludes(1, 
            new String[] {"quick_actions_layout", "view_transaction_denial_layout"},
            new int[] {2, 3},
            new int[] { R.layout.quick_actions_layout,
                R.layout.view_transaction_denial_layout});
        // These ids start at 4 because slots 0 to 3 are taken by the root, the include parent and
        // the two includes.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.headerLayout, 4);
        viewIdToIndex.put(R.id.businessNameTitle, 5);
        viewIdToIndex.put(R.id.transactionAmount, 6);
        viewIdToIndex.put(R.id.specialNoteLayout, 7);
        viewIdToIndex.put(R.id.transactionInformationLayout, 8);
        viewIdToIndex.put(R.id.scrollView, 9);
        viewIdToIndex.put(R.id.transactionForApprovalFrame, 10);
        viewIdToIndex.put(R.id.topDivider, 11);
        viewIdToIndex.put(R.id.transactionForApprovalTitle, 12);
        viewIdToIndex.put(R.id.transactionForApprovalText, 13);
        viewIdToIndex.put(R.id.bottomDivider, 14);
        viewIdToIndex.put(R.id.transactionInformationContainer, 15);
        viewIdToIndex.put(R.id.commentTitle, 16);
        viewIdToIndex.put(R.id.commentContainer, 17);
        viewIdToIndex.put(R.id.commentLinkedContainer, 18);
        viewIdToIndex.put(R.id.titleTextView, 19);
        viewIdToIndex.put(R.id.subtitleTextView, 20);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;
    /**
     * This is bindings[1], the parent of both includes, not the tree root; the root is mainLayout.
     */
    public final LinearLayout rootLayout;

    public FragmentTransactionDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root, the include parent, two includes and seventeen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewIdToIndex));
    }
    private FragmentTransactionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count. Slots 2 and 3 are cast to binding types because
        // mapBindings puts binding objects, not views, at include slots.
        super(bindingComponent, root, 2
            , (QuickActionsLayoutBinding) bindings[2]
            , (View) bindings[14]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[16]
            , (ViewTransactionDenialLayoutBinding) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (CALScrollView) bindings[9]
            , (LinearLayout) bindings[7]
            , (View) bindings[11]
            , (CALCustomAmountTextView) bindings[6]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[15]
            , (ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Links each nested binding to this one as its container. Each is linked only after super
        // has assigned the field it reads.
        this.setContainedBinding(quickActionsLayout);
        this.setContainedBinding(transactionDenialLayout);
        // Clears the tags on the root and on the include parent after mapping. setRootTag then
        // links the root view back to this binding.
        this.mainLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears its own flag under the lock, then runs bindings on the quick actions include and then
     * on the denial include.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(quickActionsLayout);
        ViewDataBinding.executeBindingsOn(transactionDenialLayout);
    }
    /**
     * Returns true if this binding or either nested binding has work pending. It checks its own
     * flag first and stops at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (quickActionsLayout.hasPendingBindings()) {
            return true;
        }
        if (transactionDenialLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets its own flag, invalidates both nested bindings, then asks for one rebind of this
     * binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        quickActionsLayout.invalidateAll();
        transactionDenialLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases, so every field change is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
