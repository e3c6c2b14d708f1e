/*
 * Binds the second email-update step's twelve views into its abstract parent and keeps no data.
 * mapBindings sorts the views into a twelve-slot array, and the private constructor casts the
 * slots in the parent's parameter order. invalidateAll, hasPendingBindings and executeBindings
 * share a single dirty-flag word that only marks whether a rebind is pending.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentEmailUpdateStep2BindingImpl extends FragmentEmailUpdateStep2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 11 in this order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.last_step_view, 1);
        // The email_edit_text id is cast to a LinearLayout in the constructor below.
        sViewsWithIds.put(R.id.email_edit_text, 2);
        sViewsWithIds.put(R.id.update_email_address_note, 3);
        sViewsWithIds.put(R.id.update_mail_address, 4);
        sViewsWithIds.put(R.id.digital_services_notes_container, 5);
        sViewsWithIds.put(R.id.bank_credit_cards_success_layout, 6);
        sViewsWithIds.put(R.id.bank_credit_cards_separator_view, 7);
        sViewsWithIds.put(R.id.bank_credit_cards_title, 8);
        sViewsWithIds.put(R.id.bank_credit_cards_link, 9);
        sViewsWithIds.put(R.id.bank_credit_card_container, 10);
        sViewsWithIds.put(R.id.bank_credit_cards_email_address_note, 11);
    }

    public FragmentEmailUpdateStep2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 equals the root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEmailUpdateStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // First comes slot 10 (bank_credit_card_container) and last comes slot 4
        // (update_mail_address); the root scroll view, slot 0, is tenth.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.card_viewer.CALCardListViewerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.CALLastStepView) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag once mapBindings has read it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1, not the all-ones initial value, and schedules the first rebind.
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
            // True from construction until executeBindings zeroes the flags.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id counts as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty: with a local field count of 0 there are no observed fields, so no change is
        // handled.
        switch (localFieldId) {
        }
        return false;
    }
}
