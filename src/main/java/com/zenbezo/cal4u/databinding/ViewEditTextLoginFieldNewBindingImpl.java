/*
 * Wires the login text-field layout: mapBindings walks the inflated tree into a 17-slot array, the
 * named views in slots 1 to 16 go to the parent constructor, and the root LinearLayout in slot 0
 * is kept here. No variables or observable fields exist, so invalidateAll and executeBindings only
 * set and clear a dirty flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewEditTextLoginFieldNewBindingImpl extends ViewEditTextLoginFieldNewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 16 follow the layout ids; slot 0 is the root, which needs no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.editTextsLayout, 1);
        sViewsWithIds.put(R.id.field_info_button, 2);
        sViewsWithIds.put(R.id.fieldEdit_clear_button, 3);
        sViewsWithIds.put(R.id.fieldEdit_search_icon, 4);
        sViewsWithIds.put(R.id.passwordIconVisibilityButton, 5);
        sViewsWithIds.put(R.id.fieldEditLayout, 6);
        sViewsWithIds.put(R.id.fieldEditText, 7);
        sViewsWithIds.put(R.id.separatorView, 8);
        sViewsWithIds.put(R.id.signInDigitsOptions, 9);
        sViewsWithIds.put(R.id.loginBankAccountOption, 10);
        sViewsWithIds.put(R.id.verticalSeparatorView, 11);
        sViewsWithIds.put(R.id.loginCardOption, 12);
        sViewsWithIds.put(R.id.fieldErrorLayout, 13);
        sViewsWithIds.put(R.id.fieldErrorText, 14);
        sViewsWithIds.put(R.id.fieldErrorIcon, 15);
        sViewsWithIds.put(R.id.optionMessageText, 16);
    }
    public long mDirtyFlags = -1L;
    /**
     * The root view, held here because the parent class has no field for it.
     */
    public final LinearLayout mboundView0;

    public ViewEditTextLoginFieldNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the root slot plus the 16 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewEditTextLoginFieldNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen to fit the parent's parameter order. For example, the clear button is
        // taken from slot 3 and the error icon from slot 15, so this list must change together
        // with both the map and the parent constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.choosable_text_view.ChoosableTextView) bindings[10]
            , (com.zenbezo.cal4u.ui.custom_views.choosable_text_view.ChoosableTextView) bindings[12]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, then attaches this binding to the root view. The
        // constructor ends with invalidateAll so that a first rebind is scheduled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings first runs, because the flag starts at -1
        // and invalidateAll sets it to 1.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores both arguments, stores nothing and returns true for every id.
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
