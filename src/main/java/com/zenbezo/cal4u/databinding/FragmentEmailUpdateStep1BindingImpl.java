/*
 * Finds the 24 views of the first email-update step and passes them to its abstract parent, with
 * no data variables to bind. mapBindings fills a 24-slot array from the id table, and the private
 * constructor casts each slot into the parent's parameter order. The dirty-flag methods only mark
 * and clear a pending rebind; executeBindings never writes to a view.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentEmailUpdateStep1BindingImpl extends FragmentEmailUpdateStep1Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the 23 ids below fill slots 1 to 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_view, 1);
        sViewsWithIds.put(R.id.my_email_address_title, 2);
        sViewsWithIds.put(R.id.my_email_address_title1, 3);
        sViewsWithIds.put(R.id.my_email_address_title2, 4);
        sViewsWithIds.put(R.id.email_edit_text, 5);
        sViewsWithIds.put(R.id.checkboxes_layout, 6);
        // Slot 7 is passed as the LinearLayout row (digitalSheetsCheckBoxLayout), while the
        // CheckBox itself is slot 9, from monthly_digital_sheets.
        sViewsWithIds.put(R.id.digital_sheets_check_box, 7);
        sViewsWithIds.put(R.id.monthly_digital_sheets_title, 8);
        sViewsWithIds.put(R.id.monthly_digital_sheets, 9);
        // Same pattern: slot 10 is the marketing-approval row and slot 12 is its CheckBox.
        sViewsWithIds.put(R.id.approval_marketing_materials_check_box, 10);
        sViewsWithIds.put(R.id.approval_marketing_materials_title, 11);
        sViewsWithIds.put(R.id.approval_marketing_materials, 12);
        sViewsWithIds.put(R.id.moveToBanker, 13);
        sViewsWithIds.put(R.id.bank_poalim_mail, 14);
        sViewsWithIds.put(R.id.move_to_banker_note, 15);
        sViewsWithIds.put(R.id.update_email_bank_creditCards_Layout, 16);
        sViewsWithIds.put(R.id.bank_credit_cards_title, 17);
        sViewsWithIds.put(R.id.bank_credit_card_container, 18);
        sViewsWithIds.put(R.id.bank_credit_cards_email_address_note, 19);
        sViewsWithIds.put(R.id.bank_credit_cards_poalim_email_address, 20);
        sViewsWithIds.put(R.id.bank_credit_cards_poalim_email_address_note, 21);
        sViewsWithIds.put(R.id.cardListTitle, 22);
        sViewsWithIds.put(R.id.mainTitle, 23);
    }

    public FragmentEmailUpdateStep1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root plus the 23 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentEmailUpdateStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: the first parameter is slot 12, cast to CheckBox, and ends in the field
        // approvalMarketingMaterialsCheckBox. The second is slot 10, a LinearLayout, and ends in
        // approvalMarketingMaterialsContainer. A cast throws ClassCastException if the layout puts
        // a different view type under an id.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.zenbezo.cal4u.ui.custom_views.card_viewer.CALCardListViewerView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALEmailEditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Only the root's tag is cleared here, after mapBindings has used it.
        this.scrollView.setTag(null);
        // Registers this binding as the root view's binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pending rebind; when called from the constructor, it replaces the
                // all-ones value set by the field initializer.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a pass that ends in executeBindings.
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
            // No view is updated; zeroing the flags only makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, and the value is not kept.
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
