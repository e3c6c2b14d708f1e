/*
 * Binds the phone banking channel layout. The static table assigns the top icon, information
 * container, title and checkbox slots 1 to 4, mapBindings places the ConstraintLayout root in slot
 * 0, and the constructor passes the five views to the parent. After that, a single dirty flag
 * records whether a rebind is pending; executeBindings resets it and sets nothing on the views.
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

public class BankingChannelsPhoneBindingImpl extends BankingChannelsPhoneBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.top_icon, 1);
        viewIdMap.put(R.id.channels_phone_information, 2);
        viewIdMap.put(R.id.channels_phone_title, 3);
        viewIdMap.put(R.id.channels_phone_checkbox, 4);
    }

    public BankingChannelsPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover indexes 0 to 4; adding a view to the table needs a matching rise in
        // this count so that its index stays inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private BankingChannelsPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.channels_phone_title maps to 3, and bindings[3] is the fourth
        // argument, which the parent stores as channelsPhoneTitle.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CheckBox) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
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
