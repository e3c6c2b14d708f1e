/*
 * Binds a layout whose root LinearLayout holds one TextView. mapBindings fills a two-slot array
 * from the root tree: slot 1 becomes metadataText and slot 0 becomes metadataLayout. No values are
 * bound, so dirtyFlags only marks a pending rebind, which invalidateAll raises and executeBindings
 * clears.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class MetadataTextItemBindingImpl extends MetadataTextItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // The text view id goes to slot 1, and slot 0 stays for the root.
        viewIds.put(R.id.loanMoreDtls_metaDataComments, 1);
    }

    public MetadataTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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


    private MetadataTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object []bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        // Assigned after super returns because this field is declared in this class, not in the
        // superclass.
        this.metadataLayout = (LinearLayout) bindings[0];
        this.metadataLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @NonNull
    public final LinearLayout metadataLayout;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as set without storing it, since this binding has no variable
        // fields.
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
