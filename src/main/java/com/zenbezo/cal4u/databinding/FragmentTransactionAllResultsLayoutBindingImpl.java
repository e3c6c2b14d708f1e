/*
 * Concrete results binding. mapBindings fills 9 slots: the root FrameLayout at 0, the
 * noResultsView panel at 1 and its children at 2 to 7, and the RecyclerView at 8. The abstract
 * class has no field for the root, so this class keeps the root as rootLayout. There are no
 * variables or observed fields, so dirtyFlags is the only state. invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentTransactionAllResultsLayoutBindingImpl extends FragmentTransactionAllResultsLayoutBinding  {

    /**
     * This layout includes no other layouts.
     */
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 is left for the root. These ids fill slots 1 to 8.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.noResultsView, 1);
        viewIdToIndex.put(R.id.img, 2);
        viewIdToIndex.put(R.id.tvMain, 3);
        viewIdToIndex.put(R.id.errorFirstText, 4);
        viewIdToIndex.put(R.id.errorSecText, 5);
        viewIdToIndex.put(R.id.filler, 6);
        viewIdToIndex.put(R.id.cleanAllButton, 7);
        viewIdToIndex.put(R.id.resultsRecyclerView, 8);
    }
    /**
     * Only this class holds the root frame as a typed field. Code that sees only the abstract type
     * can reach the root through getRoot.
     */
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public FragmentTransactionAllResultsLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdToIndex));
    }
    private FragmentTransactionAllResultsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewIdToIndex. For example, cleanAllButton is registered at 7, so
        // bindings[7] is the first view argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[3]
            );
        // The cast requires the layout root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing to evaluate, so a pass only clears the pending flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    /**
     * Returns true from invalidateAll until the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag under the lock, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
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
