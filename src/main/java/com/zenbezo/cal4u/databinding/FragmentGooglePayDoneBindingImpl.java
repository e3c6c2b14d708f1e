/*
 * Finds the views of a layout with no variables or observed fields and hands them to the
 * superclass fields. The static table gives thirteen view ids slots 1 to 13, mapBindings fills a
 * 14-entry array with the root at slot 0, and the private constructor casts each slot into place.
 * The only state is dirtyFlags, guarded by this object's monitor: invalidateAll sets it and
 * requests a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentGooglePayDoneBindingImpl extends FragmentGooglePayDoneBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Each slot number here must match the index the private constructor casts for that view;
     * changing one side alone gives a field the wrong view or a ClassCastException.
     */
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.imageView, 1);
        viewIndexById.put(R.id.title, 2);
        viewIndexById.put(R.id.seperator, 3);
        viewIndexById.put(R.id.description, 4);
        viewIndexById.put(R.id.vertical_start_guideline2, 5);
        viewIndexById.put(R.id.vertical_end_guideline2, 6);
        viewIndexById.put(R.id.vertical_start_guideline, 7);
        viewIndexById.put(R.id.vertical_end_guideline, 8);
        viewIndexById.put(R.id.guideline, 9);
        viewIndexById.put(R.id.bottomTxt, 10);
        viewIndexById.put(R.id.googlePayIv, 11);
        viewIndexById.put(R.id.googlePayOrTv, 12);
        viewIndexById.put(R.id.googlePayWifiIv, 13);
    }

    /**
     * -1 has every bit set, so the binding counts as pending from the moment it exists until
     * executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public FragmentGooglePayDoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIndexById));
    }

    private FragmentGooglePayDoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 10 goes first and
        // the root, slot 0, goes third; 0 is the count of observed local fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[3]
                , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
        );
        // Clearing the root's tag and then calling setRootTag ties the root view to this binding;
        // invalidateAll comes last so the first rebind sees every field set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // A long write is not atomic in Java, so clearing under the same lock as invalidateAll
        // keeps a concurrent invalidate from being lost.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
