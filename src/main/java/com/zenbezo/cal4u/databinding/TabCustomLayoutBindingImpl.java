/*
 * Builds a TabCustomLayoutBinding over an inflated tab view. mapBindings fills a three-slot array
 * with the ConstraintLayout root and the two views listed in viewIds. The private constructor
 * casts them, passes the text and indicator views up and keeps the root here. There are no
 * variables, so a rebind only clears the dirty flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class TabCustomLayoutBindingImpl extends TabCustomLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * tabContent maps to slot 1 and tabIndicator to slot 2, matching the order in which the parent
     * constructor takes them.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tabContent, 1);
        viewIds.put(R.id.tabIndicator, 2);
    }

    public TabCustomLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The count 3 covers the root in slot 0 plus the two mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, viewIds));
    }

    // No bound variables; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private TabCustomLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // tabIndicator is cast only to View, so any view type under that id is accepted.
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (View) objArr[2]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // Drops the layout tag from the root before setRootTag attaches this binding to it.
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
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
