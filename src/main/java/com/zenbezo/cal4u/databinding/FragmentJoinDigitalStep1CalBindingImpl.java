/*
 * Finds the seven views of the first-step email layout: six ids take slots 1 to 6, mapBindings
 * returns a 7-entry array with the root ConstraintLayout at slot 0, and the private constructor
 * casts every slot into a superclass field. No view is written during binding; dirtyFlags, guarded
 * by this object's monitor, is set by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentJoinDigitalStep1CalBindingImpl extends FragmentJoinDigitalStep1CalBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The id for slot 5 differs from its field name labelForEmail; the constructor's cast of slot
     * 5 is what links them.
     */
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.joinDigital_step1_cal_title_layout, 1);
        viewIndexById.put(R.id.joinDigital_step1_cal_title_part1, 2);
        viewIndexById.put(R.id.joinDigital_step1_cal_title_part2, 3);
        viewIndexById.put(R.id.joinDigital_step1_cal_subtitle, 4);
        viewIndexById.put(R.id.labelForEmail_forAccessibility, 5);
        viewIndexById.put(R.id.joinDigital_step1_cal_email_editText, 6);
    }

    public long dirtyFlags = -1L;

    public FragmentJoinDigitalStep1CalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIndexById));
    }

    private FragmentJoinDigitalStep1CalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order puts the email field, slot 6, first and the root, slot 0, second.
        super(bindingComponent, root, 0
                , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALEmailEditText) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so any rebind sees every field set; -1 becomes 1 here.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps a concurrent invalidate from being
        // lost, since a long write is not atomic in Java.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
