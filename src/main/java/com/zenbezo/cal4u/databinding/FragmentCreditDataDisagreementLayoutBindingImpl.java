/*
 * Wires the disagreement screen's binding: sixteen ids map to slots 1 to 16, and mapBindings fills
 * a 17-slot array from the view tree. The private constructor casts the slots into the base fields
 * and keeps the root ConstraintLayout from slot 0 in a field of its own. Rebind state is one
 * dirtyFlags long under the instance lock, set by invalidateAll, cleared by executeBindings and
 * reported by hasPendingBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentCreditDataDisagreementLayoutBindingImpl extends FragmentCreditDataDisagreementLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * Root of the layout, held here because the base class has no field for it; the constructor's
     * cast fails if the root is any other type.
     */
    public final ConstraintLayout mboundView0;

    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds.put(R.id.exit_button, 1);
        sViewsWithIds.put(R.id.top_title, 2);
        sViewsWithIds.put(R.id.things_to_know, 3);
        sViewsWithIds.put(R.id.things_to_know_layout, 4);
        // The view id is guideline1, but through slot 5 it fills the field named guideline.
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.icon1, 6);
        sViewsWithIds.put(R.id.things_to_know_1, 7);
        sViewsWithIds.put(R.id.icon2, 8);
        sViewsWithIds.put(R.id.things_to_know_2, 9);
        sViewsWithIds.put(R.id.icon3, 10);
        sViewsWithIds.put(R.id.things_to_know_3, 11);
        sViewsWithIds.put(R.id.agreements_creditData_buttonsLayout, 12);
        sViewsWithIds.put(R.id.agreeButton_layout, 13);
        sViewsWithIds.put(R.id.agreeButton, 14);
        sViewsWithIds.put(R.id.disagreeButton_layout, 15);
        sViewsWithIds.put(R.id.disagreeButton, 16);
    }

    public FragmentCreditDataDisagreementLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the root in slot 0 plus the sixteen registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCreditDataDisagreementLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: slot 14, the agree button, goes first, then
        // its shadow layout from slot 13.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[16]
            , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[7]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[9]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[2]
            );
        // Read after super() because the base constructor has no parameter for slot 0. Clearing
        // its tag and then calling setRootTag leaves this binding attached to the root view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty flag becomes 1 here, so hasPendingBindings is true until the rebind runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is the whole rebind, since no view here is bound to
        // data.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so every id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }
}
