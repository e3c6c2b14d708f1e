/*
 * Binds the sale channel layout. The static table assigns slots 1 to 9 to the top icon, the mail
 * information, title and checkbox, the SMS information, title and checkbox, the all-accounts
 * checkbox and the channel checkbox, and mapBindings puts the ConstraintLayout root in slot 0. The
 * constructor forwards the ten views to the parent in its parameter order, then registers the
 * binding on the root and raises the dirty flag; executeBindings only clears that flag.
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

public class BankingChannelsSaleBindingImpl extends BankingChannelsSaleBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.top_icon, 1);
        viewIdMap.put(R.id.channels_sale_mail_information, 2);
        viewIdMap.put(R.id.channels_sale_mail_title, 3);
        viewIdMap.put(R.id.channels_mail_sale_checkbox, 4);
        viewIdMap.put(R.id.channels_sms_sale_information, 5);
        viewIdMap.put(R.id.channels_sale_sms_title, 6);
        viewIdMap.put(R.id.channels_sms_sale_checkbox, 7);
        viewIdMap.put(R.id.channels_sale_all_accounts_checkbox, 8);
        viewIdMap.put(R.id.channels_sale_checkbox, 9);
    }

    public BankingChannelsSaleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 covers slots 0 through 9 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    private BankingChannelsSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ, so check both when editing.
        // R.id.channels_sms_sale_information maps to 5, and bindings[5] is the seventh argument
        // and lands in smsLayout. Slot 4, the mail checkbox, is the second argument and lands in
        // mailSaleCheckbox.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CheckBox) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (CheckBox) bindings[7]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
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
