/*
 * Builds the completion-screen binding: eight ids map to slots 1 to 8, and mapBindings fills a
 * 9-slot array with the root scroll view in slot 0. The cast slots then go to the base
 * constructor. One dirtyFlags long, guarded by the instance lock, tracks a pending rebind.
 * executeBindings only clears it because the class binds no variables.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentCreditFrameIncreaseCompleteBindingImpl extends FragmentCreditFrameIncreaseCompleteBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds.put(R.id.last_step_view, 1);
        sViewsWithIds.put(R.id.increase_finish_subtitle_text_view, 2);
        // The same id name appears in the step-one table; each class keeps its own static map, so
        // the two do not interfere.
        sViewsWithIds.put(R.id.current_frame_text_view, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.current_frame_is_not_enough_text_view, 5);
        sViewsWithIds.put(R.id.give_form_for_frame_increase_text_view, 6);
        sViewsWithIds.put(R.id.bottom_form_title, 7);
        sViewsWithIds.put(R.id.bottom_form_text, 8);
    }

    public FragmentCreditFrameIncreaseCompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is slot 0 for the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCreditFrameIncreaseCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields matches onFieldChange, whose empty switch returns false for every
        // id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.CALLastStepView) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            );
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so a fresh binding reports pending work.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
        switch (localFieldId) {
        }
        return false;
    }
}
