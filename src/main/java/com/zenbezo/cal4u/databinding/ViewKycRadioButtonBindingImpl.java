/*
 * Resolves the radio layout's views into its parent's fields. Two ids map to slots 1 and 2, and
 * mapBindings fills a three-slot array with the root LinearLayoutCompat at slot 0. That root is
 * kept here as mboundView0 because the parent has no field for it. Nothing is bound, so
 * executeBindings only clears mDirtyFlags, and construction ends by marking the binding dirty and
 * requesting a rebind.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewKycRadioButtonBindingImpl extends ViewKycRadioButtonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayoutCompat mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.radio_btn_text, 1);
        sViewsWithIds.put(R.id.radio_btn_image, 2);
    }

    public ViewKycRadioButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ViewKycRadioButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // radio_btn_image at slot 2 becomes radioButton and radio_btn_text at slot 1 becomes
        // radioText. The parent's argument order is therefore the reverse of the slot order.
        super(bindingComponent, root, 0, (RadioButton) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the root's mapping tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
