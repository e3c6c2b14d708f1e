/*
 * Binds the internet banking channel layout. The static table places the top icon, information
 * container, title, checkbox and validation error container in slots 1 to 5, mapBindings adds the
 * ConstraintLayout root as slot 0, and the constructor hands all six to the parent by position. A
 * single dirty flag then tracks pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without updating views.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class BankingChannelsInternetBindingImpl extends BankingChannelsInternetBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.top_icon, 1);
        viewIdMap.put(R.id.channels_internet_information, 2);
        viewIdMap.put(R.id.channels_internet_title, 3);
        viewIdMap.put(R.id.channels_internet_checkbox, 4);
        viewIdMap.put(R.id.internet_validation_error_container, 5);
    }

    public BankingChannelsInternetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private BankingChannelsInternetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // To trace one view: R.id.channels_internet_checkbox maps to 4, bindings[4] is the second
        // argument, and the parent stores it as channelCheckbox. Likewise, slot 5, the validation
        // error container, ends up in errorText.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CheckBox) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[1]
            );
        // channelLayout is the parent's field for the root, set from bindings[0] by the super call
        // above.
        this.channelLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
        switch (localFieldId) {
        }
        return false;
    }
}
