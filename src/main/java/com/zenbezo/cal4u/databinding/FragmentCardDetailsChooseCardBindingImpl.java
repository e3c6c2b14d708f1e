/*
 * Finds the choose-card screen's views by id and passes them to the superclass, including the
 * cards carousel and the error layout. The root scroll view at slot 0 becomes rootView. The
 * binding holds no variables, so its cycle is one flag set by invalidateAll and cleared by
 * executeBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentCardDetailsChooseCardBindingImpl extends FragmentCardDetailsChooseCardBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idIndexMap;
    static {
        includedLayouts = null;
        idIndexMap = new SparseIntArray();
        // Seven ids map to slots 1 to 7, and id names need not match field names. For example,
        // loans_step1_cardsPager maps to slot 4 and becomes cardsPager.
        idIndexMap.put(R.id.loans_step1_title_layout, 1);
        idIndexMap.put(R.id.chooseCard, 2);
        idIndexMap.put(R.id.toReplace, 3);
        idIndexMap.put(R.id.loans_step1_cardsPager, 4);
        idIndexMap.put(R.id.errorLayout, 5);
        idIndexMap.put(R.id.card_error_icon, 6);
        idIndexMap.put(R.id.card_error_text, 7);
    }
    public FragmentCardDetailsChooseCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, idIndexMap));
    }
    private FragmentCardDetailsChooseCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match slot types. Slot 6 is read as ImageView and slot 4 as the carousel
        // view, so a layout change to either type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zenbezo.cal4u.ui.custom_views.cards_carousel.CALCardsCarouselView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and discards the value, since no variable is declared.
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
