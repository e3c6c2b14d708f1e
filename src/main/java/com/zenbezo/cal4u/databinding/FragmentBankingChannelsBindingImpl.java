/*
 * Builds the banking-channels binding, which nests three child bindings for included channel
 * layouts inside the LinearLayout at slot 1. mapBindings fills fifteen slots: the root
 * CALScrollView at 0, the include host at 1, the three child bindings at 2 to 4, and ten named
 * views at 5 to 14. Invalidation, pending checks and execution each act on this binding and then
 * on the three children, so one parent rebind also refreshes the included layouts.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

import androidx.databinding.DataBindingComponent;

public class FragmentBankingChannelsBindingImpl extends FragmentBankingChannelsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size matches the fifteen slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The includes sit inside slot 1 (channelsLayout). Each layout name pairs with the slot
        // and the layout resource at the same position, so banking_channels_phone lands at slot 3.
        sIncludes.setIncludes(1
            , new String[] {"banking_channels_internet", "banking_channels_phone", "banking_channels_sale"}
            , new int[] {2, 3, 4}
            , new int[] {R.layout.banking_channels_internet, R.layout.banking_channels_phone, R.layout.banking_channels_sale});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.banking_channels_top_title, 7);
        sViewsWithIds.put(R.id.banking_channels_bottom_title, 8);
        sViewsWithIds.put(R.id.channels_conditions_text, 9);
        sViewsWithIds.put(R.id.channels_accept_condition, 10);
        sViewsWithIds.put(R.id.channels_accept_condition_title, 11);
        sViewsWithIds.put(R.id.channels_accept_condition_checkbox, 12);
        sViewsWithIds.put(R.id.conditions_validation_error_container, 13);
        sViewsWithIds.put(R.id.confirm_button, 14);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    // views
    public final CALScrollView scrollView;

    public FragmentBankingChannelsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBankingChannelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count given to the superclass. The casts below pick views by slot,
        // for example bottomTitle from slot 8 and topTitle from slot 7.
        super(bindingComponent, root, 3
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (BankingChannelsInternetBinding) bindings[2]
            , (BankingChannelsPhoneBinding) bindings[3]
            , (BankingChannelsSaleBinding) bindings[4]
            , (LinearLayout) bindings[10]
            , (CheckBox) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[13]
            , (Button) bindings[14]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[6]
            );
        // Links each included binding to this one as its containing binding.
        setContainedBinding(this.internetChannel);
        setContainedBinding(this.phoneChannel);
        setContainedBinding(this.saleChannel);
        this.channelsLayout.setTag(null);
        // The root scroll view is held only here, because the superclass has no field for it.
        this.scrollView = (CALScrollView) bindings[0];
        this.scrollView.setTag(null);
        // initialize
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3 rather than the 0x1 used by the single-layout bindings; any
                // non-zero value makes hasPendingBindings true.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated too, so a full refresh reaches every included layout.
        this.internetChannel.invalidateAll();
        this.phoneChannel.invalidateAll();
        this.saleChannel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in order only when this binding is clean, and the method
        // returns true at the first child with pending work.
        if (internetChannel.hasPendingBindings()) {
            return true;
        }
        if (phoneChannel.hasPendingBindings()) {
            return true;
        }
        if (saleChannel.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears its own flags first; executeBindingsOn then runs each child's pending
            // bindings in the order internet, phone, sale.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(internetChannel);
        ViewDataBinding.executeBindingsOn(phoneChannel);
        ViewDataBinding.executeBindingsOn(saleChannel);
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
