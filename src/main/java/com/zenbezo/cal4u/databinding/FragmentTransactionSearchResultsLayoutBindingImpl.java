/*
 * Concrete binding for the search results layout. It maps fourteen view ids to array slots and
 * lets mapBindings fill a fifteen-slot array from the inflated tree. Slots 1 to 14 go to the base
 * constructor in its argument order. Slot 0, the root ConstraintLayout, is kept in a field
 * declared here rather than in the base class. With no binding expressions, the dirty flag only
 * tracks whether a rebind is pending.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentTransactionSearchResultsLayoutBindingImpl extends FragmentTransactionSearchResultsLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    // Maps view ids to their binding slots
    static {
        SparseIntArray s = new SparseIntArray();
        // Ids do not all match field names: tvMain in slot 3 becomes titleTextView and img in slot
        // 2 becomes imgView, since the constructor reads bindings[3] and bindings[2] for those
        // parameters.
        s.put(R.id.noResultsView, 1);
        s.put(R.id.img, 2);
        s.put(R.id.tvMain, 3);
        s.put(R.id.errorFirstText, 4);
        s.put(R.id.errorSecText, 5);
        s.put(R.id.filler, 6);
        s.put(R.id.cleanAllButton, 7);
        s.put(R.id.filterRecyclerView, 8);
        s.put(R.id.resultsRecyclerView, 9);
        s.put(R.id.transactionForApprovalFrame, 10);
        s.put(R.id.transactionForApprovalText, 11);
        s.put(R.id.approvalErrorView, 12);
        s.put(R.id.noResultsSecondText, 13);
        s.put(R.id.resultsHeader, 14);
        sViewsWithIds = s;
    }
    /**
     * Root view held only by this subclass, so code typed as the base binding cannot reach it
     * through a field.
     */
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;
    public FragmentTransactionSearchResultsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: slot 0 for the root and 14 for the listed ids, the largest being
        // resultsHeader at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionSearchResultsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order; for example the first
        // argument is bindings[7], the cleanAllButton id, which ends up in changeParametersButton.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
        );
        // Assigned after super returns because the base constructor has no parameter for the root;
        // the cast throws if the layout's root is not a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tag is cleared only once the field is set; setRootTag then ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Declares no variables, so nothing is stored and any id gets true back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so any change report is ignored by returning false.
        switch (localFieldId) {
        }
        return false;
    }
}
