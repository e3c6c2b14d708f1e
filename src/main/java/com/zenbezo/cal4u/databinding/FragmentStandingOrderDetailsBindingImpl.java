/*
 * Binds the standing-order detail layout, whose CALScrollView root contains a ConstraintLayout
 * that includes quick_actions_layout. The included layout gets its own binding, registered as
 * contained, and each lifecycle call is forwarded to it. invalidateAll invalidates it,
 * hasPendingBindings also asks it, and executeBindings runs it after clearing this object's flags.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentStandingOrderDetailsBindingImpl extends FragmentStandingOrderDetailsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 11 slots. setIncludes records that the view in slot 1
        // holds one include of quick_actions_layout, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"quick_actions_layout"},
            new int[] {2},
            new int[] {com.zenbezo.cal4u.R.layout.quick_actions_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exitButton, 3);
        sViewsWithIds.put(R.id.mainTitle, 4);
        sViewsWithIds.put(R.id.subTitle, 5);
        sViewsWithIds.put(R.id.recyclerTitleLayout, 6);
        sViewsWithIds.put(R.id.debitDateTitle, 7);
        sViewsWithIds.put(R.id.seperator, 8);
        sViewsWithIds.put(R.id.seperator2, 9);
        sViewsWithIds.put(R.id.standingOrderDebitsContainer, 10);
    }

    public FragmentStandingOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStandingOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, and slot 2 holds the binding object that mapBindings
        // created for the include, not a view.
        super(bindingComponent, root, 1
            , (com.zenbezo.cal4u.databinding.QuickActionsLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // setContainedBinding links the child to this binding so its rebind requests go through
        // this one. It runs before invalidateAll, which already calls into the child.
        setContainedBinding(this.quickActionsLayout);
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks this binding dirty; the child is invalidated next so it
                // rebinds during this binding's pass.
                mDirtyFlags = 0x2L;
        }
        quickActionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the child has unbound changes.
        if (quickActionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child runs after this binding's flags are cleared, so each pass here also brings the
        // included layout up to date.
        executeBindingsOn(quickActionsLayout);
    }
    // pending rebind flags; all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;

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
