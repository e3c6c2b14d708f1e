/*
 * Concrete binding for the banking-channels layout. Nineteen ids are mapped to slots 1 to 19, and
 * the root LinearLayout takes slot 0 and is kept as rootLayout. The typed views go to the parent
 * constructor in field order. The layout has no variables or observed fields, so dirtyFlags is the
 * only state: invalidateAll sets it and executeBindings clears it, both under the instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentOnboardingBankingChannelsBindingImpl extends FragmentOnboardingBankingChannelsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table that mapBindings uses. Slots follow layout order, from
     * internet_check_box_layout at 1 to ErrorIcon at 19.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending.
     */
    public long dirtyFlags;

    /**
     * Root of the layout, taken from slot 0.
     */
    @NonNull
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.internet_check_box_layout, 1);
        sparseIntArray.put(R.id.internet_check_box_title, 2);
        sparseIntArray.put(R.id.internet_check_box, 3);
        sparseIntArray.put(R.id.phone_check_box_layout, 4);
        sparseIntArray.put(R.id.phone_check_box_title, 5);
        sparseIntArray.put(R.id.phone_info_check_box, 6);
        sparseIntArray.put(R.id.mail_benefits_check_box_layout, 7);
        sparseIntArray.put(R.id.mail_benefits_check_box_title, 8);
        sparseIntArray.put(R.id.mail_benefits_check_box, 9);
        sparseIntArray.put(R.id.phone_benefits_check_box_layout, 10);
        sparseIntArray.put(R.id.phone_benefits_check_box_title, 11);
        sparseIntArray.put(R.id.sms_benefits_check_box, 12);
        sparseIntArray.put(R.id.note_title, 13);
        sparseIntArray.put(R.id.legal_check_box_layout, 14);
        sparseIntArray.put(R.id.legal_check_box_title, 15);
        sparseIntArray.put(R.id.legal_check_box, 16);
        sparseIntArray.put(R.id.errorLayout, 17);
        sparseIntArray.put(R.id.errorNote, 18);
        sparseIntArray.put(R.id.ErrorIcon, 19);
    }

    public FragmentOnboardingBankingChannelsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Size 20 is the root plus the nineteen ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this only resets the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that guards the writes in invalidateAll and
            // executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private FragmentOnboardingBankingChannelsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match the type of the view at that slot. For example, slot 17 holds
        // errorLayout as a LinearLayout and slot 18 holds errorNote as a TextView, so reordering
        // the id table means renumbering these casts too.
        super(dataBindingComponent, view, 0, (ImageView) bindings[19], (LinearLayout) bindings[17], (TextView) bindings[18], (CheckBox) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[2], (CheckBox) bindings[16], (LinearLayout) bindings[14], (TextView) bindings[15], (CheckBox) bindings[9], (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[13], (LinearLayout) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[4], (TextView) bindings[5], (CheckBox) bindings[6], (CheckBox) bindings[12]);
        // Starts fully dirty before invalidateAll sets 1 and requests a rebind.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the root's tag after the views are found. setRootTag then attaches this binding
        // to the root view.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as accepted; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so any field change returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
