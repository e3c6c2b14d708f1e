/*
 * Binds an interest item layout. mapBindings walks the root ConstraintLayout into a four-slot
 * array, and viewIds places the title, value and separator views in slots 1 to 3. The private
 * constructor then passes them to the superclass and keeps the root in rootLayout. No values are
 * bound, so dirtyFlags only marks whether a rebind is pending.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class NabatInterestItemBindingImpl extends NabatInterestItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.nabatInterestItem_title, 1);
        viewIds.put(R.id.nabatInterestItem_value, 2);
        // The slot order here differs from the superclass argument order, which takes the
        // separator first.
        viewIds.put(R.id.bottomSeparator, 3);
    }

    public NabatInterestItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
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


    private NabatInterestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object []bindings) {
        // The separator at slot 3 is passed first, then the title at 1 and the value at 2,
        // matching the superclass parameter order.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field id, because a field count of 0 means no observables
        // are registered.
        switch (localFieldId) {
        }
        return false;
    }
}
