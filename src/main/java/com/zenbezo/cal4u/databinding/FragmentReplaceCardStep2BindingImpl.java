/*
 * Builds the card replacement step binding from an inflated root. mapBindings fills a 26-slot
 * array using the id table, and the private constructor casts each slot to the view type the
 * parent expects. The root itself is kept in an extra rootScrollView field. The layout binds no
 * variables or observables, so the lifecycle reduces to one dirty bit: construction sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentReplaceCardStep2BindingImpl extends FragmentReplaceCardStep2Binding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty-five ids map to slots 1 to 25; slot 0 is the root, giving the array size of 26 passed
     * to mapBindings. Adding a view means adding an entry here, raising that size and inserting
     * its cast in the parent call.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.replace_card_level_title, 3);
        sViewsWithIds.put(R.id.replace_card_level_sub_title, 4);
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.card_display_view_layout, 6);
        sViewsWithIds.put(R.id.card_display_view, 7);
        sViewsWithIds.put(R.id.replace_card_details_note, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.replaceAddressLayout, 10);
        sViewsWithIds.put(R.id.replaceAddressTitle, 11);
        sViewsWithIds.put(R.id.replaceAddressDesc, 12);
        sViewsWithIds.put(R.id.replaceAddressLink, 13);
        sViewsWithIds.put(R.id.replaceAddressSendByCurrierLayout, 14);
        sViewsWithIds.put(R.id.replaceAddressSendByCurrierTitle, 15);
        sViewsWithIds.put(R.id.replaceAddressSendByCurrierRadioGroup, 16);
        sViewsWithIds.put(R.id.separator2, 17);
        sViewsWithIds.put(R.id.commentsContainerTitle, 18);
        sViewsWithIds.put(R.id.comments_container, 19);
        sViewsWithIds.put(R.id.separator3, 20);
        sViewsWithIds.put(R.id.replacePhoneLayout, 21);
        sViewsWithIds.put(R.id.editPhone, 22);
        sViewsWithIds.put(R.id.replacePhoneTitle, 23);
        sViewsWithIds.put(R.id.replace_phone_number, 24);
        sViewsWithIds.put(R.id.separator4, 25);
    }
    // views
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView rootScrollView;

    public FragmentReplaceCardStep2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentReplaceCardStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which is alphabetical by field rather
        // than by slot: cardDisplayView comes from slot 7 and topLayout from slot 5. A wrong slot
        // here surfaces only as a ClassCastException or as a field pointing at the wrong view.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Slot 0 is the root. It has no field in the parent, so this subclass keeps it and casts
        // it to CALScrollView, which fails if the layout's root is another type.
        this.rootScrollView = (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0];
        // Clearing its tag comes before setRootTag, which stores this binding on the root view.
        this.rootScrollView.setTag(null);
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
            // True from construction until executeBindings runs, since invalidateAll sets the
            // single bit 0x1.
            return mDirtyFlags != 0;
        }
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
